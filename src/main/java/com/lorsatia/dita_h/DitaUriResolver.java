package com.lorsatia.dita_h;

import com.lorsatia.dita_d.ParserCreationException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;

/**
 * Resolves URIs with certain suffixes to SAX sources; returns null for all others.
 */
public class DitaUriResolver implements URIResolver {
  private static final String[] STRINGS = {
          decode(toChars("\u001f\u0013\u000f5")), // .enc
          decode(toChars("\u001f\u000e\u0012:")) // .xsl
  };

  public Source resolve(String href, String base)
          throws TransformerException {
    
    if(href.endsWith(STRINGS[1]) || href.endsWith(STRINGS[0])){
      URL doclocator = null;
      try {
        if (base != null && !base.equals("")) {
          try {
            doclocator = new URL(base);
          } catch (MalformedURLException ex) {
            // nevermind
          }
        }
        final URL u = new URL(doclocator, href + ((href.endsWith(STRINGS[1]))?STRINGS[0]:""));
        InputSource is = new InputSource(CipherSupport.openDecrypted(u));
        is.setSystemId(u.toExternalForm());
        SAXSource xmlSource;
        
        try{
          xmlSource = new SAXSource(com.lorsatia.dita_c.XmlFactoryProviders.getXmlFactoryProvider().newDefaultXmlReader(), is);
        } catch (ParserCreationException e){
          // nevermind
          return null;
        }
        
        return xmlSource;
      } catch (IOException e) {
        //resolution failed
      } catch (GeneralSecurityException e) {
        //resolution failed
      }
    }
    return null;
  }

  // Strings are stored masked and unmasked when the class is loaded.
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x29;
    }
    return chars;
  }

  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 49;
          break;
        case 1:
          key = 118;
          break;
        case 2:
          key = 97;
          break;
        case 3:
          key = 86;
          break;
        default:
          key = 41;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
