package com.lorsatia.dita_i;

import java.util.HashMap;
import java.util.Map;

/**
 * A table of names, each with its own index. Both parser threads use it.
 */
public class NameTable {
  private final Map<String, Integer> indexes = new HashMap<String, Integer>();

  /** Returns the index of a name, adding the name if it is new. */
  public synchronized int nameIndex(String name) {
    // Indexes follow first use: 0, 1, 2 and so on. After clearNames they start again at 0.
    Integer index = indexes.get(name);
    if (index == null) {
      index = indexes.size();
      indexes.put(name, index);
    }
    return index;
  }

  /** Empties the table. */
  public synchronized void clearNames() {
    indexes.clear();
  }
}
