package com.lorsatia.dita_b;

public class TextException extends CoreException {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 53;

  private final String text;

  private static final String[] STRINGS = new String[] {
    unmask(prepare("*F'<q\u001d\u00079 q\nB:!>\u001dO,rj\u000c_=r<")), // Cannot process the text "
    unmask(prepare("K\u0009")) // ".
  };
  
  public TextException(final String text) {
    super(STRINGS[0] + text + STRINGS[1], CODE, CoreErrorCategory.FAILURE);
    this.text = text;
  }

  public String getText() {
    return text;
  }
  
  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      result[0] ^= 30;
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
        ((i2 % 5) != 3) ? 30 :
          'R' : 'I' : '\'' : 'i';
    }
    return new String(in).intern();
  }
}
