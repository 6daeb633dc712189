/*
 * Passes SAX parse events on to the next handler only when their kind is in a mutable enabled set,
 * and drops the rest. Each callback checks one SaxEventKind against enabledEvents and calls the
 * superclass method only on a match. Start and end calls that share a kind are therefore kept or
 * dropped together. The public EnumSet constants group kinds for bulk use with setEnabled and
 * setEnabledEvents. configure resets the set to every kind, so any narrowing must be applied after
 * it runs.
 */
package com.lorsatia.pipe;

import java.util.EnumSet;

import org.xml.sax.Attributes;
import org.xml.sax.DTDHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class EventFilter extends LexicalXMLFilter implements DTDHandler {

    /**
     * Every kind, including DOCUMENT, which none of the narrower groups below contains.
     */
    public static final EnumSet<SaxEventKind> ALL_EVENTS = EnumSet.allOf(SaxEventKind.class);
    
    public static final EnumSet<SaxEventKind> ENTITY_DECLS =
        EnumSet.of( SaxEventKind.INT_PAR_ENTITY_DECL, SaxEventKind.EXT_PAR_ENTITY_DECL
                , SaxEventKind.UNPAR_ENTITY_DECL);
    
    public static final EnumSet<SaxEventKind> ENTITY_AND_NOTATION_DECLS = 
        EnumSet.copyOf(ENTITY_DECLS);
    static {
    	// Static initializers run in textual order, so this block adds NOTATION_DECL before
    	// ALL_DECLS copies this set. Moving it below ALL_DECLS would leave notation declarations
    	// out of ALL_DECLS and DTD_EVENTS.
    	ENTITY_AND_NOTATION_DECLS.add(SaxEventKind.NOTATION_DECL);
    }
    
    public static final EnumSet<SaxEventKind> ELEMENT_AND_ATTRIBUTE_DECLS =
        EnumSet.of(SaxEventKind.ELEMENT_DECL, SaxEventKind.ATTRIBUTE_DECL);

    /**
     * After its block runs this holds the three entity declaration kinds, NOTATION_DECL,
     * ELEMENT_DECL and ATTRIBUTE_DECL, six kinds in all.
     */
    public static final EnumSet<SaxEventKind> ALL_DECLS = 
        EnumSet.copyOf(ENTITY_AND_NOTATION_DECLS);
   static {
	   ALL_DECLS.addAll(ELEMENT_AND_ATTRIBUTE_DECLS);
    }	       
    
    public static final EnumSet<SaxEventKind> ENTITY_EVENTS =
        EnumSet.of(SaxEventKind.ENTITY, SaxEventKind.SKIPPED_ENTITY);

    public static final EnumSet<SaxEventKind> TEXT_EVENTS =
        EnumSet.of(SaxEventKind.CDATA, SaxEventKind.CHARACTERS, SaxEventKind.IGNORABLE_WHITESPACE);
    
    public static final EnumSet<SaxEventKind> MISC_EVENTS =
        EnumSet.of(SaxEventKind.LOCATOR, SaxEventKind.COMMENT, SaxEventKind.PROCESSING_INSTRUCTION);
    
    /**
     * Every declaration kind plus ENTITY, SKIPPED_ENTITY and DTD. It copies ALL_DECLS, so the
     * earlier blocks must already have filled that set.
     */
    public static final EnumSet<SaxEventKind> DTD_EVENTS = EnumSet.copyOf(ALL_DECLS);
    static {
    	DTD_EVENTS.addAll(ENTITY_EVENTS);
    	DTD_EVENTS.add(SaxEventKind.DTD);
    }
    
    /**
     * Text kinds plus ELEMENT and PREFIX_MAPPING; CONTENT_AND_ENTITY_EVENTS then adds the two
     * entity kinds to a copy of this set.
     */
    public static final EnumSet<SaxEventKind> CONTENT_EVENTS = EnumSet.copyOf(TEXT_EVENTS);
    static {
	    CONTENT_EVENTS.add(SaxEventKind.ELEMENT);
	    CONTENT_EVENTS.add(SaxEventKind.PREFIX_MAPPING);
    }
    
    public static final EnumSet<SaxEventKind> CONTENT_AND_ENTITY_EVENTS = 
        EnumSet.copyOf(CONTENT_EVENTS);
    static {
    	CONTENT_AND_ENTITY_EVENTS.addAll(ENTITY_EVENTS);
    }
    
    public static final EnumSet<SaxEventKind> ERROR_EVENTS =
        EnumSet.of(SaxEventKind.WARNING, SaxEventKind.ERROR, SaxEventKind.FATAL_ERROR);
    
    /**
     * A private copy of ALL_EVENTS, so adding or removing kinds here never changes the shared
     * constant; every kind starts out enabled.
     */
    private EnumSet<SaxEventKind> enabledEvents = EnumSet.copyOf(ALL_EVENTS); 
    
    @Override
    protected void configure(XMLReader reader, boolean followingContent)
    throws SAXNotRecognizedException, SAXNotSupportedException {
        // Discards whatever was enabled before and re-enables every kind each time the filter is
        // configured.
        setEnabledEvents(ALL_EVENTS);
    }

    public EnumSet<SaxEventKind> getEnabledEvents() {
        // Returns a copy so that callers cannot change the filtering by mutating the result.
        return EnumSet.copyOf(enabledEvents);
    }
    
    public boolean isEnabled(SaxEventKind event) {
        return enabledEvents.contains(event);
    }

    public void setEnabled(SaxEventKind event, boolean enabled) {
        if (enabled) {
            enabledEvents.add(event);
        } else {
            enabledEvents.remove(event);
        }
    }

    /**
     * Adds or removes a whole group and leaves kinds outside events untouched. For example,
     * setEnabled(TEXT_EVENTS, false) drops CDATA, CHARACTERS and IGNORABLE_WHITESPACE but keeps
     * ELEMENT.
     */
    public void setEnabled(EnumSet<SaxEventKind> events, boolean enabled) {
        if (enabled) {
            enabledEvents.addAll(events);
        } else {
            enabledEvents.removeAll(events);
        }
    }

    /**
     * Replaces the set. Clearing first means any kind absent from events ends up disabled. Copying
     * the elements means the argument, such as a static constant, is never held or mutated by this
     * filter.
     */
    public void setEnabledEvents(EnumSet<SaxEventKind> events) {
        enabledEvents.clear();
        enabledEvents.addAll(events);
    }

    /**
     * When LOCATOR is disabled the locator is never passed on, so downstream handlers receive no
     * position information.
     */
    public void setDocumentLocator(Locator locator) {
        if (enabledEvents.contains(SaxEventKind.LOCATOR)) {
            super.setDocumentLocator(locator);
        }
    }
    
    public void startDocument() throws SAXException {
        // DOCUMENT gates both startDocument and endDocument.
        if (enabledEvents.contains(SaxEventKind.DOCUMENT)) {
            super.startDocument();
        }
    }


    public void endDocument() throws SAXException {
        if (enabledEvents.contains(SaxEventKind.DOCUMENT)) {
            super.endDocument();
        }
    }


    public void startDTD(String name, String publicId, String systemId)
            throws SAXException {
        if (enabledEvents.contains(SaxEventKind.DTD)) {
            super.startDTD(name, publicId, systemId);
        }
    }


    public void endDTD() throws SAXException {
        if (enabledEvents.contains(SaxEventKind.DTD)) {
            super.endDTD();
        }
    }

    public void elementDecl(String name, String model) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.ELEMENT_DECL)) {
            super.elementDecl(name, model);
        }
    }


    public void attributeDecl(String elementName, String attributeName, String type,
                String valueDefault, String value) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.ATTRIBUTE_DECL)) {
            super.attributeDecl(elementName, attributeName, type, valueDefault, value);
        }
    }


    public void internalEntityDecl(String name, String value) throws SAXException {
        // Every internal entity declaration the parser reports is gated by INT_PAR_ENTITY_DECL
        // alone, whatever its name.
        if (enabledEvents.contains(SaxEventKind.INT_PAR_ENTITY_DECL)) {
            super.internalEntityDecl(name, value);
        }
    }

    public void externalEntityDecl(String name, String publicId, String systemId)
                throws SAXException {
        if (enabledEvents.contains(SaxEventKind.EXT_PAR_ENTITY_DECL)) {
            super.externalEntityDecl(name, publicId, systemId);
        }
    }


    public void unparsedEntityDecl(String name, String publicId,
    		String systemId, String notationName) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.UNPAR_ENTITY_DECL)) {
        	super.unparsedEntityDecl(name, publicId, systemId, notationName);
        }
    }

    public void notationDecl(String name, String publicId, String systemId)
            throws SAXException {
        if (enabledEvents.contains(SaxEventKind.NOTATION_DECL)) {
        	super.notationDecl(name, publicId, systemId);
        }
    }

    public void startEntity(String name) throws SAXException {
        // ENTITY gates both startEntity and endEntity, which keeps the boundaries paired;
        // SKIPPED_ENTITY is controlled separately.
        if (enabledEvents.contains(SaxEventKind.ENTITY)) {
            super.startEntity(name);
        }
    }


    public void endEntity(String name) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.ENTITY)) {
            super.endEntity(name);
        }
    }


    public void skippedEntity(String name) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.SKIPPED_ENTITY)) {
            super.skippedEntity(name);
        }
    }


    public void startCDATA() throws SAXException {
        // Only the CDATA section boundaries are dropped here. Per SAX, the text inside still
        // arrives through characters and follows CHARACTERS.
        if (enabledEvents.contains(SaxEventKind.CDATA)) {
            super.startCDATA();
        }
    }


    public void endCDATA() throws SAXException {
        if (enabledEvents.contains(SaxEventKind.CDATA)) {
            super.endCDATA();
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.CHARACTERS)) {
            super.characters(ch, start, length);
        }
    }

    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
        if (enabledEvents.contains(SaxEventKind.IGNORABLE_WHITESPACE)) {
            super.ignorableWhitespace(ch, start, length);
        }
    }

    public void comment(char[] ch, int start, int length) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.COMMENT)) {
            super.comment(ch, start, length);
        }
    }

    public void processingInstruction(String target, String data) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.PROCESSING_INSTRUCTION)) {
            super.processingInstruction(target, data);
        }
    }

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes attributes) throws SAXException {
        // Disabling ELEMENT drops both start and end tags. The text, prefix mappings and comments
        // between them are still passed on unless their own kinds are disabled.
        if (enabledEvents.contains(SaxEventKind.ELEMENT)) {
            super.startElement(namespaceURI, localName, qName, attributes);
        }
    }


    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {
        if (enabledEvents.contains(SaxEventKind.ELEMENT)) {
            super.endElement(namespaceURI, localName, qName);
        }
    }

    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.PREFIX_MAPPING)) {
            super.startPrefixMapping(prefix, uri);
        }
    }


    public void endPrefixMapping(String prefix) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.PREFIX_MAPPING)) {
            super.endPrefixMapping(prefix);
        }
    }


    public void warning(SAXParseException exception) throws SAXException {
        // Error callbacks are filtered like any other event, so for a disabled kind the exception
        // is not forwarded.
        if (enabledEvents.contains(SaxEventKind.WARNING)) {
            super.warning(exception);
        }
    }

    public void error(SAXParseException exception) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.ERROR)) {
            super.error(exception);
        }
    }

    public void fatalError(SAXParseException exception) throws SAXException {
        if (enabledEvents.contains(SaxEventKind.FATAL_ERROR)) {
            super.fatalError(exception);
        }
    }
}
