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

    public static final EnumSet<dita_a> ALL_EVENTS = EnumSet.allOf(dita_a.class);
    
    public static final EnumSet<dita_a> ENTITY_DECLS =
        EnumSet.of( dita_a.INT_PAR_ENTITY_DECL, dita_a.EXT_PAR_ENTITY_DECL
                , dita_a.UNPAR_ENTITY_DECL);
    
    public static final EnumSet<dita_a> ENTITY_AND_NOTATION_DECLS = 
        EnumSet.copyOf(ENTITY_DECLS);
    static {
    	ENTITY_AND_NOTATION_DECLS.add(dita_a.NOTATION_DECL);
    }
    
    public static final EnumSet<dita_a> ELEMENT_AND_ATTRIBUTE_DECLS =
        EnumSet.of(dita_a.ELEMENT_DECL, dita_a.ATTRIBUTE_DECL);

    public static final EnumSet<dita_a> ALL_DECLS = 
        EnumSet.copyOf(ENTITY_AND_NOTATION_DECLS);
   static {
	   ALL_DECLS.addAll(ELEMENT_AND_ATTRIBUTE_DECLS);
    }	       
    
    public static final EnumSet<dita_a> ENTITY_EVENTS =
        EnumSet.of(dita_a.ENTITY, dita_a.SKIPPED_ENTITY);

    public static final EnumSet<dita_a> TEXT_EVENTS =
        EnumSet.of(dita_a.CDATA, dita_a.CHARACTERS, dita_a.IGNORABLE_WHITESPACE);
    
    public static final EnumSet<dita_a> MISC_EVENTS =
        EnumSet.of(dita_a.LOCATOR, dita_a.COMMENT, dita_a.PROCESSING_INSTRUCTION);
    
    public static final EnumSet<dita_a> DTD_EVENTS = EnumSet.copyOf(ALL_DECLS);
    static {
    	DTD_EVENTS.addAll(ENTITY_EVENTS);
    	DTD_EVENTS.add(dita_a.DTD);
    }
    
    public static final EnumSet<dita_a> CONTENT_EVENTS = EnumSet.copyOf(TEXT_EVENTS);
    static {
	    CONTENT_EVENTS.add(dita_a.ELEMENT);
	    CONTENT_EVENTS.add(dita_a.PREFIX_MAPPING);
    }
    
    public static final EnumSet<dita_a> CONTENT_AND_ENTITY_EVENTS = 
        EnumSet.copyOf(CONTENT_EVENTS);
    static {
    	CONTENT_AND_ENTITY_EVENTS.addAll(ENTITY_EVENTS);
    }
    
    public static final EnumSet<dita_a> ERROR_EVENTS =
        EnumSet.of(dita_a.WARNING, dita_a.ERROR, dita_a.FATAL_ERROR);
    
    private EnumSet<dita_a> enabledEvents = EnumSet.copyOf(ALL_EVENTS); 
    
    @Override
    protected void configure(XMLReader reader, boolean followingContent)
    throws SAXNotRecognizedException, SAXNotSupportedException {
        setEnabledEvents(ALL_EVENTS);
    }

    public EnumSet<dita_a> getEnabledEvents() {
        return EnumSet.copyOf(enabledEvents);
    }
    
    public boolean isEnabled(dita_a event) {
        return enabledEvents.contains(event);
    }

    public void setEnabled(dita_a event, boolean enabled) {
        if (enabled) {
            enabledEvents.add(event);
        } else {
            enabledEvents.remove(event);
        }
    }

    public void setEnabled(EnumSet<dita_a> events, boolean enabled) {
        if (enabled) {
            enabledEvents.addAll(events);
        } else {
            enabledEvents.removeAll(events);
        }
    }

    public void setEnabledEvents(EnumSet<dita_a> events) {
        enabledEvents.clear();
        enabledEvents.addAll(events);
    }

    public void setDocumentLocator(Locator locator) {
        if (enabledEvents.contains(dita_a.LOCATOR)) {
            super.setDocumentLocator(locator);
        }
    }
    
    public void startDocument() throws SAXException {
        try{
        if (enabledEvents.contains(dita_a.DOCUMENT)) {
            super.startDocument();
        }} catch (SAXException e){
        	throw e;
        }
    }


    public void endDocument() throws SAXException {
        try{
        if (enabledEvents.contains(dita_a.DOCUMENT)) {
            super.endDocument();
        }}catch (SAXException e){
        	throw e;
        }
    }


    public void startDTD(String name, String publicId, String systemId)
            throws SAXException {
	try{
        if (enabledEvents.contains(dita_a.DTD)) {
            super.startDTD(name, publicId, systemId);
        }}catch (SAXException e){
        	throw e;
        }
    }


    public void endDTD() throws SAXException {
        try{
        if (enabledEvents.contains(dita_a.DTD)) {
            super.endDTD();
        }}catch (SAXException e){
        	throw e;
        }
    }

    public void elementDecl(String name, String model) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.ELEMENT_DECL)) {
                super.elementDecl(name, model);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void attributeDecl(String elementName, String attributeName, String type,
                String valueDefault, String value) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.ATTRIBUTE_DECL)) {
                super.attributeDecl(elementName, attributeName, type, valueDefault, value);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void internalEntityDecl(String name, String value) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.INT_PAR_ENTITY_DECL)) {
                super.internalEntityDecl(name, value);
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void externalEntityDecl(String name, String publicId, String systemId)
                throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.EXT_PAR_ENTITY_DECL)) {
                super.externalEntityDecl(name, publicId, systemId);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void unparsedEntityDecl(String name, String publicId,
    		String systemId, String notationName) throws SAXException {
        try {
        	if (enabledEvents.contains(dita_a.UNPAR_ENTITY_DECL)) {
        		super.unparsedEntityDecl(name, publicId, systemId, notationName);
        	}
        } catch (SAXException e) {
        	throw e;
        }
    }

    public void notationDecl(String name, String publicId, String systemId)
            throws SAXException {
        try {
        	if (enabledEvents.contains(dita_a.NOTATION_DECL)) {
        		super.notationDecl(name, publicId, systemId);
        	}
        } catch (SAXException e) {
        	throw e;
        }
    }

    public void startEntity(String name) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.ENTITY)) {
                super.startEntity(name);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void endEntity(String name) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.ENTITY)) {
                super.endEntity(name);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void skippedEntity(String name) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.SKIPPED_ENTITY)) {
                super.skippedEntity(name);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void startCDATA() throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.CDATA)) {
                super.startCDATA();
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void endCDATA() throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.CDATA)) {
                super.endCDATA();
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.CHARACTERS)) {
                super.characters(ch, start, length);
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.IGNORABLE_WHITESPACE)) {
                super.ignorableWhitespace(ch, start, length);
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void comment(char[] ch, int start, int length) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.COMMENT)) {
                super.comment(ch, start, length);
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void processingInstruction(String target, String data) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.PROCESSING_INSTRUCTION)) {
                super.processingInstruction(target, data);
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes attributes) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.ELEMENT)) {
                super.startElement(namespaceURI, localName, qName, attributes);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.ELEMENT)) {
                super.endElement(namespaceURI, localName, qName);
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.PREFIX_MAPPING)) {
                super.startPrefixMapping(prefix, uri);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void endPrefixMapping(String prefix) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.PREFIX_MAPPING)) {
                super.endPrefixMapping(prefix);
            }
        } catch (SAXException e) {
            throw e;
        }
    }


    public void warning(SAXParseException exception) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.WARNING)) {
                super.warning(exception);
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void error(SAXParseException exception) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.ERROR)) {
                super.error(exception);
            }
        } catch (SAXException e) {
            throw e;
        }
    }

    public void fatalError(SAXParseException exception) throws SAXException {
        try {
            if (enabledEvents.contains(dita_a.FATAL_ERROR)) {
                super.fatalError(exception);
            }
        } catch (SAXException e) {
            throw e;
        }
    }
}
