/*
 * Wraps a translation key; XpdlElement supplies the key and its _DESC variant.
 */
package com.talrarex.parser.wrapper;

public class DataField extends XpdlElement {
	public DataField(String key) {
		super(key);
	}
}
