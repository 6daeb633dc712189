/*
 * Relays engine errors to the owning reader's SAX error handler, each wrapped as a
 * SAXParseException whose cause is the original; the handler is read from the reader at call time.
 */
package com.lorsatia.dita_b;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

// forwards engine errors to the error handler of the owning reader
class ErrorForwarder implements CoreErrorListener {

  private boolean handled;
  final DitaXmlReader owner;
  ErrorForwarder(DitaXmlReader owner) {
    this.owner = owner;
    this.handled=false;
  }

  
  public void error(CoreException mono) throws CoreException {
    try {
      SAXParseException enc=new SAXParseException(mono.getMessage(),null,mono);
      owner.errorHandler.error(enc);
    } catch (SAXException e) {
    }
    // Rethrown even when the handler returns normally, unlike warnings.
    throw mono;
  }

  
  public void fatalError(CoreException mono) throws CoreException {
    try {
      SAXParseException enc=new SAXParseException(mono.getMessage(),null,mono);
      owner.errorHandler.fatalError(enc);
    } catch (SAXException e) {
    }
    throw mono;
  }

  public boolean isHandled() {
    return handled;
  }

  
  public void warning(CoreException mono) throws CoreException {
    try {
      SAXParseException enc=new SAXParseException(mono.getMessage(),null,mono);
      owner.errorHandler.warning(enc);
    } catch (SAXException e) {
      // A warning propagates only when the handler rejects it with a SAXException; otherwise the
      // method returns normally.
      throw mono;
    }
  }

}
