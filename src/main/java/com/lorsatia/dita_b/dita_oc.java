package com.lorsatia.dita_b;

/**
 * Factory for comparator cores and for the XMLReader that wraps one.
 */
public abstract class dita_oc {

  /**
   * Returns the factory of this build.
   * @return a new factory
   */
  public static dita_oc newInstance() {
    return new ParserFactory();
  }

  public abstract dita_mc createCore() throws CoreConfigurationError;

  public abstract ReaderHolder createWrapper() throws CoreConfigurationError;

  public abstract boolean accepts(String name);
}
