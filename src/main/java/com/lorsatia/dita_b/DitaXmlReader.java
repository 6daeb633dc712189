package com.lorsatia.dita_b;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

class DitaXmlReader implements ReaderHolder {
  private XMLReader primaryRdr;
  private XMLReader secondaryRdr;
  private InputSource prInp;
  private InputSource sbIn;
  private ComparatorCore engine;
  private ContentHandler contentHandler;
  private EntityResolver entityResolver=null;
  private DTDHandler dtdHandler=null;
  ErrorHandler errorHandler=null;

  DitaXmlReader (ComparatorCore engine) {
    this.engine=engine;
    engine.setCoreErrorListener(new ErrorForwarder(this));
  }

  public XMLReader getFirstReader() {
    return primaryRdr;
  }
  public void setFirstReader(XMLReader r) {
    primaryRdr=r;
  }
  public InputSource getFirstSource() {
    return prInp;
  }
  public void setFirstSource(InputSource r) {
    prInp=r;
  }
  public XMLReader getSecondReader() {
    return secondaryRdr;
  }
  public void setSecondReader(XMLReader r) {
    secondaryRdr=r;
  }
  public InputSource getSecondSource() {
    return sbIn;
  }
  public void setSecondSource(InputSource r) {
    sbIn=r;
  }
  
  
  public boolean getFeature( String name )throws SAXNotRecognizedException,
                                               SAXNotSupportedException {
    try {
      return engine.getCoreFeature(name);
    } catch (CoreConfigurationError e) {
      throw new SAXNotRecognizedException(strings[0]+name+"");
    }
  }
  public void setFeature(String name,boolean ok)throws SAXNotRecognizedException,
                                               SAXNotSupportedException {
    try {
      engine.setCoreFeature(name, ok);
    } catch (CoreConfigurationError e) {
      throw new SAXNotRecognizedException(strings[0]+name+"");
    }
  }
  public Object getProperty( String name )throws SAXNotRecognizedException,
                                                 SAXNotSupportedException {
    try {
      return engine.getCoreProperty(name);
    } catch (CoreConfigurationError e) {
      throw new SAXNotRecognizedException(strings[3]+name+"");
    }
  }
  public void setProperty(String name,Object object)throws SAXNotRecognizedException,
                                                           SAXNotSupportedException {
    try {
      engine.setCoreProperty(name, object);
    } catch (CoreConfigurationError e) {
      throw new SAXNotRecognizedException(strings[3]+name+"");
    }
  }

  
  public void setEntityResolver(EntityResolver entityResolver) {
    this.entityResolver=entityResolver;
  }
  public EntityResolver getEntityResolver() {
    return entityResolver;
  }
  public void setDTDHandler(DTDHandler dtdHandler) {
    this.dtdHandler=dtdHandler;
  }
  public DTDHandler getDTDHandler() {
    return dtdHandler;
  }
  public void setContentHandler(ContentHandler contentHandler) {
    this.contentHandler=contentHandler;
  }
  public ContentHandler getContentHandler() {
    return contentHandler;
  }
  public void setErrorHandler(ErrorHandler handler) {
    this.errorHandler=handler;
  }
  public ErrorHandler getErrorHandler() {
    return errorHandler;
  }

  /** add an additional listener to the engine **/
  public void setCoreErrorListener(CoreErrorListener l) {
    engine.setCoreErrorListener(l);
  }
  
  
  public void parse(InputSource input)throws IOException,SAXException {
    if (errorHandler==null) {
      errorHandler=new DefaultHandler();
    }
    if (primaryRdr==null) {
      try {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        SAXParser saxParser = factory.newSAXParser();
        primaryRdr=saxParser.getXMLReader();
      } catch (SAXException e) {
        SAXParseException se = new SAXParseException(strings[1],prInp==null ? null : prInp.getPublicId(),
            prInp==null ? null : prInp.getSystemId(),0,0,e);
        errorHandler.fatalError(se);
        throw se;
      } catch (ParserConfigurationException e) {
        SAXParseException se = new SAXParseException(strings[1],prInp==null ? null : prInp.getPublicId(),
            prInp==null ? null : prInp.getSystemId(),0,0,e);
        errorHandler.fatalError(se);
        throw se;
      }
    }
    if (secondaryRdr==null) {
      try {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        SAXParser saxParser = factory.newSAXParser();
        secondaryRdr=saxParser.getXMLReader();
      } catch (SAXException e) {
        SAXParseException se = new SAXParseException(strings[1],sbIn==null ? null : sbIn.getPublicId(),
            sbIn==null ? null : sbIn.getSystemId(),0,0,e);
        errorHandler.fatalError(se);
        throw se;
      } catch (ParserConfigurationException e) {
        SAXParseException se = new SAXParseException(strings[1],sbIn==null ? null : sbIn.getPublicId(),
            sbIn==null ? null : sbIn.getSystemId(),0,0,e);
        errorHandler.fatalError(se);
        throw se;
      }
    }
    if (prInp==null || sbIn==null) {
      throw new SAXException(strings[2]);
    }
    try {
      engine.compareSources(new SAXSource(primaryRdr,prInp),new SAXSource(secondaryRdr,sbIn),
                new SAXResult(getContentHandler()));
    } catch (CoreException mono) {
      Throwable x = mono.getCause();
      if (x==null) {
        SAXParseException se = new SAXParseException(mono.getMessage(),null,mono);
        errorHandler.fatalError(se);
        throw se;
      } else if (x instanceof SAXParseException) {
        errorHandler.fatalError((SAXParseException)x);
        throw (SAXParseException) x;
      } else {
        SAXParseException se = new SAXParseException(mono.getMessage(),null,mono);
        errorHandler.fatalError(se);
        throw se;
      }
    }
  }
  public void parse(String systemId) throws IOException,SAXException {
    parse(new InputSource(systemId));
  }
  
  private final static String[] strings;
  static {
    strings = new String[] {
      decode(prepare("r\u0010,>RF\u0010m$H@U?/D[\u0012##]Q\u0011wj")), // Feature not recognized: 
      decode(prepare("w\u001a8&C\u0014\u001b\">\u0007W\u0007(+SQU,$\u0007l8\u0001jWU\u0007>/U\u001a")), // Could not create an XML parser.
      decode(prepare("v\u001a9\"\u0007]\u001b=?SGU ?T@U//\u0007G\u00109jEQ\u0013\"8B\u0014\u0005,8T]\u001b*d")), // Both inputs must be set before parsing.
      decode(prepare("d\u0007\":BF\u00014jI[\u0001m8BW\u001a*$NN\u0010)p\u0007")) // Property not recognized: 
    };
  }

  private static char[] prepare(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x27;
    }
    return cs;
  }

  private static String decode(char[] cs) {
    for (int i=0;i<cs.length;++i) {
      int k;
      switch (i % 5) {
        case 0:
          k = 52;
          break;
        case 1:
          k = 117;
          break;
        case 2:
          k = 77;
          break;
        case 3:
          k = 74;
          break;
        default:
          k = 39;
          break;
      }
      cs[i] = (char) (cs[i] ^ k);
    }
    return new String(cs).intern();
  }
}
