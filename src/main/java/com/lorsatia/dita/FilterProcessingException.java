package com.lorsatia.dita;

/**
 * Exception thrown if there is a problem processing a filter used as part of a
 * filter chain.  
 * <p>Use the <code>getFilterSource()</code> method to determine which
 * filter in a filter chain caused the problem</p>
 *
 */
public class FilterProcessingException extends LorsaTiaDitaException {

  private static final long serialVersionUID = 1L;
  
  private String source;
  
  protected FilterProcessingException(String m, Throwable cause, String source) {
    super(m, cause);
    this.source = source;
  }
  
  public String getFilterSource(){
    return source;
  }
}
