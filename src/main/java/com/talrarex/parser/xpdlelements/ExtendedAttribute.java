package com.talrarex.parser.xpdlelements;

/**
 * Klasa reprezentująca element xpdl2:ExtendedAttribute
 * posiada te same właściwości i metody, co XpdlNode.
 * Obecnie zaimplementowane obsługi atrybutów z JaWE:
 *  - ProcessNameMaskAttr
 * 
 * @see XpdlNode 
 *
 */
public abstract class ExtendedAttribute extends XpdlNode implements Parsable {
}
