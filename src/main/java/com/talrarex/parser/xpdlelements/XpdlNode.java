package com.talrarex.parser.xpdlelements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Klasa bazowa elementów XPDL do tłumaczenia (proces, aktywność, uczestnik,
 * pole danych). Identyfikator jest kluczem tłumaczenia, a nazwa jego treścią.
 */
public class XpdlNode implements Parsable {
	protected Node		node;
	protected XpdlNode	parentNode;
	protected String	id;
	protected String	name;

	/**
	 * Leaves every field null, so getProperties needs node and id set first.
	 */
	protected XpdlNode() {
	}

	/**
	 * @param node
	 *            element xml
	 * @param parentNode
	 *            element nadrzędny
	 * @param id
	 *            klucz tłumaczenia, zbudowany tak jak w klasach wrapper
	 */
	public XpdlNode(Node node, XpdlNode parentNode, String id) {
		this.node = node;
		this.parentNode = parentNode;
		this.id = id;
		// Brak atrybutu Name daje pusty tekst
		String nameAttr = getAttribute(node, "Name");
		// Keeps values non-null, since a null would be rejected when stored as Properties.
		this.name = nameAttr == null ? "" : nameAttr;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Zwraca nazwę pod kluczem id, a opis (element Description) pod kluczem
	 * id_DESC, o ile element go posiada.
	 */
	public Map<String, String> getProperties() {
		Map<String, String> properties = new HashMap<String, String>();
		properties.put(id, name);
		// Only direct Description children count. If there are several, the last one wins.
		for (Node description : getChildren(node, "Description")) {
			// Includes nested text and whitespace exactly as written in the file.
			properties.put(id + "_DESC", description.getTextContent());
		}
		return properties;
	}

	/**
	 * Zwraca elementy potomne o podanej nazwie lokalnej (bez prefiksu
	 * przestrzeni nazw).
	 */
	static List<Node> getChildren(Node parent, String localName) {
		List<Node> children = new ArrayList<Node>();
		// Scans direct children only, never deeper descendants.
		for (Node child = parent.getFirstChild(); child != null; child = child
				.getNextSibling()) {
			// getLocalName is null unless the document was parsed namespace-aware, and such
			// elements never match.
			if (child.getNodeType() == Node.ELEMENT_NODE
					&& localName.equals(child.getLocalName())) {
				children.add(child);
			}
		}
		return children;
	}

	/**
	 * Zwraca wartość atrybutu elementu albo null, gdy go brak.
	 */
	static String getAttribute(Node el, String attrName) {
		// getAttributes is null for non-element nodes, so el must be an element. The name is
		// matched as written, prefix included.
		Node attr = el.getAttributes().getNamedItem(attrName);
		return attr == null ? null : attr.getNodeValue();
	}
}
