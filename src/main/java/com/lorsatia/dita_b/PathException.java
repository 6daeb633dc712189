/*
 * Defines the failure for an invalid path: the message is STRINGS[0], the text, then STRINGS[1],
 * reported with code 49 as a FAILURE, and getText returns the raw text.
 */
package com.lorsatia.dita_b;

public class PathException extends CoreException {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 49;

  private final String text;

  private final static String[] STRINGS = new String[] {
    unmask(prepare("Bk\u0015HqbaCY|\u007fmC")), // Invalid path 
    unmask(prepare("8")) // .
  };
  
  public PathException(final String text) {
    super(STRINGS[0] + text + STRINGS[1], CODE, CoreErrorCategory.FAILURE);
    this.text = text;
  }

  public String getText() {
    return text;
  }

  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      // A single-character string is XORed with 29 here and again in unmask; a zero-length one
      // throws ArrayIndexOutOfBoundsException.
      result[0] ^= 29;
    }
    return result;
  }
  
  // XOR-unmasks the given characters in place
  private static String unmask(final char[] in) {
    for (int i = in.length; i > 0; i--) {
      final char[] as = in;
      final int i2 = (i - 1);
      // The index mod 5 picks the key: 0 uses 11, 1 uses 5, 2 uses 'c', 3 uses ')', 4 uses 29;
      // index 6 gives 6 mod 5 = 1, so key 5.
      as[i2] ^= ((i2 % 5) != 0) ?
        ((i2 % 5) != 1) ?
        ((i2 % 5) != 2) ?
        ((i2 % 5) != 3) ? 29 :
          ')' : 'c' : '\005' : '\013';
    }
    return new String(in).intern();
  }
}
