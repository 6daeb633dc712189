package com.lorsatia.dita_h;

public class ResolverFactory {

  private static final String[] strings;
  static {
    final String[] strings2 = new String[5];
    strings2[0] = decode(toChars("v\u0002OPlG\u0019E\u001chG\u0018\n\u0013rC\u0019YP}M\u001fF\u0014>L\u0005^P|GJK\u0013}G\u0019Y\u0015z")); // The resolver class could not be accessed
    strings2[1] = decode(toChars("v\u0002OPlG\u0019E\u001chG\u0018\n\u0013rC\u0019YPiC\u0019\n\u001eqVJL\u001fkL\u000e")); // The resolver class was not found
    strings2[2] = decode(toChars("v\u0002OPlG\u0019E\u001chG\u0018\n\u0013qW\u0006NPpM\u001e\n\u0012{\u0002\u0003D\u0003jC\u0004^\u0019\u007fV\u000fN")); // The resolver could not be instantiated
    strings2[3] = decode(toChars("A\u0005G^rM\u0018Y\u0011jK\u000b\u0004\u0014wV\u000bu\u00180p\u000fL\u001c{A\u001eC\u0006{a\u000b^\u0011rM\rz\u0002qT\u0003N\u0015l")); // com.lorsatia.dita_h.ReflectiveCatalogProvider
    strings2[4] = decode(toChars("A\u0005G^rM\u0018Y\u0011jK\u000b\u0004\u0014wV\u000bu\u00180a\u000b^\u0011rM\rz\u0002qT\u0003N\u0015l")); // com.lorsatia.dita_h.CatalogProvider
    strings = strings2;
  }

  public static ConfigurableResolver create () {
    final com.lorsatia.dita_c.XmlFactoryProvider ec = com.lorsatia.dita_c.XmlFactoryProviders.getXmlFactoryProvider();
    ConfigurableResolver resolver = null;
    try {
      if (ec.isBundled()) {
        resolver = (ConfigurableResolver) IoUtils.loadClass(strings[4], ConfigurableResolver.class).newInstance();
      } else { 
        resolver = (ConfigurableResolver) IoUtils.loadClass(strings[3], ConfigurableResolver.class).newInstance();
      }
      return resolver;
    } catch (ClassNotFoundException e) {
      throw new com.lorsatia.dita_b.WrappingError(strings[1], e);
    } catch (IllegalAccessException e) {
      throw new com.lorsatia.dita_b.WrappingError(strings[0], e);
    } catch (InstantiationException e) {
      throw new com.lorsatia.dita_b.WrappingError(strings[2], e);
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
