/*
 * Passes its translation key unchanged to XpdlElement and adds no behaviour.
 */
package com.talrarex.parser.wrapper;

public class ActionButton extends XpdlElement {
	public ActionButton(String key) {
		super(key);
	}
}
