package com.talrarex.parser.xpdlelements;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Klasa reprezentująca element xpdl2:ExtendedAttribute o nazwie 
 * PROCESS NAME MASK
 * Element ten posiada specyficzną obsługę i w XPDL-u posiada następujący format
 * <ExtendedAttribute Value="SN_^SN&quot;"
 * Name="PROCESS NAME MASK" xmlns:ed="org.enhydra"/>
 * Impelementacja polega z stworzeniu właściwego identyfikatora i nazwy tzn. 
 * w klasie.
 * Przykładowy idetyfikator:
 * SNCORP_PROCESS_NAME_MASK
 * Przykładowa nazwa:
 * SN
 * 
 * @see ExtendedAttribute 
 *
 */
public class ProcessNameMaskAttr extends ExtendedAttribute {
	Logger	log	= Logger.getLogger(ProcessNameMaskAttr.class);

	public ProcessNameMaskAttr(Node el, XpdlNode parentNode) {
		this.node = el;
		this.parentNode = parentNode;
		// The id and name are computed once, here, and depend on node and parentNode having been
		// set just before.
		this.id = getId();
		this.name = getName();
	}

	public String getId() { 
		// For a parent id "SNCORP" this gives "SNCORP_PROCESS_NAME_MASK".
		return parentNode.getId() + "_PROCESS_NAME_MASK";
	}
	
	/**
	 * Pobiera właściwy tekst z atrybutu ExtendedAttribute do tłumaczenia
	 * 
	 * @return Tekst do tłumaczenia
	 */
	public String getName() {
		// A missing Value attribute gives a null item here and throws, since this call sits
		// outside the try.
		String valueAttr = node.getAttributes().getNamedItem("Value")
				.getNodeValue();
		String mask = "";
		try {
			// Keeps the trimmed text before the first underscore: "SN_^SN" gives "SN"; a value
			// with no underscore is kept whole.
			mask = valueAttr.split("_")[0].trim();
		} catch (Exception e) {
			log
					.error("Wartość atrybutu \"PROCESS NAME MASK\" w procesie: "
							+ parentNode.getId() + " jest nieprawidłowa", e);
		}
		return mask;
	}
}
