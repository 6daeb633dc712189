package com.lorsatia.pipe.filters.dx2.wbw;

import com.lorsatia.pipe.filters.dx2.DeltaValue;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Base of the word-by-word output filters: buffers each run of word, space and punctuation
 * segments of the change markup, lets {@link #editSegments()} edit the run and {@link #writeSegments()} write it.
 */
public class WordByWordFilter extends com.lorsatia.pipe.LexicalXMLFilter {

  /**
   * WordSplitter also uses this prefix for the qualified names of the segment elements it writes.
   */
  static final String PREFIX = "delta:";
  /** Local names of a change group and of one side's text in it. */
  static final String TEXT_GROUP = "textGroup";
  static final String TEXT = "text";

  private List<Segment> segments = new ArrayList<Segment>();

  /** Wrap unchanged text as well as changes. */
  protected boolean wrapUnchanged;

  /**
   * This is non-null from a segment element's start tag to its end tag, and while it is set events
   * are buffered instead of passed on.
   */
  private Segment segment; // the segment being read
  private DeltaValue side; // the side of the text being read in it
  private final StringBuilder text = new StringBuilder();

  public WordByWordFilter() {
    this(false);
  }

  // OrphanedWordOutfilter passes true; no use of the flag is known
  public WordByWordFilter(boolean flag) {
  }

  /**
   * Boolean.parseBoolean turns wrapping on only for "true" in any case; null or any other value
   * turns it off.
   */
  public void setwrapUnchangedText(String wrapUnchangedText) {
    wrapUnchanged = Boolean.parseBoolean(wrapUnchangedText);
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
    if (segment != null) {
      // Inside a segment every nested start tag, textGroup included, sets the side whose text
      // follows.
      side = DeltaValue.fromString(atts.getValue(DeltaValue.NAMESPACE_URI, DeltaValue.LOCAL_NAME));
    } else if (DeltaValue.NAMESPACE_URI.equals(uri)) {
      // Fresh instances for each element keep buffered segments from sharing state; an element
      // whose name matches none leaves segment null and passes through.
      for (Segment s : new Segment[] {new SegmentKindD(), new SegmentKindE(), new SegmentKindF()}) {
        if (s.getValue().equals(localName)) {
          segment = s;
          segment.setKind(DeltaValue.fromString(atts.getValue(uri, DeltaValue.LOCAL_NAME)));
        }
      }
    }
    // Events outside a segment first write the buffered run, so output stays in document order.
    if (segment == null) {
      flush();
      super.startElement(uri, localName, qName, atts);
    }
    // Only text after the latest start tag is kept, so text between a textGroup tag and its text
    // children is dropped.
    text.setLength(0);
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {
    if (segment == null) {
      flush();
      super.endElement(uri, localName, qName);
      return;
    }
    String s = text.toString();
    text.setLength(0);
    // A text child takes the side set at its start and the segment's own end takes the segment
    // kind; any other end, such as textGroup, stores nothing.
    DeltaValue kind = localName.equals(TEXT) ? side : localName.equals(segment.getValue()) ? segment.getKind() : null;
    if (kind == DeltaValue.CHANGED && segment.getOldText() == null && segment.getNewText() == null) {
      segment.setKind(kind = DeltaValue.UNCHANGED); // a whitespace change the comparator leaves unmarked: B's text
    }
    if (kind == DeltaValue.UNCHANGED) {
      segment.setText(s);
    } else if (kind == DeltaValue.DELETED) {
      segment.setOldText(s);
    } else if (kind == DeltaValue.ADDED) {
      segment.setNewText(s);
    }
    // Only the segment's own end tag closes it and queues it; nested end tags do not.
    if (localName.equals(segment.getValue())) {
      segments.add(segment);
      segment = null;
    }
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {
    if (segment != null) {
      text.append(ch, start, length);
    } else {
      flush();
      super.characters(ch, start, length);
    }
  }

  @Override
  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    flush();
    super.ignorableWhitespace(ch, start, length);
  }

  @Override
  public void processingInstruction(String target, String data) throws SAXException {
    flush();
    super.processingInstruction(target, data);
  }

  @Override
  public void comment(char[] ch, int start, int length) throws SAXException {
    flush();
    super.comment(ch, start, length);
  }

  private void flush() throws SAXException {
    // This runs only when something is buffered, so editSegments never sees an empty list.
    if (!segments.isEmpty()) {
      editSegments();
      writeSegments();
    }
  }

  /** Edits the buffered segments before they are written; does nothing here. */
  protected void editSegments() {
  }

  /** Writes the buffered segments back as change markup and clears the buffer. */
  protected void writeSegments() throws SAXException {
    for (Segment s : segments) {
      DeltaValue kind = s.getKind();
      start(s.getValue(), kind);
      if (kind == DeltaValue.CHANGED) {
        group(kind, s.getOldText(), s.getNewText());
      } else {
        // A deleted segment writes its old text and an added one its new text.
        text(kind == DeltaValue.UNCHANGED ? s.getText() : kind == DeltaValue.DELETED ? s.getOldText() : s.getNewText());
      }
      end(s.getValue());
    }
    clearSegments();
  }

  protected int segmentCount() {
    return segments.size();
  }

  protected Segment segmentAt(int index) {
    return segments.get(index);
  }

  protected void replaceSegments(List<Segment> newSegments) {
    // The given list becomes the buffer itself, and clearSegments empties it after writing.
    segments = newSegments;
  }

  protected void clearSegments() {
    segments.clear();
  }

  /** Writes plain text downstream. */
  protected void writeText(char[] ch, int start, int length) throws SAXException {
    super.characters(ch, start, length);
  }

  /**
   * Writes one change group of the old and the new text: marked A!=B, or A where the new text is
   * empty, or B where the old one is; equal texts make an unchanged group (A=B).
   */
  protected void writeChange(String oldText, String newText) throws SAXException {
    // Equality is tested first, so two empty texts give A=B, not A; ("x", "") gives A and ("",
    // "x") gives B. Neither text may be null.
    group(oldText.equals(newText) ? DeltaValue.UNCHANGED : newText.isEmpty() ? DeltaValue.DELETED
        : oldText.isEmpty() ? DeltaValue.ADDED : DeltaValue.CHANGED, oldText, newText);
  }

  // a group holds one text for each side it has, an unchanged group one text marked A=B
  private void group(DeltaValue kind, String oldText, String newText) throws SAXException {
    start(TEXT_GROUP, kind);
    if (kind == DeltaValue.CHANGED || kind == DeltaValue.DELETED) {
      start(TEXT, DeltaValue.DELETED);
      text(oldText);
      end(TEXT);
    }
    if (kind != DeltaValue.DELETED) {
      start(TEXT, kind == DeltaValue.UNCHANGED ? kind : DeltaValue.ADDED);
      text(newText);
      end(TEXT);
    }
    end(TEXT_GROUP);
  }

  private void start(String name, DeltaValue kind) throws SAXException {
    super.startElement(DeltaValue.NAMESPACE_URI, name, PREFIX + name, kind.toAttributes());
  }

  private void end(String name) throws SAXException {
    super.endElement(DeltaValue.NAMESPACE_URI, name, PREFIX + name);
  }

  private void text(String s) throws SAXException {
    // Text goes through writeText, so an override there also sees all text written by
    // writeSegments and writeChange.
    writeText(s.toCharArray(), 0, s.length());
  }
}
