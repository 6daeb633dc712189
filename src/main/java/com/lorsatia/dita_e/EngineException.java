package com.lorsatia.dita_e;

/**
 * A failure of the pipeline engine.
 */
public class EngineException extends Exception {

  private static final long serialVersionUID = 1L;

  /** Engine-wide flag, false by default. */
  public static boolean dita_d;

  /**
   * Message and cause go to Exception as given; either may be null.
   */
  public EngineException(String m, Throwable cause) {
    super(m, cause);
  }
}
