package com.lorsatia.dita_h;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.xml.resolver.helpers.UrlResourceHandler;

public class ClassPathUrlHandler implements UrlResourceHandler {
  public static final ClassPathUrlHandler INSTANCE = new ClassPathUrlHandler();

  final private static String[] strings;

  static {
    final String[] strings2 = new String[2];
    strings2[0] = decode(toChars("l/]N\u001cL)K\u0001\u0007Q>\u000eG\u0006K$J\u0001\u0006PjZI\u000c\u001e)B@\u001aMj^@\u001dVp\u000e")); // Resource not found on the class path:
    strings2[1] = decode(toChars("]&OR\u001aN+ZIS")); // classpath:
    strings = strings2;
  }

  public InputStream openStream(URL url) throws IOException {       
    InputStream in = null;
    final String urlString = url.toString();
    if (urlString.startsWith(strings[1])) {
      final ClassLoader loader = this.getClass().getClassLoader();
      final String rest = urlString.substring(strings[1].length());
      in = loader.getResourceAsStream(rest);
      if (null == in) {
        in = Thread.currentThread().getContextClassLoader().getResourceAsStream(rest);
      }
      if (null == in) throw new FileNotFoundException(strings[0] + rest);
    } else {
      in = url.openStream();
    }
    return in;
  }

  private static char[] toChars(final String s) { 
    final char[] c = s.toCharArray();
    if (c.length < 2) c[0] ^= 0x69;
    return c;
  }

  // XOR-unmasks the characters with a five-value cycle.
  private static String decode(final char[] i) {
    final char q[] = i;
    char[] j;
    for (int x = 0, limit = q.length; x < limit; x++) {
      j = q; j[x] ^= (char) (x % 5 == 3 ? 0x21 : x % 5 == 2 ? 0x2e : x % 5 == 1 ? 0x4a : x % 5 == 0 ? 0x3e : 0x69);
    }
    return new String(q).intern();
  }  
}
