package com.lorsatia.codegen.pipe.filters;

import com.lorsatia.dita_b.dita_d;
import com.lorsatia.pipe.LexicalXMLFilter;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DitaFilter extends LexicalXMLFilter {
  
  private static final String WORD_NAME = decode(toChars("vU+\u000e")); // word
  private static final String PUNCTUATION_NAME = decode(toChars("qO7\u0009\u0001t[-\u0003\u001ao")); // punctuation
  private static final String MARK_NAMESPACE = decode(toChars("iN-\u001aO.\u0015.\u001d\u0002/V6\u0018\u0006`N0\u000b[bU4E\u001br\u0015)\u0018\u0010r_+\u001c\u0010")); // http://www.lorsatia.com/ns/preserve
  private static final String TEXT_NAME = decode(toChars("u_!\u001e")); // text
  
  private static final String XML_SPACE_DEFAULT = decode(toChars("e_?\u000b\u0000mN")); // default
  private static final String XML_SPACE_PRESERVE = decode(toChars("qH<\u0019\u0010sL<")); // preserve
  
  private static final String ELEMENT_NAMESPACE = decode(toChars("iN-\u001aO.\u0015.\u001d\u0002/V6\u0018\u0006`N0\u000b[bU4E\u001br\u0015=\u000f\u0019u[")); // http://www.lorsatia.com/ns/delta
  private static final String NAMESPACE = decode(toChars("iN-\u001aO.\u0015.\u001d\u0002/V6\u0018\u0006`N0\u000b[bU4E\u001br\u0015=\u000f\u0019u[")); // http://www.lorsatia.com/ns/delta
  
  private static final String ATTRIBUTES_NAME = decode(toChars("`N-\u0018\u001ccO-\u000f\u0006")); // attributes
  
  static final String MARKER = decode(toChars("j_<\u001a")).intern(); // keep
  
  private static final String SPACE_NAME = decode(toChars("rJ8\u0009\u0010")); // space
  private static final String TEXT_GROUP_NAME = decode(toChars("u_!\u001e2sU,\u001a")); // textGroup
  
  static String defaultMode = XML_SPACE_DEFAULT.intern();
  private static String spaceModeDefault = XML_SPACE_DEFAULT.intern();
  private static String spaceModePreserve = XML_SPACE_PRESERVE.intern();
  private static String baseMode = TEXT_NAME.intern();
  private static String initialMode = baseMode;
    
  
  // By default a space is written for flagged text in the first space mode.
  private boolean spaceBefore = true;
  
  // By default no space is written for flagged text in the second space mode.
  private boolean spaceAfter = false;
  
  // When equal to baseMode, TEXT_NAME elements in the element namespace are marked.
  private String mode = initialMode;
  
  private ArrayList<ElementContext> contextStack = new ArrayList<ElementContext>();
  
  private static final ElementContext ROOT_CONTEXT = new ElementContext();
  
  private ElementContext context;
  
  private static final char[] SPACE_CHARS = { ' ' };
  
  /**
   * Configures the step to write a space character for flagged text in the first space mode.
   * @param state true the space will be written.
   */
  public void setSpaceBefore(boolean state) {
    spaceBefore = state;
  }
  
  /**
   * Configures the step to write a space character for flagged text in the second space mode.
   * @param state true the space will be written.
   */
  public void setSpaceAfter(boolean state) {
    spaceAfter = state;
  }
  
  /**
   * Configures the step to write a space character for flagged text in the first space mode.
   * @param state "true" the space will be written.
   */
  public void setSpaceBefore(String state) {
    spaceBefore = Boolean.parseBoolean(state);
  }
 
  /**
   * Configures the step to write a space character for flagged text in the second space mode.
   * @param state "true" the space will be written.
   */
  public void setSpaceAfter(String state) {
    spaceAfter = Boolean.parseBoolean(state);
  }

  public void setMode(String mode) {
    this.mode = mode.intern();
  }
  
  public boolean isSpaceBefore() {
    return spaceBefore;
  }
  
  public boolean isSpaceAfter() {
    return spaceAfter;
  }
  
  public String getMode() {
    return mode;
  }
  
  @Override
  public void startDocument() throws SAXException {
    context = ROOT_CONTEXT;
    super.startDocument();
  }
  
  /* (non-Javadoc)
   * @see com.lorsatia.pipe.LexicalXMLFilter#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
   */
  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
    final int nesting = ElementContext.nestLevel;
    
    // push current element onto stack
    contextStack.add(context);
    
    // create new element context for new element
    context = new ElementContext(context, uri, localName, qName, atts);
    
    // if parent was flagged then retain that state
    if (contextStack.get(contextStack.size()-1).flagged) {
      context.flagged = true;
    }
    
    // mark elements whose text is passed on unchanged
    boolean handled = false;
    if (MARK_NAMESPACE.equals(uri)) {
      context.applyMark();
      handled = nesting == 0;
    }
    if (!handled && ELEMENT_NAMESPACE.equals(uri)) {
      if ((!SPACE_NAME.equals(localName)) && 
          (!TEXT_GROUP_NAME.equals(localName)) &&
          (!TEXT_NAME.equals(localName))) {
        context.applyMark();
        handled = nesting == 0;
      }
      if (!handled && baseMode.equals(mode)) {
        if (localName.equals(TEXT_NAME)) {
          context.applyMark();
        }
      }
    }
    
    super.startElement(uri, localName, qName, atts);
    if (dita_d.dita_b) {
      ElementContext.nestLevel = nesting + 1;
    }
  }
 
  /* (non-Javadoc)
   * @see com.lorsatia.pipe.LexicalXMLFilter#characters(char[], int, int)
   */
  @Override
  public void characters(char[] chars, int start, int length) throws SAXException {
    
    final int nesting = ElementContext.nestLevel;
    
    if (context.mark == MARKER) {
      super.characters(chars, start, length);
    } else if ((context.namespaceUri == NAMESPACE) && context.flagged) {
      // flagged text in a matching space mode is replaced by a single space
      if (spaceBefore && (context.spaceMode == spaceModeDefault)) {
        super.characters(SPACE_CHARS, 0, 1);
        if (nesting == 0) {
          return;
        }
      }
      if (spaceAfter && (context.spaceMode == spaceModePreserve)) { 
        super.characters(SPACE_CHARS, 0, 1);
        if (nesting == 0) {
          return;
        }
      }
      super.characters(chars, start, length);
      if (nesting != 0) {
        super.characters(chars, start, length);
      }
    } else {
      super.characters(chars, start, length);
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {
    // pop context
    context = contextStack.remove(contextStack.size()-1);
    super.endElement(uri, localName, qName);
  }
  
  // Prepares an encoded string constant for decoding.
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x75;
    }
    return chars;
  }
  
  // Decodes a string constant with a repeating five character key.
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 1;
          break;
        case 1:
          key = 58;
          break;
        case 2:
          key = 89;
          break;
        case 3:
          key = 106;
          break;
        default:
          key = 117;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
