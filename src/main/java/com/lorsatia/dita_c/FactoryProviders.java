package com.lorsatia.dita_c;

import com.lorsatia.dita_h.dita_k;

public class FactoryProviders {

  private static final String[] strings = {
          xorDecode(toXorChars("")),
          xorDecode(toXorChars("")),
          xorDecode(toXorChars("")),
          xorDecode(toXorChars("")),
          xorDecode(toXorChars("")),
          xorDecode(toXorChars(""))
  };
  
  public static int readerCount=0;
  
  private FactoryProviders() {
  }
  
  /**
   * Returns an instance of FactoryProvider that will provide access to parser and transformer factory instances.
   * The implementation is chosen by whether a particular package is present.
   */
  public static FactoryProvider getProvider() {
    final boolean isJava6Plus =  (Package.getPackage(strings[2])!=null);
    try {
      if (isJava6Plus) {
        return (FactoryProvider) dita_k.dita_d(strings[4], FactoryProviders.class).newInstance();   
      } else {
        return (FactoryProvider) dita_k.dita_d(strings[1], FactoryProviders.class).newInstance();
      }
    } catch (ClassNotFoundException e) {
      throw new com.lorsatia.dita_b.dita_a(strings[5], e);
    } catch (IllegalAccessException e) {
      throw new com.lorsatia.dita_b.dita_a(strings[0], e);
    } catch (InstantiationException e) {
      throw new com.lorsatia.dita_b.dita_a(strings[3], e);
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
