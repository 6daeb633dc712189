package com.lorsatia.dita_i;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An element of a compared tree. Its expanded name is {uri}local, or local without a namespace; its children
 * are its elements and texts, its attributes are kept apart; elements compare by document order.
 */
public class ElementNode implements TreeElement {
  private final TreeDocument document;
  private final ElementNode parent;
  private final String systemId;
  private final String uri;
  private final String localName;
  private final String qName;
  private final int order;
  /**
   * Holds only elements and texts; attributes go to the attributes list.
   */
  private final List<TreeNode> children = new ArrayList<TreeNode>();
  private final List<TreeLeaf> attributes = new ArrayList<TreeLeaf>();
  /**
   * getNamespaces returns this map itself, so whatever is put through it shows here.
   */
  private final Map<String, String> namespaces = new LinkedHashMap<String, String>();

  public ElementNode(TreeDocument document, ElementNode parent, String systemId, String uri, String localName,
      String qName, int order) {
    this.document = document;
    this.parent = parent;
    this.systemId = systemId;
    this.uri = uri;
    this.localName = localName;
    this.qName = qName;
    this.order = order;
  }

  /** Appends a child: an element or a text. */
  public void add(TreeNode child) {
    children.add(child);
  }

  public void addAttribute(TreeLeaf attribute) {
    attributes.add(attribute);
  }

  public String getNamespaceURI() {
    return uri;
  }

  public String getLocalName() {
    return localName;
  }

  /** The namespace declarations made on this element, prefix ("" for the default) to URI. */
  public Map<String, String> getNamespaces() {
    return namespaces;
  }

  // the location path of an element or a leaf
  static String path(TreeNode node) {
    // A leaf without a name is a text, so its step is text(); an attribute's step uses its
    // prefixed name, e.g. /doc/p/@id.
    if (node instanceof TreeLeaf) {
      TreeLeaf leaf = (TreeLeaf) node;
      return path(leaf.parent) + (leaf.name == null ? "/text()" : "/@" + leaf.qName);
    }
    ElementNode element = (ElementNode) node;
    // The root has no parent, so the path starts with a single slash, e.g. /doc/p.
    return (element.parent == null ? "" : path(element.parent)) + "/" + element.qName;
  }

  public String sourceSystemId() {
    return systemId;
  }

  public String qualifiedName() {
    return qName;
  }

  public String expandedName() {
    // The uri must not be null; no namespace is the empty string. Example: {ns}p, or p.
    return uri.length() == 0 ? localName : "{" + uri + "}" + localName;
  }

  public List<TreeNode> childNodes() {
    return children;
  }

  public List<TreeLeaf> attributeList() {
    return attributes;
  }

  /** The attribute of this expanded name, or null. */
  public Topic attributeNamed(String name) {
    // Matches on the expanded name, not the prefixed one; the first attribute that matches is
    // returned.
    for (TreeLeaf attribute : attributes) {
      if (attribute.name.equals(name)) {
        return attribute;
      }
    }
    return null;
  }

  /** The key of this element: its delta:key attribute, or null. */
  public Topic elementKey() {
    return attributeNamed(DitaStrings.expandedKey);
  }

  public boolean memberU() {
    return false;
  }

  public TreeDocument ownerDocument() {
    return document;
  }

  public int compareTo(TreeElement other) {
    // Document order by subtraction; the other element must also be an ElementNode, or the cast
    // fails.
    return order - ((ElementNode) other).order;
  }

  public String nodeDescription() {
    return "element " + qName;
  }

  public String locationPath(TreeNode node) {
    return path(node);
  }

  public boolean sameKindAndName(TreeNode node) {
    return node instanceof TreeElement && expandedName().equals(((TreeElement) node).expandedName());
  }

  public boolean isLeaf() {
    return false;
  }

  public boolean isElement() {
    return true;
  }

  // the members below have no caller in this build
  private static UnsupportedOperationException unused() {
    return new UnsupportedOperationException("no caller in this build");
  }

  public String memberB() { throw unused(); }
  public String memberC() { throw unused(); }
  public int memberF() { throw unused(); }
  public int memberG() { throw unused(); }
  public boolean memberA(String namespaceURI) { throw unused(); }
  public boolean memberA(String ns, String lName) { throw unused(); }
  public boolean memberH() { throw unused(); }
  public boolean memberI() { throw unused(); }
  public int memberJ() { throw unused(); }
  public List<TreeElement> memberK() { throw unused(); }
  public List<TreeElement> memberA(boolean addDeletedElements) { throw unused(); }
  public List<TreeNode> memberB(boolean addDeletedElements) { throw unused(); }
  public Set<Topic> memberN() { throw unused(); }
  public Map<String, Topic> memberO() { throw unused(); }
  public Set<Topic> memberA(Map<String, Topic> unmatched) { throw unused(); }
  public Map<String, Topic> memberA(Set<Topic> unmatched) { throw unused(); }
  public int memberB(String id, String idNode) { throw unused(); }
  public void memberP() { throw unused(); }
  public void memberQ() { throw unused(); }
  public boolean memberS() { throw unused(); }
}
