/*
 * Passes its translation key unchanged to XpdlElement and adds no behaviour.
 */
package com.talrarex.parser.wrapper;

public class PdfButton extends XpdlElement {
	public PdfButton(String key) {
		super(key);
	}
}
