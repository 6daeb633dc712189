package com.lorsatia.dita_b;

public class RangeException extends DitaFault {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 11;

  private final int min;
  private final int max;
  
  private static final String[] STRINGS = new String[] {
    unmask(prepare("")),
    unmask(prepare(""))
  };
    
  public RangeException(final int min, final int max) {
    super(STRINGS[0] + min + STRINGS[1] + max + "", CODE,
        dita_fc.dita_b);
    this.min = min;
    this.max = max;
  }

  public int getMin() {
    return min;
  }

  public int getMax() {
    return max;
  }

  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      result[0] ^= 52;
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
        ((i2 % 5) != 3) ? 52 :
          '{' : '\013' : 'e' : '9';
    }
    return new String(in).intern();
  }
}
