package com.lorsatia.dita_i;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An element of a compared tree. Its expanded name is {uri}local, or local without a namespace;
 * elements compare by document order.
 */
public class ElementNode implements dita_l {
  private final dita_u document;
  private final ElementNode parent;
  private final String systemId;
  private final String uri;
  private final String localName;
  private final String qName;
  private final int order;
  private final List<dita_t> children = new ArrayList<dita_t>();
  private final List<dita_x> attributes = new ArrayList<dita_x>();

  public ElementNode(dita_u document, ElementNode parent, String systemId, String uri, String localName,
      String qName, int order) {
    this.document = document;
    this.parent = parent;
    this.systemId = systemId;
    this.uri = uri;
    this.localName = localName;
    this.qName = qName;
    this.order = order;
  }

  /** Appends a child: an element, a text or an attribute. */
  public void add(dita_t child) {
    children.add(child);
    if (child instanceof dita_x && ((dita_x) child).name != null) {
      attributes.add((dita_x) child);
    }
  }

  // the location path of an element or a leaf
  static String path(dita_t node) {
    if (node instanceof dita_x) {
      dita_x leaf = (dita_x) node;
      return path(leaf.parent) + (leaf.name == null ? "/text()" : "/@" + leaf.qName);
    }
    ElementNode element = (ElementNode) node;
    return (element.parent == null ? "" : path(element.parent)) + "/" + element.qName;
  }

  public String dita_y() {
    return systemId;
  }

  public String dita_d() {
    return qName;
  }

  public String dita_e() {
    return uri.length() == 0 ? localName : "{" + uri + "}" + localName;
  }

  public List<dita_t> dita_l() {
    return children;
  }

  public List<dita_x> memberM() {
    return attributes;
  }

  public dita_u dita_r() {
    return document;
  }

  public int compareTo(dita_l other) {
    return order - ((ElementNode) other).order;
  }

  public String dita_z() {
    return "element " + qName;
  }

  public String dita_b(dita_t node) {
    return path(node);
  }

  public boolean dita_a(dita_t node) {
    return node instanceof dita_l && dita_e().equals(((dita_l) node).dita_e());
  }

  public boolean dita_x() {
    return false;
  }

  public boolean dita_w() {
    return true;
  }

  // the members below belong to the comparison, which a later issue writes
  private static UnsupportedOperationException notYet() {
    return new UnsupportedOperationException("not implemented yet");
  }

  public String memberB() { throw notYet(); }
  public String memberC() { throw notYet(); }
  public int memberF() { throw notYet(); }
  public int memberG() { throw notYet(); }
  public boolean memberA(String namespaceURI) { throw notYet(); }
  public boolean memberA(String ns, String lName) { throw notYet(); }
  public boolean memberH() { throw notYet(); }
  public boolean memberI() { throw notYet(); }
  public int memberJ() { throw notYet(); }
  public List<dita_l> memberK() { throw notYet(); }
  public List<dita_l> memberA(boolean addDeletedElements) { throw notYet(); }
  public List<dita_t> memberB(boolean addDeletedElements) { throw notYet(); }
  public Topic dita_b(String idVal) { throw notYet(); }
  public Set<Topic> memberN() { throw notYet(); }
  public Map<String, Topic> memberO() { throw notYet(); }
  public Set<Topic> memberA(Map<String, Topic> unmatched) { throw notYet(); }
  public Map<String, Topic> memberA(Set<Topic> unmatched) { throw notYet(); }
  public int memberB(String id, String idNode) { throw notYet(); }
  public void memberP() { throw notYet(); }
  public void memberQ() { throw notYet(); }
  public boolean memberS() { throw notYet(); }
  public Topic dita_t() { throw notYet(); }
  public boolean memberU() { throw notYet(); }
}
