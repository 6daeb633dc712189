package com.lorsatia.dita_c;

import com.lorsatia.dita_d.ParserCreationException;
import com.lorsatia.dita_d.TransformerFactoryException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;

import net.sf.saxon.TransformerFactoryImpl;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.apache.xerces.parsers.SAXParser;
import org.apache.xml.resolver.helpers.Platform;
import org.xml.sax.XMLReader;

public class dita_d implements XmlFactoryProvider {
  private static final String unsupportedMessage = xorDecode(toXorChars("}/\r8D\\)\u000ctCMg\u0018yTZ\"\u001a8GG#HlTH)\u001b~I[*\rj\u0006O&\u000blI[.\rk\u0006M(HvI]g\u001dkC\u0009\r)@v\u0009+\u0007wM\\7\u001b")); // The bundled parser and transformer factories do not use JAXP lookups

  public dita_d() {
    Platform.setBypassJAXP(true);
  }

  public DocumentBuilderFactory newDocumentBuilderFactory() {
    return new DocumentBuilderFactoryImpl();
  }

  public XMLReader newDefaultXmlReader() throws ParserCreationException {
    return new SAXParser();
  }

  public XMLReader newXmlReader(boolean jaxpPreferred) throws ParserCreationException {
    if (jaxpPreferred) {
      throw new IllegalArgumentException(unsupportedMessage);
    }
    return new SAXParser();
  }

  public boolean isBundled() {
    return true;
  }

  public boolean usesServiceProviders() {
    return false;
  }

  public boolean isJaxpPreferred() {
    return false;
  }

  @Override
  public TransformerFactory newTransformerFactory() throws TransformerFactoryException {
    return new TransformerFactoryImpl();
  }

  @Override
  public TransformerFactory newTransformerFactory(boolean jaxpPreferred) throws TransformerFactoryException, IllegalArgumentException {
    if (jaxpPreferred) {
      throw new IllegalArgumentException(unsupportedMessage);
    }
    return new TransformerFactoryImpl();
  }
  
  private static char[] toXorChars(String s) {
    char[] ca = s.toCharArray();
    if (ca.length<2) ca[0]^=38;
    return ca;
  }

  // Decodes an obfuscated string literal.
  private static String xorDecode(final char[] ca) {
    int k=0;
    for (int i = 0, len = ca.length; i < len; i++) {
      ca[i] ^= ((k%5)==0?41:((k%5)==1?71:((k%5)==2?104:((k%5)==3?24:38))));
      k++;
    }
    return new String(ca).intern();
  }  
}
