package com.lorsatia.dita_e;

/**
 * A Java filter of the pipeline failed.
 */
public class JavaFilterFailedException extends FilterFailedException {

  private static final long serialVersionUID = 1L;

  private final String filter;

  public JavaFilterFailedException(String m, Throwable cause, String filter) {
    super(m, cause);
    // The class name is stored as given, and the getter returns it unchanged.
    this.filter = filter;
  }

  /** @return the class name of the filter */
  public String getFilterClassName() {
    return filter;
  }
}
