/*
 * Walks every WorkflowProcess of the package element and merges into one map the name and
 * Description texts of the process and of its activities, participants and data fields, plus the
 * PROCESS NAME MASK extended attribute. The keys come from the Process wrapper, so they equal the
 * keys built elsewhere from the same ids, and XpdlNode reads the texts. Each child node gets the
 * process node as its parent. Since putAll overwrites, a key produced twice keeps the value put
 * last.
 */
package com.talrarex.parser.xpdlelements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

import com.talrarex.parser.wrapper.Process;

/**
 * Klasa reprezentująca element xpdl2:Package. Zbiera teksty do tłumaczenia
 * ze wszystkich procesów pakietu, pod kluczami budowanymi przez klasy wrapper.
 */
public class Package implements Parsable {
	private Node	root;

	public Package(Node root) {
		this.root = root;
	}

	public Map<String, String> getProperties() {
		Map<String, String> properties = new HashMap<String, String>();
		// Only processes inside a WorkflowProcesses list are visited; without such a list the map
		// stays empty.
		for (Node processEl : elements(root, "WorkflowProcesses", "WorkflowProcess")) {
			Process process = new Process(XpdlNode.getAttribute(processEl, "Id"));
			XpdlNode processNode = new XpdlNode(processEl, null, process.getKey());
			properties.putAll(processNode.getProperties());
			for (Node el : elements(processEl, "Activities", "Activity")) {
				String key = process.forActivity(XpdlNode.getAttribute(el, "Id")).getKey();
				properties.putAll(new XpdlNode(el, processNode, key).getProperties());
			}
			for (Node el : elements(processEl, "Participants", "Participant")) {
				String key = process.forParticipant(XpdlNode.getAttribute(el, "Id")).getKey();
				properties.putAll(new XpdlNode(el, processNode, key).getProperties());
			}
			for (Node el : elements(processEl, "DataFields", "DataField")) {
				String key = process.forDataField(XpdlNode.getAttribute(el, "Id")).getKey();
				properties.putAll(new XpdlNode(el, processNode, key).getProperties());
			}
			// Obsługiwany jest tylko atrybut PROCESS NAME MASK
			for (Node el : elements(processEl, "ExtendedAttributes", "ExtendedAttribute")) {
				// The match is exact and case-sensitive; any other extended attribute adds no
				// entry.
				if ("PROCESS NAME MASK".equals(XpdlNode.getAttribute(el, "Name"))) {
					properties.putAll(new ProcessNameMaskAttr(el, processNode).getProperties());
				}
			}
		}
		return properties;
	}

	/**
	 * Zwraca elementy zgrupowane w liście, np. Activities/Activity.
	 */
	private static List<Node> elements(Node parent, String listName, String elementName) {
		List<Node> elements = new ArrayList<Node>();
		// Several lists with the same name are concatenated in document order, and matching uses
		// the local name, so a namespace prefix makes no difference.
		for (Node list : XpdlNode.getChildren(parent, listName)) {
			elements.addAll(XpdlNode.getChildren(list, elementName));
		}
		return elements;
	}
}
