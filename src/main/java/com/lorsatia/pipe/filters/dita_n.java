package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class dita_n extends dita_f {

  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x4d;
    }
    return chars;
  }

  // Decodes an obfuscated string constant
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 101;
          break;
        case 1:
          key = 86;
          break;
        case 2:
          key = 8;
          break;
        case 3:
          key = 35;
          break;
        default:
          key = 77;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  private static final String[] STRINGS = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))}
  ;
  private final String firstAttributeValue;
  private final String secondAttributeValue;

  public dita_n(String name , String firstAttributeValue , String secondAttributeValue){
    super(name, true);
    this.secondAttributeValue = secondAttributeValue;
    this.firstAttributeValue = firstAttributeValue;
  }

  @Override
  public AttributesImpl dita_a(){
    AttributesImpl atts = super.dita_a();
    if (firstAttributeValue != null) {
      atts.addAttribute("", STRINGS[4], STRINGS[4], STRINGS[2], firstAttributeValue);
    }
    if (secondAttributeValue != null) {
      atts.addAttribute("", STRINGS[3], STRINGS[3], STRINGS[2], secondAttributeValue);
    }
    return atts;
  }

  @Override
  public String dita_b(){
    return STRINGS[1] + dita_a;
  }

  @Override
  public String dita_c(){
    return STRINGS[0];
  }
}
