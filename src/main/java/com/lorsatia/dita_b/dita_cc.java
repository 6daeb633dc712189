package com.lorsatia.dita_b;

/**
 * A holder for either a DitaException or an Error.
 */
class dita_cc {
  private Throwable throwable;

  /**
   * Initialises the holder with null
   */
  dita_cc(final dita_nc unusedMarker) {
    throwable = null;
  }

  boolean dita_a() {
    return throwable instanceof dita_e;
  }

  boolean dita_b() {
    return throwable instanceof Error;
  }

  dita_e dita_c() {
    return (throwable instanceof dita_e) ? (dita_e) throwable : null;
  }

  Error dita_d() {
    return (throwable instanceof Error) ? (Error) throwable : null;
  }

  void dita_a(Throwable t) {
    throwable = t;
  }
}
