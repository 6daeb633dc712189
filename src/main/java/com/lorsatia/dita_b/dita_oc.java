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

  public abstract dita_mc createCore() throws dita_zb;

  public abstract ReaderHolder createWrapper() throws dita_zb;

  public abstract boolean accepts(String name);
}
