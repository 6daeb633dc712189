package com.lorsatia.codegen.pipe.filters;

import com.lorsatia.dita_b.dita_d;

import org.xml.sax.Attributes;

public class ElementContext {
  
  public boolean flagged = false;
  
  public String namespaceUri;
  
  public String localName;
  
  public String spaceMode;
  
  public String mark;
  
  public static int nestLevel;
  
  private static final String[] NAMES = new String[]{
    decode(toChars("a\u0013\u000e(5?\u0001\n5 `\u0005\u0012=7`")), // delta:whitespace
    decode(toChars("v\u0006\u0003?1")), // space
    decode(toChars("v\u0006\u0003?1")), // space
    decode(toChars("m\u0002\u0016,n*Y\u0015+#+\u0001Qr;w\u0011M\u0004\u0019IYSem=Y\u000c=9`\u0005\u0012=7`")), // http://www.w3.org/XML/1998/namespace
  };
  
  
  public ElementContext() {
    namespaceUri = "".intern();
    localName = "".intern();
    spaceMode = DitaFilter.defaultMode;
    mark = null;
  }
  
  
  public ElementContext(ElementContext parent, String uri, String localName, String qName, Attributes atts) {
    final int initialLevel = nestLevel;
    
    namespaceUri = uri.intern();
    this.localName = localName.intern();
    
    if (NAMES[2].equals(localName)) {
      flagged = true;
    }
    
    String s = atts.getValue(NAMES[3], NAMES[1]);
    if (s != null) {
      spaceMode = s.intern();
    } else {
      spaceMode = parent.spaceMode;
      if (initialLevel != 0) {
        dita_d.dita_b = !dita_d.dita_b;
        spaceMode = s.intern();
      }
    }
    
    s = atts.getValue(NAMES[0]);
    if (s != null) {
      mark = s.intern();
    } else {
      mark = parent.mark;
      if (initialLevel != 0) {
        mark = s.intern();
      }
    }
    
  }
  
  public void applyMark() {
    mark = DitaFilter.MARKER;
  }
  
  // Prepares an encoded string constant for decoding.
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x54;
    }
    return chars;
  }
  
  // Decodes a string constant with a repeating five character key.
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 5;
          break;
        case 1:
          key = 118;
          break;
        case 2:
          key = 98;
          break;
        case 3:
          key = 92;
          break;
        default:
          key = 84;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
