package com.lorsatia.dita_c;

import com.lorsatia.dita_h.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// Resolves system ids ending with a known suffix to a bundled resource.
public class DitaEntityResolver implements EntityResolver {
  private static final String suffix = xorDecode(toXorChars("wo(`Aw/+}K")); // engine.dtd
  public static final String resourceName = xorDecode(toXorChars("=b d\u0000~n=zNfh.&K{u.&J|f&gJ=d!nF|dam[v")); // /com/lorsatia/dita/engine/engine.dtd

  public DitaEntityResolver() throws IOException {
  }
  
  public InputSource resolveEntity(String pubIDver, String systemID) throws SAXException, IOException {
    InputSource is = null;
    if (systemID.endsWith(suffix)) {
      URL url = IoUtils.findResource(resourceName, this);
      if (url == null) return null;
      InputStream str = url.openStream();
      
      if (str != null) {
        is = new InputSource(str);
      } 
    }
    return is;
  }

  private static char[] toXorChars(String s) {
    char[] ca = s.toCharArray();
    if (ca.length<2) ca[0]^=47;
    return ca;
  }

  // Decodes an obfuscated string literal.
  private static String xorDecode(final char[] ca) {
    int k=0;
    for (int i = 0, len = ca.length; i < len; i++) {
      ca[i] ^= ((k%5)==0?18:((k%5)==1?1:((k%5)==2?79:((k%5)==3?9:47))));
      k++;
    }
    return new String(ca).intern();
  }   
}
