/*
 * Builds a tree of ElementNode and TreeLeaf objects from one XML source, with the builder acting
 * as its own SAX content and error handler. execute resets the per-input state, then either has a
 * reader parse the input or sends a DOMSource through an identity transformation that calls back
 * into the same handlers. startElement and endElement keep a stack of open elements, while
 * characters buffers text that flush turns into a text leaf before each tag. Parse and setup
 * failures go to the listener and are thrown as CoreException subclasses.
 */
package com.lorsatia.dita_i.dita_a;

import com.lorsatia.dita_b.CoreException;
import com.lorsatia.dita_b.CoreErrorListener;
import com.lorsatia.dita_b.InputParseException;
import com.lorsatia.dita_b.UnsupportedSourceException;
import com.lorsatia.dita_b.ParserSetupException;
import com.lorsatia.dita_i.Config;
import com.lorsatia.dita_i.DitaStrings;
import com.lorsatia.dita_i.ElementNode;
import com.lorsatia.dita_i.Topic;
import com.lorsatia.dita_i.TreeElement;
import com.lorsatia.dita_i.InputTree;
import com.lorsatia.dita_i.TreeNode;
import com.lorsatia.dita_i.TreeLeaf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads one input into a tree, counting its nodes. Stream and SAX sources are parsed with their own or a new
 * namespace-aware reader, DOM sources are sent through an identity transformation. Ignorable whitespace is
 * left out, and so are the whitespace-only texts of element-only content outside xml:space="preserve" when
 * whitespace is ignored.
 */
public class TreeBuilder extends DefaultHandler implements InputTree {
  private final Config config;
  private boolean flagA;
  private boolean delta;
  /**
   * Counts every element, attribute and text; its value is also the ordinal handed to each new
   * element.
   */
  private int nodes;
  private ElementNode root;
  private CoreErrorListener listener;
  private String systemId;
  /**
   * Elements whose end tag has not been seen yet; the last one is the parent of the next element
   * and the owner of flushed text.
   */
  private final List<ElementNode> open = new ArrayList<ElementNode>();
  /**
   * Bindings from startPrefixMapping since the last start tag, moved onto the next element and
   * then cleared.
   */
  private final Map<String, String> namespaces = new HashMap<String, String>();
  /**
   * A parser may split one text over several characters calls, so the pieces are gathered here
   * until the next tag.
   */
  private final StringBuilder text = new StringBuilder();

  public TreeBuilder(Config config) {
    this.config = config;
  }

  /**
   * Resets all state of an earlier input first, so one builder can read several inputs in turn.
   */
  public void execute(Source source, CoreErrorListener listener, Map<String, Object> properties) throws CoreException {
    this.listener = listener;
    systemId = source.getSystemId();
    root = null;
    nodes = 0;
    open.clear();
    namespaces.clear();
    text.setLength(0);
    try {
      // sourceToInputSource gives null for a source it cannot turn into an InputSource, such as a
      // DOMSource, which then takes the transformation branch.
      InputSource input = SAXSource.sourceToInputSource(source);
      if (input != null) {
        XMLReader reader = source instanceof SAXSource ? ((SAXSource) source).getXMLReader() : null;
        if (reader == null) {
          SAXParserFactory factory = SAXParserFactory.newInstance();
          factory.setNamespaceAware(true);
          reader = factory.newSAXParser().getXMLReader();
        }
        // An unknown property name throws SAXNotRecognizedException, which ends up as a
        // ParserSetupException.
        for (Map.Entry<String, Object> property : properties.entrySet()) {
          reader.setProperty(property.getKey(), property.getValue());
        }
        reader.setContentHandler(this);
        reader.setErrorHandler(this);
        reader.parse(input);
      } else if (source instanceof DOMSource) {
        TransformerFactory.newInstance().newTransformer().transform(source, new SAXResult(this));
      } else {
        throw report(new UnsupportedSourceException(source.getClass().getName()));
      }
    } catch (ParserConfigurationException | SAXNotRecognizedException | SAXNotSupportedException e) {
      throw report(new ParserSetupException(e));
    } catch (SAXException e) {
      // A CoreException raised inside a handler callback (see warning) arrives wrapped in a
      // SAXException; it has already been reported, so it is rethrown as it is.
      if (e.getException() instanceof CoreException) {
        throw (CoreException) e.getException();
      }
      throw report(new InputParseException(detail(e), e));
    } catch (IOException e) {
      throw report(new InputParseException(e.getMessage(), e));
    } catch (TransformerException e) {
      throw report(new InputParseException(e.getMessageAndLocation(), e));
    }
  }

  /**
   * Returns the error so that callers can write throw report(...).
   */
  private CoreException report(CoreException error) throws CoreException {
    listener.fatalError(error);
    return error;
  }

  private static String detail(SAXException e) {
    if (e instanceof SAXParseException) {
      SAXParseException pe = (SAXParseException) e;
      // For example "in.xml:12:5: message".
      return pe.getSystemId() + ":" + pe.getLineNumber() + ":" + pe.getColumnNumber() + ": " + pe.getMessage();
    }
    return e.getMessage();
  }

  @Override
  public void startPrefixMapping(String prefix, String uri) {
    namespaces.put(prefix, uri);
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts) {
    // Text read before this tag belongs to the parent, so it is flushed before the new element is
    // attached.
    flush();
    ElementNode parent = open.isEmpty() ? null : open.get(open.size() - 1);
    ElementNode element = new ElementNode(this, parent, systemId, uri, localName, qName, nodes++);
    element.getNamespaces().putAll(namespaces);
    // Each element keeps only the bindings declared on its own start tag.
    namespaces.clear();
    for (int i = 0; i < atts.getLength(); i++) {
      element.addAttribute(
          new TreeLeaf(element, atts.getURI(i), atts.getLocalName(i), atts.getQName(i), atts.getValue(i)));
      nodes++;
    }
    if (parent == null) {
      root = element;
      delta = element.attributeNamed(DitaStrings.expandedDelta) != null;
    } else {
      parent.add(element);
    }
    open.add(element);
  }

  @Override
  public void endElement(String uri, String localName, String qName) {
    // The text before the end tag is added first, so the check below sees all children.
    flush();
    // whitespace-only texts are left out of element-only content (no other text, no word segments of the
    // delta namespace) when whitespace is ignored
    List<TreeNode> children = open.get(open.size() - 1).childNodes();
    // preserved runs while this element is still open, so its own xml:space counts.
    boolean elementOnly = config.compareOptions().isIgnoreWhitespace() && !preserved();
    for (TreeNode c : children) {
      // Stays true only while every child is a whitespace-only text or an element outside the
      // delta namespace. Example: with whitespace ignored, ul holding a newline, li and a newline
      // loses both newline texts and nodes drops by 2.
      elementOnly &= c.isElement() ? !((ElementNode) c).getNamespaceURI().equals(DitaStrings.deltaNamespace) : space(c);
    }
    // Walks backwards so that removing a child does not shift the children still to be visited.
    for (int i = children.size() - 1; elementOnly && i >= 0; i--) {
      if (space(children.get(i))) {
        children.remove(i);
        nodes--;
      }
    }
    open.remove(open.size() - 1);
  }

  private static boolean space(TreeNode child) {
    return child.isLeaf() && ((TreeLeaf) child).leafValue().trim().isEmpty();
  }

  @Override
  public void characters(char[] ch, int start, int length) {
    text.append(ch, start, length);
  }

  // adds the text read since the last tag to the open element
  private void flush() {
    if (text.length() > 0) {
      ElementNode element = open.get(open.size() - 1);
      element.add(new TreeLeaf(element, text.toString()));
      text.setLength(0);
      nodes++;
    }
  }

  // whether the innermost xml:space of the open elements is "preserve"
  private boolean preserved() {
    // The innermost xml:space wins: xml:space="default" inside "preserve" gives false.
    for (int i = open.size() - 1; i >= 0; i--) {
      Topic space = open.get(i).attributeNamed(DitaStrings.expandedXmlSpace);
      if (space != null) {
        return space.getKey().equals(DitaStrings.valuePreserve);
      }
    }
    return false;
  }

  @Override
  public void warning(SAXParseException e) throws SAXException {
    try {
      listener.warning(new CoreException(detail(e), e));
    } catch (CoreException x) {
      throw new SAXException(x);
    }
  }

  @Override
  public void error(SAXParseException e) throws SAXException {
    // Recoverable errors are rethrown, so they end the parse and execute reports them as an
    // InputParseException.
    throw e;
  }

  public boolean flagA() {
    return flagA;
  }

  public void setFlagA(boolean flagA) {
    this.flagA = flagA;
  }

  /** The number of nodes read: elements, attributes and texts. */
  public int nodeCount() {
    // Already excludes the whitespace texts removed in endElement.
    return nodes;
  }

  /** Whether the input is already a delta: its root carries delta:delta. */
  public boolean isDelta() {
    return delta;
  }

  public TreeElement rootElement() {
    return root;
  }
}
