package com.lorsatia.pipe.filters;

import com.lorsatia.pipe.LexicalXMLFilter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.Attributes2;
import org.xml.sax.ext.Locator2;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Input filter that keeps the document type, entity references and the other lexical items
 * chosen with {@link #setPreservedItems(EnumSet)} as elements of the preserve namespace. The items before
 * the root element become its first children and those after it its last, each marked with a
 * position attribute; {@link XMLToEntity} turns them back.
 */
public class EntityToXML extends LexicalXMLFilter {

  /** Namespace of the preserved items; processing instructions go to {@link #PI_NAMESPACE}. */
  public static final String NAMESPACE = "http://www.lorsatia.com/ns/preserve";
  /**
   * Starts with NAMESPACE, so XMLToEntity's startsWith test covers both namespaces.
   */
  public static final String PI_NAMESPACE = NAMESPACE + "/pi";
  static final String POSITION = "position";
  /** Attribute listing the qualified names of the element's attributes defaulted from the DTD. */
  static final String DEFAULTED = "defaulted";

  /**
   * A deferred output step, so items read before the root element can be sent after its start tag.
   */
  interface Event {
    void send() throws SAXException;
  }

  /**
   * Empty by default, so until this is set every lexical event passes on unchanged.
   */
  private EnumSet<PreservedItem> items = EnumSet.noneOf(PreservedItem.class);
  private Locator locator;
  private DitaToken doctype;
  private List<Event> prolog; // the items before the root element, until it starts
  private String[] rootEnd; // the root's end tag, held back for the items after it
  private int depth;
  private boolean inDtd;
  private int dtdEntities; // depth in the external subset and in parameter entities
  private int entities; // depth in the entity references of the content
  private int hidden; // depth in replacement text that is left out

  /**
   * Sets the lexical items to keep as markup.
   * @param items the items
   */
  public void setPreservedItems(EnumSet<PreservedItem> items) {
    // A copy, so later changes to the caller's set do not reach this filter.
    this.items = EnumSet.copyOf(items);
  }

  @Override
  public void setDocumentLocator(Locator locator) {
    this.locator = locator;
    super.setDocumentLocator(locator);
  }

  @Override
  public void startDocument() throws SAXException {
    // A non-null prolog means the root has not started; items are collected here until then.
    prolog = new ArrayList<Event>();
    super.startDocument();
  }

  @Override
  public void endDocument() throws SAXException {
    // The root's end tag is sent only here, after the items that followed it, so those stay inside
    // the root. The prefix mappings end after it, in reverse order of their start.
    super.endElement(rootEnd[0], rootEnd[1], rootEnd[2]);
    super.endPrefixMapping("pi");
    super.endPrefixMapping("pre");
    super.endDocument();
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
    if (hidden > 0) {
      return;
    }
    if (depth == 0) {
      // The XML declaration is known only from a Locator2, and only once the root starts; it
      // becomes a processing instruction item named xml.
      if (items.contains(PreservedItem.XML_DECL) && locator instanceof Locator2) {
        Locator2 l = (Locator2) locator;
        item(new DitaPiToken(ItemPosition.BEFORE_ROOT, "xml", "version=\"" + l.getXMLVersion() + "\""
            + (l.getEncoding() == null ? "" : " encoding=\"" + l.getEncoding() + "\"")));
      }
      // Mapped just before the root's start tag, so both prefixes are in scope for every preserved
      // item.
      super.startPrefixMapping("pre", NAMESPACE);
      super.startPrefixMapping("pi", PI_NAMESPACE);
    }
    depth++;
    if (items.contains(PreservedItem.ATTRIBUTES) && atts instanceof Attributes2) {
      atts = defaulted((Attributes2) atts);
    }
    super.startElement(uri, localName, qName, atts);
    // Replays the held items right after the root's start tag, so they become its first children.
    // Nulling prolog first makes where() and item() treat everything later as being in or after
    // the root.
    if (prolog != null) {
      List<Event> events = prolog;
      prolog = null;
      for (Event e : events) {
        e.send();
      }
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {
    if (hidden > 0) {
      return;
    }
    // The root's end tag is held back; see endDocument.
    if (--depth == 0) {
      rootEnd = new String[] {uri, localName, qName};
    } else {
      super.endElement(uri, localName, qName);
    }
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {
    if (hidden == 0) {
      super.characters(ch, start, length);
    }
  }

  @Override
  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    if (hidden > 0) {
      return;
    }
    if (items.contains(PreservedItem.IGNORABLE_WHITESPACE)) {
      // kept as it is through the comparison, which drops whitespace-only text of element-only content
      item(new DitaMiscToken(ItemPosition.IN_ROOT, "ignorableWhitespace", new String(ch, start, length)) {
        @Override
        public AttributesImpl toAttributes() {
          AttributesImpl atts = super.toAttributes();
          atts.addAttribute(XMLConstants.XML_NS_URI, "space", "xml:space", "CDATA", "preserve");
          return atts;
        }
      });
    } else {
      super.ignorableWhitespace(ch, start, length);
    }
  }

  @Override
  public void comment(char[] ch, int start, int length) throws SAXException {
    // Comments and processing instructions inside the DTD are never passed on.
    if (hidden > 0 || inDtd) {
      return;
    }
    if (items.contains(PreservedItem.COMMENT)) {
      item(new DitaCommentToken(where(), new String(ch, start, length)));
    } else {
      super.comment(ch, start, length);
    }
  }

  @Override
  public void processingInstruction(String target, String data) throws SAXException {
    if (hidden > 0 || inDtd) {
      return;
    }
    if (items.contains(PreservedItem.PROCESS_INST)) {
      item(new DitaPiToken(where(), target, data));
    } else {
      super.processingInstruction(target, data);
    }
  }

  @Override
  public void startCDATA() throws SAXException {
    if (hidden > 0) {
      return;
    }
    if (items.contains(PreservedItem.CDATA)) {
      // The CDATA section becomes a pre:cdata element around its characters.
      super.startElement(NAMESPACE, "cdata", "pre:cdata", new AttributesImpl());
    } else {
      super.startCDATA();
    }
  }

  @Override
  public void endCDATA() throws SAXException {
    if (hidden > 0) {
      return;
    }
    if (items.contains(PreservedItem.CDATA)) {
      super.endElement(NAMESPACE, "cdata", "pre:cdata");
    } else {
      super.endCDATA();
    }
  }

  @Override
  public void startEntity(String name) throws SAXException {
    // In the DTD only the depth is counted, for internal(). Inside hidden text, nesting is counted
    // so the matching endEntity ends the hiding.
    if (inDtd) {
      dtdEntities++;
    } else if (hidden > 0) {
      hidden++;
    } else if (marked(++entities)) {
      DitaToken ref = new DitaEntityRefToken(name, null);
      super.startElement(NAMESPACE, ref.getKeyword(), ref.getPrefixedKeyword(), ref.toAttributes());
      if (!items.contains(PreservedItem.ENTITY_REPLACEMENT_TEXT)) {
        // Counting starts at the marked reference; its content is left out until its own
        // endEntity.
        hidden = 1;
      }
    } else {
      super.startEntity(name);
    }
  }

  @Override
  public void endEntity(String name) throws SAXException {
    if (inDtd) {
      dtdEntities--;
    } else if (hidden > 1) {
      hidden--;
    } else {
      // Reached at the end of the marked reference or outside hidden text. The postfix decrement
      // lets marked() test the depth this reference had at its start. Example: an outer reference
      // at depth 1 is always marked, and one at depth 2 only with NESTED_ENTITY_REF.
      hidden = 0;
      if (marked(entities--)) {
        DitaToken ref = new DitaEntityRefToken(name, null);
        super.endElement(NAMESPACE, ref.getKeyword(), ref.getPrefixedKeyword());
      } else {
        super.endEntity(name);
      }
    }
  }

  // whether the entity reference at this depth is kept as an element
  private boolean marked(int depth) {
    return items.contains(PreservedItem.ENTITY_REF) && (depth == 1 || items.contains(PreservedItem.NESTED_ENTITY_REF));
  }

  @Override
  public void startDTD(String name, String publicId, String systemId) throws SAXException {
    inDtd = true;
    if (items.contains(PreservedItem.DOCTYPE)) {
      // Start and end go to the prolog as separate events, so the internal subset's declarations
      // queued between them become the doctype element's children.
      final DitaToken d = doctype = new DitaDoctypeToken(name, publicId, systemId);
      final AttributesImpl atts = attributes(d);
      prolog.add(new Event() {
        public void send() throws SAXException {
          EntityToXML.super.startElement(NAMESPACE, d.getKeyword(), d.getPrefixedKeyword(), atts);
        }
      });
    } else {
      super.startDTD(name, publicId, systemId);
    }
  }

  @Override
  public void endDTD() throws SAXException {
    inDtd = false;
    if (items.contains(PreservedItem.DOCTYPE)) {
      final DitaToken d = doctype;
      prolog.add(new Event() {
        public void send() throws SAXException {
          EntityToXML.super.endElement(NAMESPACE, d.getKeyword(), d.getPrefixedKeyword());
        }
      });
    } else {
      super.endDTD();
    }
  }

  // the declarations of the internal subset are kept with the document type
  private boolean internal() {
    // Zero depth means neither the external subset, which SAX reports as an entity, nor a
    // parameter entity.
    return dtdEntities == 0 && items.contains(PreservedItem.DOCTYPE);
  }

  @Override
  public void elementDecl(String name, String model) throws SAXException {
    if (internal()) {
      item(new DitaTypeToken(name, model));
    } else {
      super.elementDecl(name, model);
    }
  }

  @Override
  public void attributeDecl(String eName, String aName, String type, String mode, String value)
      throws SAXException {
    if (internal()) {
      item(new DitaRefToken(eName, aName, type, mode, value));
    } else {
      super.attributeDecl(eName, aName, type, mode, value);
    }
  }

  @Override
  public void internalEntityDecl(String name, String value) throws SAXException {
    if (internal()) {
      item(new DitaInternalEntityToken(name, value));
    } else {
      super.internalEntityDecl(name, value);
    }
  }

  @Override
  public void externalEntityDecl(String name, String publicId, String systemId) throws SAXException {
    if (internal()) {
      item(new DitaKindToken(name, publicId, systemId));
    } else {
      super.externalEntityDecl(name, publicId, systemId);
    }
  }

  @Override
  public void unparsedEntityDecl(String name, String publicId, String systemId, String notation)
      throws SAXException {
    if (internal()) {
      item(new DitaUnparsedEntityToken(name, publicId, systemId, notation));
    } else {
      super.unparsedEntityDecl(name, publicId, systemId, notation);
    }
  }

  @Override
  public void notationDecl(String name, String publicId, String systemId) throws SAXException {
    if (internal()) {
      item(new DitaFixedToken(name, publicId, systemId));
    } else {
      super.notationDecl(name, publicId, systemId);
    }
  }

  // adds the list of the attributes not specified in the document, if there are any
  private static Attributes defaulted(Attributes2 atts) {
    StringBuilder names = new StringBuilder();
    for (int i = 0; i < atts.getLength(); i++) {
      if (!atts.isSpecified(i)) {
        // Space-separated qualified names. Example: defaulted a and b give "a b".
        names.append(names.length() == 0 ? "" : " ").append(atts.getQName(i));
      }
    }
    // When nothing is defaulted, the attributes pass unchanged, without the list attribute.
    if (names.length() == 0) {
      return atts;
    }
    AttributesImpl a = new AttributesImpl(atts);
    a.addAttribute(NAMESPACE, DEFAULTED, "pre:" + DEFAULTED, "CDATA", names.toString());
    return a;
  }

  private ItemPosition where() {
    // Zero depth with a null prolog means the root has ended.
    return depth > 0 ? ItemPosition.IN_ROOT : prolog != null ? ItemPosition.BEFORE_ROOT : ItemPosition.AFTER_ROOT;
  }

  private AttributesImpl attributes(DitaToken token) {
    AttributesImpl atts = token.toAttributes();
    // Only items outside the root need a position; XMLToEntity sends items without one in place.
    if (depth == 0) {
      atts.addAttribute("", POSITION, POSITION, "CDATA", where().name());
    }
    return atts;
  }

  // writes one item as an element, held back while the root element has not started
  private void item(final DitaToken token) throws SAXException {
    final AttributesImpl atts = attributes(token);
    // Only misc tokens carry text content.
    final String text = token instanceof DitaMiscToken ? DitaMiscToken.detailOf((DitaMiscToken) token) : null;
    // Processing instructions use their own namespace, so their local name is the target.
    final String uri = token instanceof DitaPiToken ? PI_NAMESPACE : NAMESPACE;
    Event e = new Event() {
      public void send() throws SAXException {
        EntityToXML.super.startElement(uri, token.getKeyword(), token.getPrefixedKeyword(), atts);
        if (text != null) {
          EntityToXML.super.characters(text.toCharArray(), 0, text.length());
        }
        EntityToXML.super.endElement(uri, token.getKeyword(), token.getPrefixedKeyword());
      }
    };
    // Before the root starts, the item is queued for replay after the root's start tag.
    if (prolog != null) {
      prolog.add(e);
    } else {
      e.send();
    }
  }

  /**
   * Replaces a trailing slash by its character reference, which stands for the same
   * character where the value is written back into a declaration.
   */
  static String replaceTrailingSlash(String value) {
    // Example: "dir/" becomes "dir&#47;".
    return value.endsWith("/") ? value.substring(0, value.length() - 1) + "&#47;" : value;
  }
}
