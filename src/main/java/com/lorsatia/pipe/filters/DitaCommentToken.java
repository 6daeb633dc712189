package com.lorsatia.pipe.filters;

class DitaCommentToken extends DitaMiscToken {
  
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
          key = 97;
          break;
        case 1:
          key = 75;
          break;
        case 2:
          key = 73;
          break;
        case 3:
          key = 2;
          break;
        default:
          key = 91;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  private static final String NAME = decode(toChars("\u0002$$o>\u000f?")); // comment

  public DitaCommentToken(ItemPosition position, String detail){
    super(position, NAME, detail);
  }
}
