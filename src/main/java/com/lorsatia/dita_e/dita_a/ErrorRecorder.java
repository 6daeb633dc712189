/*
 * ErrorListener that keeps only the first error or fatal error it receives and ignores warnings.
 * getException returns that exception, or null if none has arrived.
 */
package com.lorsatia.dita_e.dita_a;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

public class ErrorRecorder implements ErrorListener {
  
  TransformerException exception = null;

  public TransformerException getException() {
    return exception;
  }

  public void warning(TransformerException exception) throws TransformerException {}
  public void error(TransformerException exception) throws TransformerException {
    // Neither handler rethrows, and once an exception is held, later ones are dropped.
    if(this.exception == null) {
      this.exception = exception;
    }
  }
  public void fatalError(TransformerException exception) throws TransformerException {
    if(this.exception == null) {
      this.exception = exception;
    }
  }
}
