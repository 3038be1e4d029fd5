/*
 * Wraps a translation key; XpdlElement supplies the key and its _DESC variant.
 */
package com.talrarex.parser.wrapper;

public class ProcessNameMask extends XpdlElement {
	public ProcessNameMask(String key) {
		super(key);
	}
}
