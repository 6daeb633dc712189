package com.lorsatia.dita_i.dita_a;

import com.lorsatia.dita_b.dita_e;
import com.lorsatia.dita_b.dita_ec;
import com.lorsatia.dita_i.Config;
import com.lorsatia.dita_i.dita_l;
import com.lorsatia.dita_i.dita_o;

import java.util.Map;

import javax.xml.transform.Source;

/**
 * Reads one input into a tree, counting its nodes.
 */
public class dita_g implements dita_o {
  private final Config config;
  private boolean flagA;
  private boolean delta;
  private int nodes;
  private dita_l root;

  public dita_g(Config config) {
    this.config = config;
  }

  public void dita_a(Source source, dita_ec listener, Map<String, Object> properties) throws dita_e {
    throw new UnsupportedOperationException("reading an input is not implemented yet");
  }

  public boolean flagA() {
    return flagA;
  }

  public void dita_a(boolean flagA) {
    this.flagA = flagA;
  }

  /** The number of nodes read. */
  public int dita_c() {
    return nodes;
  }

  /** Whether the input is already a delta. */
  public boolean dita_b() {
    return delta;
  }

  public dita_l dita_e() {
    return root;
  }
}
