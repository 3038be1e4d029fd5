/*
 * Builds nested translation keys for the parts of one activity. Each factory method appends a
 * fixed tag and a parenthesised identifier to the stored activity key, then wraps the result in a
 * new element object. Keys grow by chaining calls that start from Process.forActivity.
 */
package com.talrarex.parser.wrapper;

import com.talrarex.parser.Utils;

public class Activity {
	private String activityKey;
	
	public Activity(String activityKey) {
		this.activityKey = activityKey;
	}
	
	/**
	 * With activity key PR1_ACTIVITY(a1) and id ok, the key becomes
	 * PR1_ACTIVITY(a1)_ACTIONBUTTON(ok); a null id is appended as the text null.
	 */
	public ActionButton forActionButton( String sActionButtonId ) { 
		String actionButtonKey = activityKey;
		actionButtonKey += "_ACTIONBUTTON(";
		actionButtonKey += sActionButtonId;
		actionButtonKey += ")";
		
		return new ActionButton( actionButtonKey );
	}
	
	public AddFileButton forAddFileButton( String sAddFileButtonId ) {
		String addFileButtonKey = activityKey;
		addFileButtonKey += "_ADDFILEBUTTON(";
		addFileButtonKey += sAddFileButtonId;
		addFileButtonKey += ")";
		
		return new AddFileButton( addFileButtonKey );
	}
	
	public PdfButton forPdfButton( String sPdfButtonId ) {
		String pdfButtonKey = activityKey;
		pdfButtonKey += "_PDFBUTTON(";
		pdfButtonKey += sPdfButtonId;
		pdfButtonKey += ")";
		
		return new PdfButton( pdfButtonKey );
	}	
	
	public XpdlElement forHttpLink( String httpLinkName ) {
		String httpLinkKey = activityKey;
		httpLinkKey += "_HTTPLINK(";
		// Unlike the sibling methods, the link name goes through Utils.generateId instead of being
		// appended as given.
		httpLinkKey += Utils.generateId( httpLinkName );
		httpLinkKey += ")";
		
		return new XpdlElement( httpLinkKey );
	}
	
	public VariableSet forVariableSet( String variableSetId ) {
		String variableSetKey = activityKey;
		variableSetKey += "_VARIABLESET(";
		variableSetKey += variableSetId;
		variableSetKey += ")";
		
		return new VariableSet( variableSetKey );
	}
	
	/**
	 * Delegates to the string overload, so 2 and "2" yield the same key.
	 */
	public VariableSet forVariableSet( int variableSetNo ) {
		return forVariableSet(String.valueOf( variableSetNo ) );
	}

	public String getKey() {
		return activityKey;
	}
	/**
	 * Kept apart from getKey, e.g. PR1_ACTIVITY(a1)_DESC.
	 */
	public String getKeyDesc() {
		return activityKey + "_DESC";
	}
	
}
