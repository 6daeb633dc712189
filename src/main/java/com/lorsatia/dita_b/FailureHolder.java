package com.lorsatia.dita_b;

/**
 * A holder for either a DitaException or an Error.
 */
class FailureHolder {
  private Throwable throwable;

  /**
   * Initialises the holder with null
   */
  FailureHolder(final dita_nc unusedMarker) {
    throwable = null;
  }

  boolean dita_a() {
    return throwable instanceof CoreException;
  }

  boolean dita_b() {
    return throwable instanceof Error;
  }

  CoreException dita_c() {
    return (throwable instanceof CoreException) ? (CoreException) throwable : null;
  }

  Error dita_d() {
    return (throwable instanceof Error) ? (Error) throwable : null;
  }

  void dita_a(Throwable t) {
    throwable = t;
  }
}
