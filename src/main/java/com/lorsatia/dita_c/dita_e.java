package com.lorsatia.dita_c;

import com.lorsatia.dita_d.dita_q;
import com.lorsatia.dita_d.dita_t;
import com.lorsatia.dita_h.dita_k;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class dita_e implements FactoryProvider {
  private static final String saxParserFactoryClassName = xorDecode(toXorChars(""));
  private static final String transformerFactoryClassName = xorDecode(toXorChars(""));
  private static final String transformerPreferenceKey = xorDecode(toXorChars(""));
  private static final String jaxpPreferenceKey=xorDecode(toXorChars(""));

  private static final String strings[] = {

    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars("")),
    xorDecode(toXorChars(""))
  };

  public dita_e() {
  }

  public DocumentBuilderFactory newDocumentBuilderFactory() {
    return DocumentBuilderFactory.newInstance();
  }

  /**
   * Creates a namespace aware XMLReader, using the JAXP lookup if that is preferred.
   */
  public XMLReader newXmlReader() throws dita_q {
    return newXmlReader(isJaxpPreferred());
  }

  public XMLReader newXmlReader(boolean jaxpPreferred) throws dita_q {
    try {
      SAXParserFactory spf;
      if (jaxpPreferred) {
        spf = SAXParserFactory.newInstance();
      } else {
        Class<?> c = null;
        final String msg = strings[1];
        try {
          c = dita_k.dita_d(saxParserFactoryClassName, this);
        } catch (ClassNotFoundException e) {
          throw new dita_q(msg, e);
        }
        if (c == null) {
          throw new dita_q(msg, null);
        }
        final String imsg = strings[2];
        try {
          spf = (SAXParserFactory) c.newInstance();
        } catch (InstantiationException e) {
          throw new dita_q(imsg, e);
        } catch (IllegalAccessException e) {
          throw new dita_q(imsg, e);
        } catch (SecurityException e) {
          throw  new dita_q(imsg, e);
        }
      }
      spf.setNamespaceAware(true);
      XMLReader xr =  spf.newSAXParser().getXMLReader();
      if (com.lorsatia.dita_b.dita_d.dita_b) {
        FactoryProviders.readerCount += 1;
      }
      return xr;
    } catch (SAXException e) {
      throw new dita_q(strings[0], e);
    } catch (ParserConfigurationException e) {
      throw new dita_q(strings[3], e);
    }
  }

  public TransformerFactory newTransformerFactory() throws dita_t {
    return newTransformerFactory(dita_a.dita_a().dita_a(transformerPreferenceKey, true));
  }

  @Override
  public TransformerFactory newTransformerFactory(boolean jaxpPreferred) throws dita_t {
    TransformerFactory tf;
    Class<?> c;
    if (jaxpPreferred) {
      try {
        tf = TransformerFactory.newInstance();
      } catch (TransformerFactoryConfigurationError tfce) {
        throw new dita_t(strings[6], tfce);
      }
      try {
        c = dita_k.dita_d(transformerFactoryClassName, this);
      } catch (ClassNotFoundException e) {
        
        return tf;
      }
      if (!c.isAssignableFrom(tf.getClass())) {
        return tf;
      }
    } else {
      try {
        c = dita_k.dita_d(transformerFactoryClassName, this);
      } catch (ClassNotFoundException e) {
        final String msg = strings[5];
        throw new dita_t(msg, e);
      }
      final String msg = strings[4];
      try {
        tf= (TransformerFactory) c.newInstance();
      } catch (InstantiationException e) {
        throw new dita_t(msg, e);
      } catch (IllegalAccessException e) {
        throw new dita_t(msg, e);
      } catch (SecurityException e) {
        throw new dita_t(msg, e);
      }
    }
    configureFactory(tf);
    return tf;
  }

  // Passes the factory's configuration object to a static setter looked up by reflection.
  private void configureFactory(TransformerFactory tf) throws dita_t {
    try {
     Object fa = tf.getClass().getMethod(strings[10], (Class<?>[])null).invoke(tf, (Object[])null);
     Class<?> dxf = dita_k.dita_d(strings[8], this);
     Method set = dxf.getMethod(strings[9], fa.getClass());
     set.invoke(null, fa);
    } catch (SecurityException e) {
      throw new dita_t(strings[7], e);
    } catch (NoSuchMethodException e) {
      throw new dita_t(strings[7], e);
    } catch (IllegalArgumentException e) {
      throw new dita_t(strings[7], e);
    } catch (IllegalAccessException e) {
      throw new dita_t(strings[7], e);
    } catch (InvocationTargetException e) {
      throw new dita_t(strings[7], e);
    } catch (ClassNotFoundException e) {
      throw new dita_t(strings[7], e);
    }
  }

  public boolean isBundled() {
    return false;
  }

  public boolean usesServiceLookup() {
    return true;
  }
  
  public boolean isJaxpPreferred() {
    return dita_a.dita_a().dita_a(jaxpPreferenceKey, true);
  }

  private static char[] toXorChars(String s) {
    char[] ca = s.toCharArray();
    if (ca.length<2) ca[0]^=90;
    return ca;
  }

  // Decodes an obfuscated string literal.
  private static String xorDecode(final char[] ca) {
    int k=0;
    for (int i = 0, len = ca.length; i < len; i++) {
      ca[i] ^= ((k%5)==0?17:((k%5)==1?118:((k%5)==2?53:((k%5)==3?13:90))));
      k++;
    }
    return new String(ca).intern();
  }
}
