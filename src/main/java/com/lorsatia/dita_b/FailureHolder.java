package com.lorsatia.dita_b;

/**
 * A holder for either a DitaException or an Error.
 */
class FailureHolder {
  /**
   * Holds at most one throwable, and holdFailure replaces any earlier one.
   */
  private Throwable throwable;

  /**
   * Initialises the holder with null
   */
  FailureHolder(final dita_nc unusedMarker) {
    // The argument is not read.
    throwable = null;
  }

  boolean holdsException() {
    return throwable instanceof CoreException;
  }

  boolean holdsError() {
    return throwable instanceof Error;
  }

  CoreException heldException() {
    // A held throwable that is neither a CoreException nor an Error makes both hold checks false
    // and both getters return null.
    return (throwable instanceof CoreException) ? (CoreException) throwable : null;
  }

  Error heldError() {
    return (throwable instanceof Error) ? (Error) throwable : null;
  }

  void holdFailure(Throwable t) {
    throwable = t;
  }
}
