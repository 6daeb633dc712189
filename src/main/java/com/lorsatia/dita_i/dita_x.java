package com.lorsatia.dita_i;

/**
 * A leaf of a compared tree: a text or an attribute of its parent element.
 */
public class dita_x implements dita_t {
  final dita_l parent;
  /** the expanded name of an attribute; null for a text */
  final String name;
  final String qName;
  final String value;

  public dita_x(dita_l parent, String name, String qName, String value) {
    this.parent = parent;
    this.name = name;
    this.qName = qName;
    this.value = value;
  }

  /** The text, or the value of the attribute. */
  public String dita_a() {
    return value;
  }

  public String dita_z() {
    return name == null ? "text \"" + value + "\"" : "attribute " + qName + "=\"" + value + "\"";
  }

  public String dita_b(dita_t node) {
    return ElementNode.path(node);
  }

  public boolean dita_a(dita_t node) {
    return node instanceof dita_x && equal(name, ((dita_x) node).name);
  }

  public boolean dita_x() {
    return true;
  }

  public boolean dita_w() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof dita_x && equal(name, ((dita_x) o).name) && value.equals(((dita_x) o).value);
  }

  @Override
  public int hashCode() {
    return (name == null ? 0 : name.hashCode()) * 31 + value.hashCode();
  }

  private static boolean equal(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }
}
