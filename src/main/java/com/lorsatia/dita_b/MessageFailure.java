package com.lorsatia.dita_b;

/**
*  Exception carrying a text, with code 8.
*/
public class MessageFailure extends dita_t {
  private static final long serialVersionUID = 1;
  private final static int CODE=8;
  private final String text;
  public MessageFailure(String text) {
    super(strings[1]+text+strings[0],CODE,dita_fc.dita_b);
    this.text=text;
  }
  public String getText() {
    return text;
  }
  private final static String[] strings;
  static {
    strings = new String[] {
      decode(prepare("")),
      decode(prepare(""))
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
