/*
 * Wraps a translation key; XpdlElement supplies the key and its _DESC variant.
 */
package com.talrarex.parser.wrapper;

public class Participant extends XpdlElement {
	public Participant(String key) {
		super(key);
	}
}
