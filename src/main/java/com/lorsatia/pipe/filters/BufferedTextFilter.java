package com.lorsatia.pipe.filters;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class buffers text events so that there will only be one call to
 * bufferedCharacters() for a contiguous block of text.
 *
 */
public class BufferedTextFilter extends com.lorsatia.pipe.LexicalXMLFilter {
  
  /**
   * Holds the text received since the last non-text event.
   */
  private StringBuilder buffer = new StringBuilder();
  
  /**
   * Buffers the contiguous characters that come in.
   */
  @Override
  public final void characters(char[] ch, int start, int length) throws SAXException {
    // Final so that subclasses cannot bypass the buffering; they take text through
    // bufferedCharacters.
    buffer.append(ch, start, length);
  }
  
  /**
   * Flush the buffer of characters
   */
  private void flushBuffer() throws SAXException {
    if (buffer.length() > 0) {
      String temp = buffer.toString();
      buffer = new StringBuilder(); // reset the buffer before passing the text on, in case
        // bufferedCharacters leads back here
      bufferedCharacters(temp.toCharArray(), 0, temp.length());
    }
    
  }
  
  /**
   * Method for clients of this class that need to get hold of the characters when they
   * have been buffered.
   * 
   * @param ch       chars
   * @param start    start offset
   * @param length   number of chars (i.e. length)
   * @throws SAXException
   */
  public void bufferedCharacters(char[] ch, int start, int length) throws SAXException {
    // By default the joined run goes downstream as one characters call.
    super.characters(ch, start, length);
  }
  
  @Override
  public void startPrefixMapping(String prefix, String uri) throws SAXException {
    // Every other event flushes first, so buffered text keeps its place before that event.
    flushBuffer();
    super.startPrefixMapping(prefix, uri);
  }
   
  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    flushBuffer();
    super.startElement(uri, localName, qName, attributes);
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {
    flushBuffer();
    super.endElement(uri, localName, qName);
  }

  @Override
  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    flushBuffer();
    super.ignorableWhitespace(ch, start, length);
  }

  @Override
  public void processingInstruction(String target, String data) throws SAXException {
    flushBuffer();
    super.processingInstruction(target, data);
  }

  @Override
  public void comment(char[] ch, int start, int length) throws SAXException {
    // A comment splits the text around it into two runs.
    flushBuffer();
    super.comment(ch, start, length);
  }

  @Override
  public void endDocument() throws SAXException {
    // Text still buffered at the end is passed on before endDocument.
    flushBuffer();
    super.endDocument();
  }
  
}
