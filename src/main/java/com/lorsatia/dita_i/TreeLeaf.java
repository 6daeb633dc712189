package com.lorsatia.dita_i;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A leaf of a compared tree: a text or an attribute of its parent element. An attribute also serves as the
 * key of its element (Topic) when it is the delta:key attribute.
 */
public class TreeLeaf implements TreeNode, Topic {
  final TreeElement parent;
  /** the expanded name of an attribute ({uri}local, or local without a namespace); null for a text */
  public final String name;
  public final String uri;
  public final String qName;
  final String value;

  /** An attribute. */
  public TreeLeaf(TreeElement parent, String uri, String localName, String qName, String value) {
    this.parent = parent;
    // Needs a non-null uri; no namespace is the empty string.
    this.name = uri.length() == 0 ? localName : "{" + uri + "}" + localName;
    this.uri = uri;
    this.qName = qName;
    this.value = value;
  }

  /** A text. */
  public TreeLeaf(TreeElement parent, String text) {
    this.parent = parent;
    // Texts have no name, so any two texts have the same kind and name.
    this.name = null;
    this.uri = null;
    this.qName = null;
    this.value = text;
  }

  /** The text, or the value of the attribute. */
  public String leafValue() {
    return value;
  }

  public String nodeDescription() {
    return name == null ? "text \"" + value + "\"" : "attribute " + qName + "=\"" + value + "\"";
  }

  public String locationPath(TreeNode node) {
    return ElementNode.path(node);
  }

  public boolean sameKindAndName(TreeNode node) {
    return node instanceof TreeLeaf && Objects.equals(name, ((TreeLeaf) node).name);
  }

  public boolean isLeaf() {
    return true;
  }

  public boolean isElement() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    // The value must not be null. The parent is left out, so an attribute of A can equal one of B.
    return o instanceof TreeLeaf && Objects.equals(name, ((TreeLeaf) o).name) && value.equals(((TreeLeaf) o).value);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal leaves hash alike.
    return (name == null ? 0 : name.hashCode()) * 31 + value.hashCode();
  }

  // as a key only the value counts; a key has no title, link or children
  public String getKey() {
    // All keys share one expanded name, so in a set or as a map key they are told apart by value.
    return value;
  }

  public String getTitle() {
    return null;
  }

  public String getHref() {
    return null;
  }

  public String getFormat() {
    return null;
  }

  public String getScope() {
    return null;
  }

  public String getType() {
    return null;
  }

  public Set<Topic> getChildren() {
    return null;
  }

  public Map<String, Topic> getChildMap() {
    return null;
  }
}
