package com.lorsatia.pipe.filters;

/**
 * The lexical items that {@link EntityToXML} keeps as markup.
 */
public enum PreservedItem {
  /**
   * NESTED_ENTITY_REF takes effect only together with ENTITY_REF; see EntityToXML.marked.
   */
  ENTITY_REPLACEMENT_TEXT, COMMENT, PROCESS_INST, ATTRIBUTES, DOCTYPE, XML_DECL, ENTITY_REF, CDATA,
  IGNORABLE_WHITESPACE, NESTED_ENTITY_REF
}
