package com.lorsatia.dita_e;

/**
 * The comparison was refused by the licence check; the cause is the licence failure.
 */
public class dita_j extends EngineException {

  private static final long serialVersionUID = 1L;

  public dita_j(String m, Throwable cause) {
    // An EngineException; the cause passed should be the licence failure.
    super(m, cause);
  }
}
