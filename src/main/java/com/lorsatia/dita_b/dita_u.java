package com.lorsatia.dita_b;

public class dita_u extends dita_t {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 11;

  private final int min;
  private final int max;
  
  private static final String[] STRINGS = new String[] {
    unmask(prepare("m\rb\u0008\u0014Z\nf\u000bAM\u0000y[\\X\u0016+")), // "This computer has "
    unmask(prepare("\u0019\u0015y\u0014W\\\u0016x\u0014FJ^+\u000f\\\\Eg\u0012W\\\u000bx\u001e\u0014X\u0009g\u0014CJE")) // " processors; the license allows "
  };
    
  public dita_u(final int min, final int max) {
    super(STRINGS[0] + min + STRINGS[1] + max + "", CODE,
        CoreErrorCategory.FAILURE);
    this.min = min;
    this.max = max;
  }

  public int dita_d() {
    return min;
  }

  public int dita_e() {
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
