/*
 * Roots the key chain for one process. Each method appends a tag to the process key, plus a
 * parenthesised id where one is taken, and returns a wrapper for that element.
 */
package com.talrarex.parser.wrapper;

public class Process {
	private String processKey;
	
	public Process(String processKey) {
		this.processKey = processKey;
	}
	
	/**
	 * With process key PR1 and id a1 this gives PR1_ACTIVITY(a1), which Activity then extends.
	 */
	public Activity forActivity( String sActivityId ) { 
		String activityKey = processKey;
		activityKey += "_ACTIVITY(";
		activityKey += sActivityId;
		activityKey += ")";
		
		return new Activity( activityKey );
	}
	
	public Participant forParticipant( String sParticipantId ) {
		String participantKey = processKey;
		participantKey += "_PARTICIPANT(";
		participantKey += sParticipantId;
		participantKey += ")";
		
		return new Participant( participantKey );
	}
	
	public DataField forDataField( String sDataFieldId ) {
		String dataFieldKey = processKey;
		dataFieldKey += "_DATAFIELD(";
		dataFieldKey += sDataFieldId;
		dataFieldKey += ")";
		
		return new DataField( dataFieldKey );
	}	
	
	/**
	 * Takes no id, so every call gives the same key, e.g. PR1_PROCESS_NAME_MASK.
	 */
	public ProcessNameMask forProcessNameMask() {
		String procNameMaskKey = processKey;
		procNameMaskKey += "_PROCESS_NAME_MASK";
		
		return new ProcessNameMask( procNameMaskKey );
	}
	
	public String getKey() {
		return processKey;
	}	
	
	public String getKeyDesc() {
		return processKey + "_DESC";
	}
	
	
}
