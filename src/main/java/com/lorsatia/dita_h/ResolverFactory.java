package com.lorsatia.dita_h;

public class ResolverFactory {

  private static final String[] strings;
  static {
    final String[] strings2 = new String[5];
    strings2[0] = decode(toChars(""));
    strings2[1] = decode(toChars(""));
    strings2[2] = decode(toChars(""));
    strings2[3] = decode(toChars(""));
    strings2[4] = decode(toChars(""));
    strings = strings2;
  }

  public static ConfigurableResolver create () {
    final com.lorsatia.dita_c.dita_f ec = com.lorsatia.dita_c.dita_g.dita_a();
    ConfigurableResolver resolver = null;
    try {
      if (ec.dita_d()) {
        resolver = (ConfigurableResolver) dita_k.dita_d(strings[4], ConfigurableResolver.class).newInstance();
      } else { 
        resolver = (ConfigurableResolver) dita_k.dita_d(strings[3], ConfigurableResolver.class).newInstance();
      }
      return resolver;
    } catch (ClassNotFoundException e) {
      throw new com.lorsatia.dita_b.dita_a(strings[1], e);
    } catch (IllegalAccessException e) {
      throw new com.lorsatia.dita_b.dita_a(strings[0], e);
    } catch (InstantiationException e) {
      throw new com.lorsatia.dita_b.dita_a(strings[2], e);
    }
  }

  private static char[] toChars(final String s) { 
    final char[] c = s.toCharArray();
    if (c.length < 2) c[0] ^= 0x1e;
    return c;
  }

  // XOR-unmasks the characters with a five-value cycle.
  private static String decode(final char[] i) {
    final char q[] = i;
    char[] j;
    for (int x = 0, limit = q.length; x < limit; x++) {
      j = q; j[x] ^= (char) (x % 5 == 3 ? 0x70 : x % 5 == 2 ? 0x2a : x % 5 == 1 ? 0x6a : x % 5 == 0 ? 0x22 : 0x1e);
    }
    return new String(q).intern();
  }
}
