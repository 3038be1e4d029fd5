/*
 * Passes its translation key unchanged to XpdlElement and adds nothing more.
 */
package com.talrarex.parser.wrapper;

public class AddFileButton extends XpdlElement {
	public AddFileButton(String key) {
		super(key);
	}
}
