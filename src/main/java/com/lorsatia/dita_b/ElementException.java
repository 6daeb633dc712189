package com.lorsatia.dita_b;

public class ElementException extends CoreException {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 60;

  private final String text;

  private static final String[] STRINGS = new String[] {
    unmask(prepare("\u0009")), // .
    unmask(prepare("\u0006n60\r1/(,\r&j+-B1g=~\u0007)j5;\u000c1/")) // Cannot process the element 
  };
  
  public ElementException(final String text) {
    super(STRINGS[1] + text + STRINGS[0], CODE, CoreErrorCategory.FAILURE);
    this.text = text;
  }

  public String getText() {
    return text;
  }
  
  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      result[0] ^= 98;
    }
    return result;
  }
  
  // XOR-unmasks the given characters in place
  private static String unmask(final char[] in) {
    for (int i = in.length; i > 0; i--) {
      final char[] as = in;
      final int i2 = (i - 1);
      as[i2] ^= ((i2 % 5) != 0) ?
        ((i2 % 5) != 1) ?
        ((i2 % 5) != 2) ?
        ((i2 % 5) != 3) ? 98 :
          '^' : 'X' : 15 : 'E';
    }
    return new String(in).intern();
  }
}
