package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class dita_m extends dita_i {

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
  private static final String[] STRINGS = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};
  private final String attributeValue;
  
  public dita_m(String name , String attributeValue){
    super(name, true);
    this.attributeValue = attributeValue;
  }
  
  @Override
  public AttributesImpl dita_a() {
    AttributesImpl atts = super.dita_a();
    if (attributeValue != null) {
      atts.addAttribute("", STRINGS[2], STRINGS[2], STRINGS[3], dita_v.replaceTrailingSlash(attributeValue));
    }
    return atts;
  }

  @Override
  public String dita_c() {
    return dita_c ? STRINGS[0] : STRINGS[1];
  }
}
