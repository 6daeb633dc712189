package com.lorsatia.dita_b;

public class FlaggedNameException extends CoreException {
  private static final long serialVersionUID = 1L;
  private static final int CODE_ON = 68;
  private static final int CODE_OFF = 55;

  private final String name;
  private final boolean enabled;

  private static final String[] STRINGS = new String[] {
    unmask(prepare("g>\u0003\u0015dR;\u0003\u0015")), // The name 
    unmask(prepare("\u0013>\u0003Go\u001d")), //  here.
    unmask(prepare("\u00135\u0007[d\\\"FWo\u0013#\u0015Pn")) //  cannot be used
  };
  
  public FlaggedNameException(final boolean enabled, final String name) {
    super(STRINGS[0] + name + STRINGS[2] + STRINGS[1],
        enabled ? CODE_ON : CODE_OFF, CoreErrorCategory.FAILURE);
    this.name = name;
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public String getName() {
    return name;
  }
  
  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      result[0] ^= 10;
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
        ((i2 % 5) != 3) ? 10 :
          '5' : 'f' : 'V' : '3';
    }
    return new String(in).intern();
  }
}
