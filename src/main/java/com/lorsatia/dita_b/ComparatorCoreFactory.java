package com.lorsatia.dita_b;

/**
 * Factory for comparator cores and for the XMLReader that wraps one.
 */
public abstract class ComparatorCoreFactory {

  /**
   * Returns the factory of this build.
   * @return a new factory
   */
  public static ComparatorCoreFactory newInstance() {
    // Every call builds a fresh factory; nothing is cached or shared between callers.
    return new ParserFactory();
  }

  /**
   * May throw CoreConfigurationError, which is an Error, so callers are not forced to catch it.
   */
  public abstract ComparatorCore createCore() throws CoreConfigurationError;

  /**
   * Returns a ReaderHolder, the wrapper that presents a core as an XMLReader.
   */
  public abstract ReaderHolder createWrapper() throws CoreConfigurationError;

  /**
   * Reports whether this factory accepts the given name.
   */
  public abstract boolean accepts(String name);
}
