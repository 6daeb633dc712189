package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class DitaUnparsedEntityToken extends DitaKindToken {
  private final String notation;

  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x40;
    }
    return chars;
  }

  // Decodes an obfuscated string constant
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 39;
          break;
        case 1:
          key = 8;
          break;
        case 2:
          key = 53;
          break;
        case 3:
          key = 65;
          break;
        default:
          key = 64;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  private static final String[] STRINGS = new String[]{
    decode(toChars("RfE 2TmQ\u0004.SaA8\u0004BkY")), // unparsedEntityDecl
    decode(toChars("IgA 4Ng[")), // notation
    decode(toChars("dLt\u0015\u0001")) // CDATA
  };
  
  public DitaUnparsedEntityToken(String name , String second , String third, String notation){
    super(name, second, third, true);
    this.notation = notation;
  }
  
  @Override
  public AttributesImpl toAttributes() {
    AttributesImpl atts = super.toAttributes();
    if (notation != null) {
      atts.addAttribute("", STRINGS[1], STRINGS[1], STRINGS[2], notation);
    }
    return atts;
  }

  @Override
  public String getKeyword() {
    return STRINGS[0];
  }
}
