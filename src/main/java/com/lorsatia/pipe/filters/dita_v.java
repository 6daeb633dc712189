package com.lorsatia.pipe.filters;

import com.lorsatia.pipe.dita_g;

import java.io.IOException;
import java.util.EnumSet;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Input filter that keeps the document type, entity references and the other lexical items
 * chosen with {@link #dita_b(EnumSet)} as elements and attributes of the preserve namespace.
 */
public class dita_v extends dita_g {

  private EnumSet<dita_b> items = EnumSet.noneOf(dita_b.class);

  /**
   * Sets the lexical items to keep as markup.
   * @param items the items
   */
  public void dita_b(EnumSet<dita_b> items) {
    this.items = EnumSet.copyOf(items);
  }

  @Override
  public void parse(InputSource input) throws SAXException, IOException {
    throw new UnsupportedOperationException("Keeping lexical items as markup is not written yet");
  }

  /**
   * Replaces a trailing slash by its character reference, which stands for the same
   * character where the value is written back into a declaration.
   */
  static String replaceTrailingSlash(String value) {
    return value.endsWith("/") ? value.substring(0, value.length() - 1) + "&#47;" : value;
  }
}
