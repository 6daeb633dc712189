package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class DitaDoctypeToken extends DitaToken {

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
  private static final String[] STRINGS = new String[]{
    decode(toChars("\u00019kW4\u00153")), // doctype
    decode(toChars("\u00019kW4\u001532")), // doctype:
    decode(toChars("&\u0012Iw\u000c")), // CDATA
    decode(toChars("\u0016/{W(\u0008\u001fl")), // systemId
    decode(toChars("\u0015#jO$\u0006\u001fl")) // publicId
  }
  ;
  private final String publicIdentifier;
  private final String systemIdentifier;

  public DitaDoctypeToken(String name , String publicIdentifier , String systemIdentifier){
    super(name, true);
    this.systemIdentifier = systemIdentifier;
    this.publicIdentifier = publicIdentifier;
  }

  @Override
  public AttributesImpl toAttributes(){
    AttributesImpl atts = super.toAttributes();
    if (publicIdentifier != null) {
      atts.addAttribute("", STRINGS[4], STRINGS[4], STRINGS[2], publicIdentifier);
    }
    if (systemIdentifier != null) {
      atts.addAttribute("", STRINGS[3], STRINGS[3], STRINGS[2], systemIdentifier);
    }
    return atts;
  }

  @Override
  public String getFullName(){
    return STRINGS[1] + name;
  }

  @Override
  public String getKeyword(){
    return STRINGS[0];
  }
}
