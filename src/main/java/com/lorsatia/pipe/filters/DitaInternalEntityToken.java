package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class DitaInternalEntityToken extends DitaPlainToken {

  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x5b;
    }
    return chars;
  }

  // Decodes an obfuscated string constant
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 120;
          break;
        case 1:
          key = 127;
          break;
        case 2:
          key = 24;
          break;
        case 3:
          key = 20;
          break;
        default:
          key = 91;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  private static final String[] STRINGS = new String[]{
    decode(toChars("\u0011\u0011lq)\u0016\u001etD:\n\u001euq/\u001d\r]z/\u0011\u000baP>\u001b\u0013")), // internalParameterEntityDecl
    decode(toChars("\u0011\u0011lq)\u0016\u001etQ5\u000c\u0016lm\u001f\u001d\u001ct")), // internalEntityDecl
    decode(toChars("\u000e\u001eta>")), // value
    decode(toChars(";;Y@\u001a")) // CDATA
  };
  private final String entityValue;
  
  public DitaInternalEntityToken(String name , String entityValue){
    super(name, true);
    this.entityValue = entityValue;
  }
  
  @Override
  public AttributesImpl toAttributes() {
    AttributesImpl atts = super.toAttributes();
    if (entityValue != null) {
      atts.addAttribute("", STRINGS[2], STRINGS[2], STRINGS[3], EntityToXML.replaceTrailingSlash(entityValue));
    }
    return atts;
  }

  @Override
  public String getKeyword() {
    return percent ? STRINGS[0] : STRINGS[1];
  }
}
