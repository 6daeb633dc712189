package com.lorsatia.dita_i;

import java.util.HashMap;
import java.util.Map;

/**
 * A table of names, each with its own index. Both parser threads use it.
 */
public class dita_ab {
  private final Map<String, Integer> indexes = new HashMap<String, Integer>();

  /** Returns the index of a name, adding the name if it is new. */
  public synchronized int dita_a(String name) {
    Integer index = indexes.get(name);
    if (index == null) {
      index = indexes.size();
      indexes.put(name, index);
    }
    return index;
  }

  /** Empties the table. */
  public synchronized void dita_a() {
    indexes.clear();
  }
}
