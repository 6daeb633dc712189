package com.lorsatia.dita_c;

import com.lorsatia.dita_d.ParserCreationException;
import com.lorsatia.dita_d.TransformerFactoryException;
import com.lorsatia.dita_h.IoUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class dita_e implements XmlFactoryProvider {
  private static final String saxParserFactoryClassName = xorDecode(toXorChars("~\u0004R#;a\u0017Ve??\u000eP\u007f9t\u0005\u001bg;i\u0006\u001b^\u001bI&T\u007f)t\u0004sl9e\u0019Gt\u0013|\u0006Y")); // org.apache.xerces.jaxp.SAXParserFactoryImpl
  private static final String transformerFactoryClassName = xorDecode(toXorChars("r\u0019X#)p\u000eZc3r\u0017\u001bn5\u007f\u0010\\jtA\u0004Zk?b\u0005\\b4p\u001aa\u007f;\u007f\u0005Sb(|\u0013GK;r\u0002Z\u007f#")); // com.saxonica.config.ProfessionalTransformerFactory
  private static final String transformerPreferenceKey = xorDecode(toXorChars("r\u0019X#6~\u0004Fl.x\u0017\u001bi3e\u0017\u001b}(t\u0010P\u007f\u0010p\u000eEY(p\u0018Fk5c\u001bP\u007f")); // com.lorsatia.dita.preferJaxpTransformer
  private static final String jaxpPreferenceKey=xorDecode(toXorChars("r\u0019X#6~\u0004Fl.x\u0017\u001bi3e\u0017\u001b}(t\u0010P\u007f\u0010p\u000eE];c\u0005P\u007f")); // com.lorsatia.dita.preferJaxpParser

  private static final String strings[] = {

    xorDecode(toXorChars("E\u001eP-\u0009P.\u0015};c\u0005P\u007fzr\u0019@a>1\u0018Zyzs\u0013\u0015n(t\u0017Ah>")), // The SAX parser could not be created
    xorDecode(toXorChars("E\u001eP-\u0009P.\u0015};c\u0005P\u007fzw\u0017Vy5c\u000f\u0015n6p\u0005F--p\u0005\u0015c5eVSb/\u007f\u0012")), // The SAX parser factory class was not found
    xorDecode(toXorChars("E\u001eP-\u0009P.\u0015};c\u0005P\u007fzw\u0017Vy5c\u000f\u0015n5d\u001aQ-4~\u0002\u0015o?1\u001f[~.p\u0018Ad;e\u0013Q")), // The SAX parser factory could not be instantiated
    xorDecode(toXorChars("E\u001eP-\u0009P.\u0015};c\u0005P\u007fzr\u0019@a>1\u0018Zyzs\u0013\u0015n5\u007f\u0010\\j/c\u0013Q")), // The SAX parser could not be configured
    xorDecode(toXorChars("E\u001eP-.c\u0017[~<~\u0004Xh(1\u0010Tn.~\u0004L-9~\u0003Yiz\u007f\u0019A-8tV\\c)e\u0017[y3p\u0002Pi")), // The transformer factory could not be instantiated
    xorDecode(toXorChars("E\u001eP-.c\u0017[~<~\u0004Xh(1\u0010Tn.~\u0004L-9}\u0017F~zf\u0017F-4~\u0002\u0015k5d\u0018Q")), // The transformer factory class was not found
    xorDecode(toXorChars("_\u0019\u0015y(p\u0018Fk5c\u001bP\u007fzw\u0017Vy5c\u000f\u0015d)1\u0017Cl3}\u0017Wa?1\u0002]\u007f5d\u0011]-\u0010P.e")), // No transformer factory is available through JAXP
    xorDecode(toXorChars("E\u001eP-.c\u0017[~<~\u0004Xh(1\u0010Tn.~\u0004L-9~\u0003Yiz\u007f\u0019A-8tVVb4w\u001fRx(t\u0012")), // The transformer factory could not be configured
    xorDecode(toXorChars("r\u0019X#6~\u0004Fl.x\u0017\u001bi3e\u0017jetB\u0017Mb4]\u001fVh4b\u0013")), // com.lorsatia.dita_h.SaxonLicense
    xorDecode(toXorChars("b\u0003E}6h:\\n?\u007f\u0005P")), // supplyLicense
    xorDecode(toXorChars("v\u0013AN5\u007f\u0010\\j/c\u0017Ad5\u007f")) // getConfiguration
  };

  public dita_e() {
  }

  public DocumentBuilderFactory newDocumentBuilderFactory() {
    return DocumentBuilderFactory.newInstance();
  }

  /**
   * Creates a namespace aware XMLReader, using the JAXP lookup if that is preferred.
   */
  public XMLReader newDefaultXmlReader() throws ParserCreationException {
    return newXmlReader(isJaxpPreferred());
  }

  public XMLReader newXmlReader(boolean jaxpPreferred) throws ParserCreationException {
    try {
      SAXParserFactory spf;
      if (jaxpPreferred) {
        spf = SAXParserFactory.newInstance();
      } else {
        Class<?> c = null;
        final String msg = strings[1];
        try {
          c = IoUtils.loadClass(saxParserFactoryClassName, this);
        } catch (ClassNotFoundException e) {
          throw new ParserCreationException(msg, e);
        }
        if (c == null) {
          throw new ParserCreationException(msg, null);
        }
        final String imsg = strings[2];
        try {
          spf = (SAXParserFactory) c.newInstance();
        } catch (InstantiationException e) {
          throw new ParserCreationException(imsg, e);
        } catch (IllegalAccessException e) {
          throw new ParserCreationException(imsg, e);
        } catch (SecurityException e) {
          throw  new ParserCreationException(imsg, e);
        }
      }
      spf.setNamespaceAware(true);
      XMLReader xr =  spf.newSAXParser().getXMLReader();
      if (com.lorsatia.dita_b.dita_d.dita_b) {
        XmlFactoryProviders.readerCount += 1;
      }
      return xr;
    } catch (SAXException e) {
      throw new ParserCreationException(strings[0], e);
    } catch (ParserConfigurationException e) {
      throw new ParserCreationException(strings[3], e);
    }
  }

  public TransformerFactory newTransformerFactory() throws TransformerFactoryException {
    return newTransformerFactory(ConfigStore.systemSettings().isSettingOn(transformerPreferenceKey, true));
  }

  @Override
  public TransformerFactory newTransformerFactory(boolean jaxpPreferred) throws TransformerFactoryException {
    TransformerFactory tf;
    Class<?> c;
    if (jaxpPreferred) {
      try {
        tf = TransformerFactory.newInstance();
      } catch (TransformerFactoryConfigurationError tfce) {
        throw new TransformerFactoryException(strings[6], tfce);
      }
      try {
        c = IoUtils.loadClass(transformerFactoryClassName, this);
      } catch (ClassNotFoundException e) {
        
        return tf;
      }
      if (!c.isAssignableFrom(tf.getClass())) {
        return tf;
      }
    } else {
      try {
        c = IoUtils.loadClass(transformerFactoryClassName, this);
      } catch (ClassNotFoundException e) {
        final String msg = strings[5];
        throw new TransformerFactoryException(msg, e);
      }
      final String msg = strings[4];
      try {
        tf= (TransformerFactory) c.newInstance();
      } catch (InstantiationException e) {
        throw new TransformerFactoryException(msg, e);
      } catch (IllegalAccessException e) {
        throw new TransformerFactoryException(msg, e);
      } catch (SecurityException e) {
        throw new TransformerFactoryException(msg, e);
      }
    }
    configureFactory(tf);
    return tf;
  }

  // Passes the factory's configuration object to a static setter looked up by reflection.
  private void configureFactory(TransformerFactory tf) throws TransformerFactoryException {
    try {
     Object fa = tf.getClass().getMethod(strings[10], (Class<?>[])null).invoke(tf, (Object[])null);
     Class<?> dxf = IoUtils.loadClass(strings[8], this);
     Method set = dxf.getMethod(strings[9], fa.getClass());
     set.invoke(null, fa);
    } catch (SecurityException e) {
      throw new TransformerFactoryException(strings[7], e);
    } catch (NoSuchMethodException e) {
      throw new TransformerFactoryException(strings[7], e);
    } catch (IllegalArgumentException e) {
      throw new TransformerFactoryException(strings[7], e);
    } catch (IllegalAccessException e) {
      throw new TransformerFactoryException(strings[7], e);
    } catch (InvocationTargetException e) {
      throw new TransformerFactoryException(strings[7], e);
    } catch (ClassNotFoundException e) {
      throw new TransformerFactoryException(strings[7], e);
    }
  }

  public boolean isBundled() {
    return false;
  }

  public boolean usesServiceProviders() {
    return true;
  }
  
  public boolean isJaxpPreferred() {
    return ConfigStore.systemSettings().isSettingOn(jaxpPreferenceKey, true);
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
