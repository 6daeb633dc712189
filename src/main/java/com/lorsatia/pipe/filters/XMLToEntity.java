package com.lorsatia.pipe.filters;

import com.lorsatia.pipe.LexicalXMLFilter;
import com.lorsatia.pipe.filters.EntityToXML.Event;
import com.lorsatia.pipe.filters.dx2.DeltaValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Output filter that turns the items {@link EntityToXML} keeps as elements back into the document type
 * (with the declarations of its internal subset), entity references, comments, processing
 * instructions, CDATA sections and ignorable whitespace. Of items marked with the comparator's
 * delta attribute it writes the second document's side: items only in the first are dropped.
 * It goes last before the serializer: the document type goes to the lexical and declaration
 * handlers and, where the content handler is a TransformerHandler, which drops them, is written
 * with its internal subset as text with output escaping disabled, as an entity reference is.
 * Processing instructions before the root element are written just before its start tag.
 */
public class XMLToEntity extends LexicalXMLFilter {

  /**
   * The delta value marking items found only in the first document.
   */
  private static final String DELETED = DeltaValue.DELETED.toString();

  private List<Event> prolog; // the items before the root element, while its start tag is held
  private List<Event> head; // the held start tag of the root element and its prefix mappings
  private final List<Event> trailing = new ArrayList<Event>(); // the items after the root element
  private List<Event> out; // where the item being read goes; null: downstream at once
  /**
   * Mappings of the preserve namespaces are dropped, along with their ends.
   */
  private final Set<String> prefixes = new HashSet<String>(); // prefixes of the preserve namespaces
  /**
   * Held until the next start tag decides whether its element is passed on.
   */
  private final List<Event> mappings = new ArrayList<Event>(); // the other prefix mappings of the next start tag
  private final Deque<Boolean> passed = new ArrayDeque<Boolean>(); // whether each open element was passed on
  private boolean ended; // whether the element that ended last was passed on (with its prefix mappings)
  private String root; // the name of the root element
  // the document type's identifiers; from release() on, its start as text for a serializer, or null where it goes on as events
  private String doctype;
  private final StringBuilder subset = new StringBuilder(); // the declarations of its internal subset, as text
  private boolean inDoctype;
  private int depth; // depth of the elements passed on
  private int skip; // depth in a dropped item or in the content of an entity reference
  private int nested; // depth of the change markup in the text of an item
  private StringBuilder text; // the text of the item being read
  private String itemUri;
  private String itemName;
  private Attributes itemAtts;

  @Override
  public void startDocument() throws SAXException {
    prolog = new ArrayList<Event>();
    head = new ArrayList<Event>();
    trailing.clear();
    doctype = null;
    subset.setLength(0);
  }

  @Override
  public void startPrefixMapping(final String prefix, final String uri) throws SAXException {
    // Covers both NAMESPACE and PI_NAMESPACE.
    if (uri.startsWith(EntityToXML.NAMESPACE)) {
      prefixes.add(prefix);
    } else {
      mappings.add(new Event() {
        public void send() throws SAXException {
          XMLToEntity.super.startPrefixMapping(prefix, uri);
        }
      });
    }
  }

  @Override
  public void endPrefixMapping(String prefix) throws SAXException {
    // SAX ends mappings after the element's end tag, so ended already refers to that element.
    if (ended && !prefixes.contains(prefix)) {
      super.endPrefixMapping(prefix);
    }
  }

  @Override
  public void startElement(final String uri, final String localName, final String qName, Attributes atts)
      throws SAXException {
    boolean deleted = DELETED.equals(atts.getValue(DeltaValue.NAMESPACE_URI, DeltaValue.LOCAL_NAME));
    boolean preserved = uri.startsWith(EntityToXML.NAMESPACE);
    // Taken and cleared before the decision, so a dropped element's mappings never reach a later
    // one.
    List<Event> m = new ArrayList<Event>(mappings);
    mappings.clear();
    passed.push(skip == 0 && text == null && !preserved && !inDoctype); // as the third branch below
    // Skips content already being skipped, deleted items and deleted change markup inside an
    // item's text, and anything other than items inside the doctype.
    if (skip > 0 || deleted && (preserved || text != null) || inDoctype && !preserved) {
      skip++;
    } else if (text != null) {
      // Change markup inside an item's text is counted so that its end does not end the item.
      nested++;
    } else if (!preserved) {
      atts = specified(atts);
      // The root's start tag and its mappings are held, so the doctype and the items before the
      // root can still go ahead of it. The Attributes are copied because the parser may reuse
      // them.
      if (depth++ == 0) {
        root = qName;
        final Attributes a = new AttributesImpl(atts);
        head.addAll(m);
        head.add(new Event() {
          public void send() throws SAXException {
            XMLToEntity.super.startElement(uri, localName, qName, a);
          }
        });
      } else {
        release();
        for (Event e : m) {
          e.send();
        }
        super.startElement(uri, localName, qName, atts);
      }
    } else {
      String position = atts.getValue(EntityToXML.POSITION);
      // BEFORE_ROOT items go to the prolog, AFTER_ROOT items after the root's end tag, and items
      // without a position are written at once.
      out = ItemPosition.BEFORE_ROOT.name().equals(position) ? prolog
          : ItemPosition.AFTER_ROOT.name().equals(position) ? trailing : null;
      if (out == null) {
        release();
      }
      final String name = atts.getValue("name");
      if (localName.equals("doctype")) {
        inDoctype = true;
        final String p = atts.getValue("publicId");
        final String s = atts.getValue("systemId");
        // An empty string when there is no system identifier, which gives "<!DOCTYPE root" with no
        // external identifier.
        doctype = s == null ? "" : "\n  " + ids(p, s);
        put(new Event() {
          public void send() throws SAXException {
            XMLToEntity.super.startDTD(name, p, s);
          }
        });
      } else if (localName.equals("entityRef")) {
        // Drops the reference's content, including any kept replacement text; only the reference
        // itself is written.
        skip = 1;
        put(new Event() {
          public void send() throws SAXException {
            raw("&" + name + ";");
          }
        });
      } else {
        text = new StringBuilder();
        itemUri = uri;
        itemName = localName;
        itemAtts = new AttributesImpl(atts);
      }
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {
    // Popped first, so endPrefixMapping can see whether this element was passed on.
    ended = passed.pop();
    if (skip > 0) {
      skip--;
    } else if (nested > 0) {
      nested--;
    } else if (text != null) {
      item(itemUri, itemName, text.toString(), itemAtts);
      text = null;
    } else if (inDoctype) {
      inDoctype = false;
      put(new Event() {
        public void send() throws SAXException {
          XMLToEntity.super.endDTD();
          // Declaration events run before this one, so the subset is complete by the time it is
          // written.
          if (doctype != null) {
            raw(doctype + (subset.length() == 0 ? "" : " [\n" + subset + "]") + ">\n");
          }
        }
      });
    } else {
      release();
      super.endElement(uri, localName, qName);
      // The items after the root follow its end tag.
      if (--depth == 0) {
        for (Event e : trailing) {
          e.send();
        }
      }
    }
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {
    if (text != null) {
      if (skip == 0) {
        text.append(ch, start, length);
      }
    } else if (skip == 0) {
      release();
      super.characters(ch, start, length);
    }
  }

  @Override
  public void processingInstruction(final String target, final String data) throws SAXException {
    // A non-null head means the root's start tag is still held.
    if (depth == 0 && head != null) { // before the root element: written just before its start tag
      head.add(new Event() {
        public void send() throws SAXException {
          XMLToEntity.super.processingInstruction(target, data);
        }
      });
    } else {
      release();
      super.processingInstruction(target, data);
    }
  }

  private void characters(String s) throws SAXException {
    super.characters(s.toCharArray(), 0, s.length());
  }

  // writes text with output escaping disabled
  private void raw(String s) throws SAXException {
    // The JAXP processing instructions that a serializer reads as switching escaping off and on.
    super.processingInstruction(Result.PI_DISABLE_OUTPUT_ESCAPING, "");
    characters(s);
    super.processingInstruction(Result.PI_ENABLE_OUTPUT_ESCAPING, "");
  }

  private void put(Event e) throws SAXException {
    if (out != null) {
      out.add(e);
    } else {
      e.send();
    }
  }

  // writes an item that has no child items
  private void item(final String uri, final String name, final String data, final Attributes atts)
      throws SAXException {
    // The xml item is dropped; the serializer writes its own declaration.
    if (!uri.equals(EntityToXML.PI_NAMESPACE) || !name.equals("xml")) {
      put(new Event() {
        public void send() throws SAXException {
          if (uri.equals(EntityToXML.PI_NAMESPACE)) {
            XMLToEntity.super.processingInstruction(name, data);
          } else if (name.equals("comment")) {
            comment(data.toCharArray(), 0, data.length());
          } else if (name.equals("cdata")) {
            startCDATA();
            characters(data);
            endCDATA();
          } else if (name.equals("ignorableWhitespace")) {
            characters(data);
          } else {
            declaration(name, atts);
          }
        }
      });
    }
  }

  private void declaration(String keyword, Attributes atts) throws SAXException {
    String name = atts.getValue("name");
    String publicId = atts.getValue("publicId");
    String systemId = atts.getValue("systemId");
    String mode = atts.getValue("mode");
    String value = atts.getValue("value");
    String text;
    switch (keyword) {
      case "elementDecl":
        super.elementDecl(name, atts.getValue("model"));
        text = "<!ELEMENT " + name + " " + atts.getValue("model");
        break;
      case "attributeDecl":
        super.attributeDecl(atts.getValue("element"), name, atts.getValue("type"), mode, value);
        text = "<!ATTLIST " + atts.getValue("element") + " " + name + " " + atts.getValue("type")
            + (mode == null ? "" : " " + mode) + (value == null ? "" : " " + quote(value));
        break;
      case "internalParameterEntityDecl":
        // Parameter entity names carry a leading % for the declaration handler; replace then gives
        // the text form. Example: "ent" becomes "%ent", written as "<!ENTITY % ent".
        name = "%" + name;
        // fall through
      case "internalEntityDecl":
        super.internalEntityDecl(name, value);
        text = "<!ENTITY " + name.replace("%", "% ") + " " + quote(value);
        break;
      case "externalParameterEntityDecl":
        name = "%" + name;
        // fall through
      case "externalEntityDecl":
        super.externalEntityDecl(name, publicId, systemId);
        text = "<!ENTITY " + name.replace("%", "% ") + " " + ids(publicId, systemId);
        break;
      case "unparsedEntityDecl":
        super.unparsedEntityDecl(name, publicId, systemId, atts.getValue("notation"));
        text = "<!ENTITY " + name + " " + ids(publicId, systemId) + " NDATA " + atts.getValue("notation");
        break;
      default:
        super.notationDecl(name, publicId, systemId);
        text = "<!NOTATION " + name + " " + ids(publicId, systemId);
    }
    // Appended when the event runs, that is, during release() for items before the root.
    subset.append(text).append(">\n");
  }

  // the external identifier of a declaration
  private static String ids(String publicId, String systemId) {
    // Example: a public identifier p with system identifier s gives PUBLIC "p" "s"; a null public
    // identifier gives SYSTEM "s".
    return publicId == null ? "SYSTEM " + quote(systemId)
        : "PUBLIC " + quote(publicId) + (systemId == null ? "" : " " + quote(systemId));
  }

  private static String quote(String s) {
    // A value containing a double quote is put in single quotes. Example: say "hi" becomes 'say
    // "hi"'.
    return s.contains("\"") ? "'" + s + "'" : "\"" + s + "\"";
  }

  // drops the attributes that EntityToXML listed as defaulted from the DTD, and the list
  private static Attributes specified(Attributes atts) {
    String list = atts.getValue(EntityToXML.NAMESPACE, EntityToXML.DEFAULTED);
    if (list == null) {
      return atts;
    }
    List<String> names = Arrays.asList(list.split(" "));
    AttributesImpl a = new AttributesImpl(atts);
    // Runs backwards so a removal does not shift the indices still to be visited.
    for (int i = a.getLength() - 1; i >= 0; i--) {
      // Also drops the preserve-namespace attributes, including the list itself.
      if (names.contains(a.getQName(i)) || a.getURI(i).equals(EntityToXML.NAMESPACE)) {
        a.removeAttribute(i);
      }
    }
    return a;
  }

  // sends the document start, the items before the root element and its start tag
  private void release() throws SAXException {
    // Runs once; a null head marks that everything before the root has been sent.
    if (head == null) {
      return;
    }
    List<Event> events = prolog;
    events.addAll(head);
    prolog = head = null;
    ContentHandler handler = getContentHandler();
    if (doctype != null && handler instanceof TransformerHandler) { // its own is none: written as text at its end
      Transformer t = ((TransformerHandler) handler).getTransformer();
      t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "");
      t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, "");
      // Example: with the declaration kept, the doctype text starts on a new line, as "\n<!DOCTYPE
      // root\n  SYSTEM ...".
      doctype = ("yes".equals(t.getOutputProperty(OutputKeys.OMIT_XML_DECLARATION)) ? "" : "\n") + "<!DOCTYPE " + root
          + doctype;
    } else {
      doctype = null;
    }
    // The document start is deferred to this point, so the serializer's doctype properties are set
    // before it begins.
    super.startDocument();
    for (Event e : events) {
      e.send();
    }
  }
}
