/*
 * Passes its translation key unchanged to XpdlElement and adds nothing more.
 */
package com.talrarex.parser.wrapper;

public class VariableSet extends XpdlElement {
	public VariableSet(String key) {
		super(key);
	}
}
