package com.lorsatia.pipe.filters;

class DitaPiToken extends DitaMiscToken {

  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x2d;
    }
    return chars;
  }

  // Decodes an obfuscated string constant
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 20;
          break;
        case 1:
          key = 96;
          break;
        case 2:
          key = 110;
          break;
        case 3:
          key = 58;
          break;
        default:
          key = 45;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  private static final String PREFIX = decode(toChars("d\u0009T")); // pi:

  public DitaPiToken(ItemPosition position, String name, String detail){
    super(position, name, detail);
  }

  @Override
  public String getPrefixedKeyword(){
    return PREFIX + getKeyword();
  }
}
