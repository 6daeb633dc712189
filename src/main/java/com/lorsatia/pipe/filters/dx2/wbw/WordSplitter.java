package com.lorsatia.pipe.filters.dx2.wbw;

import com.lorsatia.pipe.filters.BufferedTextFilter;
import com.lorsatia.pipe.filters.EntityToXML;
import com.lorsatia.pipe.filters.dx2.DeltaValue;

import javax.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Input filter for word-by-word comparison: splits the text of each element into runs of words,
 * spaces and punctuation, each wrapped in its element of the delta namespace. Text already in
 * delta or preserve markup is left as it is, and so is whitespace-only text (which the comparator
 * may ignore); the spaces between words are marked xml:space="preserve" so that it keeps them.
 */
public class WordSplitter extends BufferedTextFilter {

  // the segment kinds by character class: space, word, punctuation
  private static final Segment[] KINDS = {new SegmentKindE(), new SegmentKindD(), new SegmentKindF()};

  private int depth;
  private int kept; // depth of the delta or preserve element whose text is kept whole, 0 if none

  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
    super.startElement(uri, localName, qName, atts);
    depth++;
    // Only the outermost such element is recorded, so a nested one cannot end the kept span early.
    if (kept == 0 && (uri.equals(DeltaValue.NAMESPACE_URI) || uri.startsWith(EntityToXML.NAMESPACE))) {
      kept = depth;
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {
    super.endElement(uri, localName, qName);
    // This is checked before depth-- because kept holds the depth counted after depth++ in
    // startElement.
    if (kept == depth) {
      kept = 0;
    }
    depth--;
  }

  @Override
  public void bufferedCharacters(char[] ch, int start, int length) throws SAXException {
    // Text outside the root, text inside kept markup and whitespace-only text all go on unsplit.
    if (depth == 0 || kept > 0 || new String(ch, start, length).trim().isEmpty()) {
      super.bufferedCharacters(ch, start, length);
      return;
    }
    // The text is cut into maximal runs of one class: "Hi, you" gives word "Hi", punctuation ",",
    // space " " and word "you".
    for (int end = start + length, next; start < end; start = next) {
      int kind = kind(ch[start]);
      for (next = start + 1; next < end && kind(ch[next]) == kind; next++) {
      }
      String name = KINDS[kind].getValue();
      AttributesImpl atts = new AttributesImpl();
      if (kind == 0) {
        atts.addAttribute(XMLConstants.XML_NS_URI, "space", "xml:space", "CDATA", "preserve");
      }
      super.startElement(DeltaValue.NAMESPACE_URI, name, WordByWordFilter.PREFIX + name, atts);
      super.bufferedCharacters(ch, start, next - start);
      super.endElement(DeltaValue.NAMESPACE_URI, name, WordByWordFilter.PREFIX + name);
    }
  }

  private static int kind(char c) {
    // Character.isWhitespace is false for no-break spaces, so they count as punctuation.
    return Character.isWhitespace(c) ? 0 : Character.isLetterOrDigit(c) ? 1 : 2;
  }
}
