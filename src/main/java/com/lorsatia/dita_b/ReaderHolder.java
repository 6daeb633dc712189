/*
 * Declares an XMLReader that also holds a first and a second pair of reader and input source, each
 * with a getter and setter, plus a setter for a CoreErrorListener.
 */
package com.lorsatia.dita_b;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public abstract interface ReaderHolder
  extends XMLReader {

  public abstract XMLReader getFirstReader();

  public abstract void setFirstReader(final XMLReader parent);

  public abstract InputSource getFirstSource();

  public abstract void setFirstSource(final InputSource src);

  public abstract XMLReader getSecondReader();

  public abstract void setSecondReader(final XMLReader parent);

  public abstract InputSource getSecondSource();

  public abstract void setSecondSource(final InputSource src);

  public abstract void setCoreErrorListener(final CoreErrorListener listener);
}
