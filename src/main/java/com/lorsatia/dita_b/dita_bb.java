package com.lorsatia.dita_b;

/**
*  Exception carrying a text, with code 8.
*/
public class dita_bb extends dita_t {
  private static final long serialVersionUID = 1;
  private final static int CODE=8;
  private final String text;
  public dita_bb(String text) {
    super(strings[1]+text+strings[0],CODE,CoreErrorCategory.FAILURE);
    this.text=text;
  }
  public String dita_d() {
    return text;
  }
  private final static String[] strings;
  static {
    strings = new String[] {
      decode(prepare("7")), // .
      decode(prepare("\u0008\u001d_Z6%\u0017\u0011E:f\u001b\u000c\u00166(\u0001\u000bW3*\u0017\u001b\u00169)\u0000_")) // "No license is installed for "
    };
  }

  private static char[] prepare(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x5f;
    }
    return cs;
  }

  private static String decode(char[] cs) {
    for (int i=0;i<cs.length;++i) {
      int k;
      switch (i % 5) {
        case 0:
          k = 70;
          break;
        case 1:
          k = 114;
          break;
        case 2:
          k = 127;
          break;
        case 3:
          k = 54;
          break;
        default:
          k = 95;
          break;
      }
      cs[i] = (char) (cs[i] ^ k);
    }
    return new String(cs).intern();
  }
}
