/*
 * Holds one translation key; getKeyDesc derives the description key, so "P" gives "P_DESC".
 */
package com.talrarex.parser.wrapper;

/**
 * Element XPDL opisany kluczem tłumaczenia
 */
public class XpdlElement {
	private String key;

	public XpdlElement(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public String getKeyDesc() {
		return key + "_DESC";
	}
}
