package com.lorsatia.dita_i.dita_a;

import com.lorsatia.dita_b.dita_e;
import com.lorsatia.dita_b.dita_ec;
import com.lorsatia.dita_i.Config;
import com.lorsatia.dita_i.dita_l;
import com.lorsatia.dita_i.dita_o;
import com.lorsatia.dita_i.dita_z;

import javax.xml.transform.Result;

/**
 * Builds the delta with its change markup and writes it to a Result.
 */
public class dita_f implements dita_z {
  private final Config config;

  public dita_f(Config config) {
    this.config = config;
  }

  public void dita_a(int side, dita_o input) {
    throw notYet();
  }

  public void dita_a() {
    throw notYet();
  }

  public void dita_c(int side, dita_l root) {
    throw notYet();
  }

  public void dita_a(boolean complete) {
    throw notYet();
  }

  public void dita_a(Result result, dita_ec listener) throws dita_e {
    throw notYet();
  }

  private static UnsupportedOperationException notYet() {
    return new UnsupportedOperationException("writing the delta is not implemented yet");
  }
}
