package com.lorsatia.dita_b;

public class NodeException extends CoreException {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 62;

  private final String text;

  private static final String[] STRINGS = new String[] {
    unmask(prepare(".a4\u00065|l2C6}f5\u0008")), //  be processed.
    unmask(prepare("Zk4\u0006+ag4\u0006")), // The node 
    unmask(prepare(".`>S)j#?I1")) //  could not
  };
  
  public NodeException(final String text) {
    super(STRINGS[1] + text + STRINGS[2] + STRINGS[0], CODE, CoreErrorCategory.FAILURE);
    this.text = text;
  }

  public String getText() {
    return text;
  }
  
  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      result[0] ^= 69;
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
        ((i2 % 5) != 3) ? 69 :
          '&' : 'Q' : '\003' : '\016';
    }
    return new String(in).intern();
  }
}
