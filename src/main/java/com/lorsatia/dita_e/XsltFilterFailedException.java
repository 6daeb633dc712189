package com.lorsatia.dita_e;

/**
 * An XSLT filter of the pipeline failed.
 */
public class XsltFilterFailedException extends FilterFailedException {

  private static final long serialVersionUID = 1L;

  private final String filter;
  private final String location;

  public XsltFilterFailedException(String m, Throwable cause, String filter, String location) {
    // Stylesheet and location are stored as given, unchecked; either may be null.
    super(m, cause);
    this.filter = filter;
    this.location = location;
  }

  /** @return the stylesheet of the filter */
  public String getStylesheet() {
    return filter;
  }

  /** @return where in the stylesheet the failure happened */
  public String getFailureLocation() {
    return location;
  }
}
