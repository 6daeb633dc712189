package com.lorsatia.dita_c;

import com.lorsatia.dita_h.IoUtils;

public class XmlFactoryProviders {

  private static final String[] strings = {
          xorDecode(toXorChars("1%.7\r\u0004?8r\u000fE+*t\u0009\n?27\r\u0017\"=~\u0019\u0000?kt\u0012\u0010!/7\u0013\n9ku\u0018E,(t\u0018\u0016>.s")), // The parser factory provider could not be accessed
          xorDecode(toXorChars("\u0006\"&9\u0011\n?8v\u0009\u000c,es\u0014\u0011,\u0014tS\u0001$?v\"\u0001")), // com.lorsatia.dita_c.dita_d
          xorDecode(toXorChars("\u000f,=vS\u00109\"{S\u0016=\"")), // java.util.spi
          xorDecode(toXorChars("1%.7\r\u0004?8r\u000fE+*t\u0009\n?27\r\u0017\"=~\u0019\u0000?kt\u0012\u0010!/7\u0013\n9ku\u0018E$%d\u0009\u0004#?~\u001c\u0011(/")), // The parser factory provider could not be instantiated
          xorDecode(toXorChars("\u0006\"&9\u0011\n?8v\u0009\u000c,es\u0014\u0011,\u0014tS\u0001$?v\"\u0000")), // com.lorsatia.dita_c.dita_e
          xorDecode(toXorChars("1%.7\r\u0004?8r\u000fE+*t\u0009\n?27\r\u0017\"=~\u0019\u0000?kt\u0011\u0004>87\n\u0004>ky\u0012\u0011m-x\u0008\u000b)")) // The parser factory provider class was not found
  };
  
  public static int readerCount=0;
  
  private XmlFactoryProviders() {
  }
  
  /**
   * Returns an instance of XmlFactoryProvider that will provide access to parser and transformer factory instances.
   * The implementation is chosen by whether a particular package is present.
   */
  public static XmlFactoryProvider getXmlFactoryProvider() {
    final boolean isJava6Plus =  (Package.getPackage(strings[2])!=null);
    try {
      if (isJava6Plus) {
        return (XmlFactoryProvider) IoUtils.loadClass(strings[4], XmlFactoryProviders.class).newInstance();   
      } else {
        return (XmlFactoryProvider) IoUtils.loadClass(strings[1], XmlFactoryProviders.class).newInstance();
      }
    } catch (ClassNotFoundException e) {
      throw new com.lorsatia.dita_b.WrappingError(strings[5], e);
    } catch (IllegalAccessException e) {
      throw new com.lorsatia.dita_b.WrappingError(strings[0], e);
    } catch (InstantiationException e) {
      throw new com.lorsatia.dita_b.WrappingError(strings[3], e);
    }
  }

  private static char[] toXorChars(String s) {
    char[] ca = s.toCharArray();
    if (ca.length<2) ca[0]^=125;
    return ca;
  }

  // Decodes an obfuscated string literal.
  private static String xorDecode(final char[] ca) {
    int k=0;
    for (int i = 0, len = ca.length; i < len; i++) {
      ca[i] ^= ((k%5)==0?101:((k%5)==1?77:((k%5)==2?75:((k%5)==3?23:125))));
      k++;
    }
    return new String(ca).intern();
  }    
}
