package com.lorsatia.dita_i.dita_a;

import com.lorsatia.dita_b.WrappingError;
import com.lorsatia.dita_b.CoreException;
import com.lorsatia.dita_b.CoreErrorListener;
import com.lorsatia.dita_i.Config;
import com.lorsatia.dita_i.DitaStrings;
import com.lorsatia.dita_i.DitaWriter;
import com.lorsatia.dita_i.ElementNode;
import com.lorsatia.dita_i.TreeElement;
import com.lorsatia.dita_i.InputTree;
import com.lorsatia.dita_i.TreeNode;
import com.lorsatia.dita_i.TreeLeaf;
import com.lorsatia.dita_i.DeltaSink;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds the delta with its change markup and writes it to a Result (text for a StreamResult, written by a
 * DitaWriter; through an identity transformation for any other).
 * <p>
 * The delta is the document of B, with what only A has put back in place. Markup in namespace
 * http://www.lorsatia.com/ns/delta (prefix delta), declared on the root (with dla and dlx when feature
 * attributeChanges is on):
 * <ul>
 * <li>every element carries delta:delta: A=B unchanged (its whole subtree too), A!=B changed, A only in A
 * (deleted, whole subtree A), B only in B (inserted, whole subtree B); the root also carries
 * delta:version="1.0" (feature versionAttribute);</li>
 * <li>a changed text is delta:textGroup (delta:delta A!=B, A or B) holding delta:text delta:delta="A" with the
 * text of A and/or delta:text delta:delta="B" with the text of B; without the group when the property
 * textPresentation is inline; changes of whitespace-only texts are not marked (B's whitespace stays);</li>
 * <li>a changed element (A!=B) has B's attributes; when feature attributeChanges is on, its first child is
 * delta:attributes delta:delta="A!=B" with one element per changed attribute, named as the attribute but in
 * namespace http://www.lorsatia.com/ns/delta/attribute (dla) for an attribute without namespace,
 * http://www.lorsatia.com/ns/delta/xml-attribute (dlx) for an xml: attribute, else the attribute's own, with
 * delta:delta A!=B, A (removed) or B (added) and the values as delta:text children as in a text group;</li>
 * <li>word segments (delta:word, delta:space, delta:punctuation) are elements like any other: A=B, A, B, or
 * A!=B holding a delta:textGroup.</li>
 * </ul>
 * Example: {@code <p delta:delta="A!=B"><delta:attributes delta:delta="A!=B"><dla:outputclass
 * delta:delta="A!=B"><delta:text delta:delta="A">x</delta:text><delta:text delta:delta="B">y</delta:text>
 * </dla:outputclass></delta:attributes><delta:textGroup delta:delta="A!=B"><delta:text delta:delta="A">Old
 * </delta:text><delta:text delta:delta="B">New</delta:text></delta:textGroup></p>}
 */
public class DeltaBuilder implements DeltaSink {
  /**
   * The node new content is appended to: the document until the root is written, then the
   * innermost open element.
   */
  private final Config config;
  private Document document;
  private Node current;

  public DeltaBuilder(Config config) {
    this.config = config;
  }

  public void setInput(int side, InputTree input) {
    // the trees come with the calls that write them
  }

  public void startDelta() {
    try {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new WrappingError(e);
    }
    // Starting at the document makes the first opened element the root.
    current = document;
  }

  public void copyUnchanged(int side, TreeElement root) {
    // The side is not used. The whole subtree is copied from the given root and marked A=B.
    copy(root, DitaStrings.deltaAEqualsB);
  }

  /**
   * Every element of the subtree gets the same change value, and texts are copied as they are.
   * Each open is paired with endChanged, which moves back to the parent.
   */
  public void copy(TreeElement element, String delta) {
    open(element, delta);
    for (TreeNode child : element.childNodes()) {
      if (child.isElement()) {
        copy((TreeElement) child, delta);
      } else {
        current.appendChild(document.createTextNode(((TreeLeaf) child).leafValue()));
      }
    }
    endChanged();
  }

  /**
   * Copies B's element with B's attributes and leaves it open, so the caller must close it with
   * endChanged. The attribute changes are appended before any child, so they come first.
   */
  public void startChanged(TreeElement first, TreeElement second) {
    open(second, DitaStrings.deltaANotEqualsB);
    if (!config.compareOptions().isAttributeChanges()) {
      return;
    }
    Element changes = mark(document.createElementNS(DitaStrings.deltaNamespace, DitaStrings.qualifiedAttributes), DitaStrings.deltaANotEqualsB);
    // Attributes of B that are new or have another value come first, in B's order; those only in A
    // follow.
    for (TreeLeaf attribute : second.attributeList()) {
      TreeLeaf old = (TreeLeaf) first.attributeNamed(attribute.name);
      if (old == null || !old.leafValue().equals(attribute.leafValue())) {
        changes.appendChild(change(attribute, old == null ? null : old.leafValue(), attribute.leafValue()));
      }
    }
    for (TreeLeaf attribute : first.attributeList()) {
      if (second.attributeNamed(attribute.name) == null) {
        changes.appendChild(change(attribute, attribute.leafValue(), null));
      }
    }
    // With no differing attribute nothing is added, so delta:attributes never appears empty.
    if (changes.hasChildNodes()) {
      current.appendChild(changes);
    }
  }

  // the element that shows a changed attribute
  private Node change(TreeLeaf attribute, String first, String second) {
    String uri = attribute.uri.length() == 0 ? DitaStrings.attributeNamespace
        : attribute.uri.equals(DitaStrings.xmlNamespace) ? DitaStrings.xmlAttributeNamespace : attribute.uri;
    // A mapped namespace takes its prefix from config.getPrefixes() and the part of the name after
    // '}', or the whole name if it has none. An attribute in its own namespace keeps its qName.
    String qName = uri.equals(attribute.uri) ? attribute.qName
        : config.getPrefixes().get(uri) + ":" + attribute.name.substring(attribute.name.indexOf('}') + 1);
    // A null first value gives B (added), and a null second one gives A (removed).
    return sides(mark(document.createElementNS(uri, qName), delta(first, second)), first, second);
  }

  public void endChanged() {
    current = current.getParentNode();
  }

  public void text(String first, String second) {
    // && binds before ||, so equal texts, or two texts that are null or whitespace-only, are not
    // marked. B's text is kept. If B has none, nothing is written and A's whitespace is dropped.
    if (first != null && first.equals(second) || blank(first) && blank(second)) {
      if (second != null) {
        current.appendChild(document.createTextNode(second));
      }
    } else if (config.compareOptions().isGrouped()) {
      Element group = document.createElementNS(DitaStrings.deltaNamespace, DitaStrings.qualifiedTextGroup);
      current.appendChild(sides(mark(group, delta(first, second)), first, second));
    } else {
      // Inline presentation puts the delta:text elements straight into the current element.
      sides(current, first, second);
    }
  }

  private static boolean blank(String text) {
    // null counts as blank, and trim drops every character up to U+0020.
    return text == null || text.trim().length() == 0;
  }

  // the change value of a text or an attribute value
  private static String delta(String first, String second) {
    return first == null ? DitaStrings.deltaB : second == null ? DitaStrings.deltaA : DitaStrings.deltaANotEqualsB;
  }

  // adds a delta:text for each side that has a text
  private Node sides(Node parent, String first, String second) {
    if (first != null) {
      parent.appendChild(side(first, DitaStrings.deltaA));
    }
    if (second != null) {
      parent.appendChild(side(second, DitaStrings.deltaB));
    }
    return parent;
  }

  private Element side(String text, String side) {
    Element element = mark(document.createElementNS(DitaStrings.deltaNamespace, DitaStrings.qualifiedText), side);
    element.appendChild(document.createTextNode(text));
    return element;
  }

  private static Element mark(Element element, String delta) {
    element.setAttributeNS(DitaStrings.deltaNamespace, DitaStrings.qualifiedDelta, delta);
    return element;
  }

  // appends a copy of an element, without its children, marked with the change value, and makes it current
  private void open(TreeElement element, String delta) {
    ElementNode node = (ElementNode) element;
    // uri() turns an empty namespace into null, which DOM takes for no namespace.
    Element copy = document.createElementNS(uri(node.getNamespaceURI()), node.qualifiedName());
    // The input element's namespace declarations are copied as xmlns attributes. The empty prefix
    // becomes the default declaration.
    for (Map.Entry<String, String> namespace : node.getNamespaces().entrySet()) {
      copy.setAttributeNS(DitaStrings.xmlnsNamespace, namespace.getKey().length() == 0 ? DitaStrings.xmlnsPrefix
          : DitaStrings.xmlnsPrefix + ":" + namespace.getKey(), namespace.getValue());
    }
    for (TreeLeaf attribute : node.attributeList()) {
      copy.setAttributeNS(uri(attribute.uri), attribute.qName, attribute.leafValue());
    }
    current.appendChild(mark(copy, delta));
    current = copy;
  }

  private static String uri(String uri) {
    return uri.length() == 0 ? null : uri;
  }

  /**
   * Needs a root element, so at least one element must have been written. The complete flag is not
   * used.
   */
  public void endDelta(boolean complete) {
    Element root = document.getDocumentElement();
    // Keys are namespace URIs and values are prefixes. The xml namespace is bound to its prefix by
    // XML itself and may not be declared with another, so it is skipped.
    for (Map.Entry<String, String> binding : config.getPrefixes().entrySet()) {
      if (!binding.getKey().equals(DitaStrings.xmlNamespace)) {
        root.setAttributeNS(DitaStrings.xmlnsNamespace, DitaStrings.xmlnsPrefix + ":" + binding.getValue(), binding.getKey());
      }
    }
    if (config.compareOptions().isVersionAttribute()) {
      root.setAttributeNS(DitaStrings.deltaNamespace, DitaStrings.qualifiedVersion, DitaStrings.versionValue);
    }
  }

  public void writeDelta(Result result, CoreErrorListener listener) throws CoreException {
    try {
      if (result instanceof StreamResult) {
        write((StreamResult) result);
      } else {
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), result);
      }
    } catch (TransformerException e) {
      // The listener hears of the error before it is thrown to the caller.
      CoreException error = new CoreException(e.getMessageAndLocation(), e);
      listener.fatalError(error);
      throw error;
    }
  }

  // writes the delta as text to the writer, the stream or the file of the result
  private void write(StreamResult result) throws TransformerException {
    // With neither a writer nor a stream, the system ID must be a file URI. The file opened here
    // is the only one this method closes.
    boolean file = result.getWriter() == null && result.getOutputStream() == null;
    try {
      DitaWriter out = result.getWriter() != null ? new DitaWriter(config, result.getWriter())
          : result.getOutputStream() != null ? new DitaWriter(config, result.getOutputStream())
          : new DitaWriter(config, new FileOutputStream(new File(URI.create(result.getSystemId()))));
      out.printXmlDeclaration();
      out.printHeaderComment();
      // declares the namespaces of what was kept from A without the element that declared them
      document.normalizeDocument();
      write(out, document.getDocumentElement());
      // A caller's writer or stream is flushed but left open.
      if (file) {
        out.close();
      } else {
        out.flush();
      }
      // Write failures are looked for through checkError once everything is written.
      if (out.checkError()) {
        throw new TransformerException("The delta could not be written to " + result.getSystemId());
      }
    } catch (IOException e) {
      throw new TransformerException(e);
    }
  }

  private static void write(DitaWriter out, Node node) {
    // The delta holds only elements and texts, so any node that is not text is written as an
    // element.
    if (node.getNodeType() == Node.TEXT_NODE) {
      out.escapeAndPrint(node.getNodeValue());
      return;
    }
    out.printRaw("<" + node.getNodeName());
    NamedNodeMap attributes = node.getAttributes();
    // Two passes put the namespace declarations before the other attributes.
    for (boolean declarations : new boolean[] { true, false }) {
      for (int i = 0; i < attributes.getLength(); i++) {
        Node attribute = attributes.item(i);
        if (DitaStrings.xmlnsNamespace.equals(attribute.getNamespaceURI()) == declarations) {
          out.printPair(attribute.getNodeName(), attribute.getNodeValue());
        }
      }
    }
    // An element without children is written as an empty-element tag.
    out.printRaw(node.hasChildNodes() ? ">" : "/>");
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
      write(out, child);
    }
    if (node.hasChildNodes()) {
      out.printRaw("</" + node.getNodeName() + ">");
    }
  }
}
