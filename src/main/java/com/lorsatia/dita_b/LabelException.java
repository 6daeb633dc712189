/*
 * Defines the failure raised for a bad label: the message joins STRINGS[1], the given text and
 * STRINGS[0], with code 66 and category FAILURE, and the raw text stays available through getText.
 */
package com.lorsatia.dita_b;

public class LabelException extends CoreException {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 66;

  private final String text;

  private static final String[] STRINGS = new String[] {
    unmask(prepare("%")), // .
    unmask(prepare("O\u0010;\u001fao\u001am\u0012ld\u001b!^")) // Invalid label 
  };
  
  public LabelException(final String text) {
    super(STRINGS[1] + text + STRINGS[0], CODE, CoreErrorCategory.FAILURE);
    this.text = text;
  }

  public String getText() {
    return text;
  }
  
  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      // Only one-character strings get this extra XOR with 13, on top of the one in unmask; an
      // empty string would throw an index error here.
      result[0] ^= 13;
    }
    return result;
  }
  
  // XOR-unmasks the given characters in place
  private static String unmask(final char[] in) {
    for (int i = in.length; i > 0; i--) {
      final char[] as = in;
      final int i2 = (i - 1);
      // The key cycles with the index mod 5: index 0 uses 6, 1 uses 126, 2 uses 77, 3 uses 126, 4
      // uses 13, so index 7 uses 77.
      as[i2] ^= ((i2 % 5) != 0) ?
        ((i2 % 5) != 1) ?
        ((i2 % 5) != 2) ?
        ((i2 % 5) != 3) ? 13 :
          126 : 77 : 126 : 6;
    }
    return new String(in).intern();
  }
}
