/*
 * Extends the SAX filter base so that lexical events (DTD bounds, entities, CDATA, comments) and
 * DTD declaration events also travel down a filter chain. At each parse it registers itself with
 * the parent as both handlers. It then forwards every such event to the handler stored under the
 * same property on itself, or else to the content handler where that implements the interface.
 * Subclasses override these methods to change the stream and call super to pass events on.
 */
package com.lorsatia.pipe;

import java.io.IOException;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLFilter;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Base of the pipeline filters: an XMLFilterImpl that also passes the lexical and declaration
 * events on, to the handlers set as the SAX lexical-handler and declaration-handler properties
 * (or to the content handler, where it is one).
 */
public class LexicalXMLFilter extends XMLFilterImpl implements LexicalHandler, DeclHandler {

  /**
   * Standard SAX2 property names, compared exactly in setProperty and getProperty.
   */
  private static final String LEXICAL_HANDLER = "http://xml.org/sax/properties/lexical-handler";
  private static final String DECL_HANDLER = "http://xml.org/sax/properties/declaration-handler";

  /**
   * Null until set through setProperty; once set, it takes precedence over the content handler.
   */
  private LexicalHandler lexicalHandler;
  private DeclHandler declHandler;

  /**
   * Hook to set up the filter for its parent; called once, when the parent is set.
   * @param reader the parent
   * @param followingContent true when the parent is itself a filter
   */
  protected void configure(XMLReader reader, boolean followingContent)
      throws SAXNotRecognizedException, SAXNotSupportedException {
  }

  @Override
  public void setParent(XMLReader parent) {
    // The parent is stored before configure runs, so the hook sees the filter already attached.
    super.setParent(parent);
    try {
      configure(parent, parent instanceof XMLFilter);
    } catch (SAXException e) {
      // setParent cannot throw checked SAX exceptions, so a configure failure is rethrown
      // unchecked with its cause kept.
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  @Override
  public void parse(InputSource input) throws SAXException, IOException {
    XMLReader parent = getParent();
    if (parent != null) {
      // Both properties share one try, so if the parent rejects the lexical handler, the
      // declaration handler is never attempted.
      try {
        parent.setProperty(LEXICAL_HANDLER, this);
        parent.setProperty(DECL_HANDLER, this);
      } catch (SAXNotRecognizedException | SAXNotSupportedException e) {
        // the parent reports no lexical or declaration events
      }
    }
    // XMLFilterImpl installs this filter as the parent's content, DTD and error handler before the
    // parent parses.
    super.parse(input);
  }

  @Override
  public void setProperty(String name, Object value) throws SAXNotRecognizedException, SAXNotSupportedException {
    if (LEXICAL_HANDLER.equals(name)) {
      // Kept here rather than passed to the parent; a value of the wrong type fails with
      // ClassCastException.
      lexicalHandler = (LexicalHandler) value;
    } else if (DECL_HANDLER.equals(name)) {
      declHandler = (DeclHandler) value;
    } else {
      // XMLFilterImpl forwards other properties to the parent, and throws
      // SAXNotRecognizedException when there is none.
      super.setProperty(name, value);
    }
  }

  @Override
  public Object getProperty(String name) throws SAXNotRecognizedException, SAXNotSupportedException {
    if (LEXICAL_HANDLER.equals(name)) {
      return lexicalHandler;
    }
    if (DECL_HANDLER.equals(name)) {
      return declHandler;
    }
    return super.getProperty(name);
  }

  private LexicalHandler lexical() {
    ContentHandler ch = getContentHandler();
    // For example, with no lexical handler set and a TransformerHandler as content handler, events
    // go to that handler.
    return lexicalHandler == null && ch instanceof LexicalHandler ? (LexicalHandler) ch : lexicalHandler;
  }

  private DeclHandler decl() {
    ContentHandler ch = getContentHandler();
    return declHandler == null && ch instanceof DeclHandler ? (DeclHandler) ch : declHandler;
  }

  public void startDTD(String name, String publicId, String systemId) throws SAXException {
    // When no target exists, the event is dropped.
    if (lexical() != null) {
      lexical().startDTD(name, publicId, systemId);
    }
  }

  public void endDTD() throws SAXException {
    if (lexical() != null) {
      lexical().endDTD();
    }
  }

  public void startEntity(String name) throws SAXException {
    if (lexical() != null) {
      lexical().startEntity(name);
    }
  }

  public void endEntity(String name) throws SAXException {
    if (lexical() != null) {
      lexical().endEntity(name);
    }
  }

  public void startCDATA() throws SAXException {
    if (lexical() != null) {
      lexical().startCDATA();
    }
  }

  public void endCDATA() throws SAXException {
    if (lexical() != null) {
      lexical().endCDATA();
    }
  }

  public void comment(char[] ch, int start, int length) throws SAXException {
    if (lexical() != null) {
      lexical().comment(ch, start, length);
    }
  }

  public void elementDecl(String name, String model) throws SAXException {
    // Declaration events follow the same lookup as the lexical ones, through decl().
    if (decl() != null) {
      decl().elementDecl(name, model);
    }
  }

  public void attributeDecl(String eName, String aName, String type, String mode, String value)
      throws SAXException {
    if (decl() != null) {
      decl().attributeDecl(eName, aName, type, mode, value);
    }
  }

  public void internalEntityDecl(String name, String value) throws SAXException {
    if (decl() != null) {
      decl().internalEntityDecl(name, value);
    }
  }

  public void externalEntityDecl(String name, String publicId, String systemId) throws SAXException {
    if (decl() != null) {
      decl().externalEntityDecl(name, publicId, systemId);
    }
  }
}
