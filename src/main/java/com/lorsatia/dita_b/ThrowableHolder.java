package com.lorsatia.dita_b;

/**
 * A holder for either a DitaException or an Error.
 */
class ThrowableHolder {
  private Throwable throwable;

  /**
   * Initialises the holder with null
   */
  ThrowableHolder(final dita_nc unusedMarker) {
    throwable = null;
  }

  boolean hasException() {
    return throwable instanceof DitaException;
  }

  boolean hasError() {
    return throwable instanceof Error;
  }

  DitaException getException() {
    return (throwable instanceof DitaException) ? (DitaException) throwable : null;
  }

  Error getError() {
    return (throwable instanceof Error) ? (Error) throwable : null;
  }

  void setThrowable(Throwable t) {
    throwable = t;
  }
}
