package com.lorsatia.dita_i;

import com.lorsatia.dita_b.dita_e;
import com.lorsatia.dita_b.dita_ec;

import javax.xml.transform.Result;

/**
 * Receives the outcome of a comparison and writes the delta.
 */
public interface dita_z {

  /** Sets input 0 (A) or 1 (B). */
  public void dita_a(int side, dita_o input);

  /** Starts the delta. */
  public void dita_a();

  /** Makes the delta an unchanged copy of the tree of one input. */
  public void dita_c(int side, dita_l root);

  /** Ends the delta. */
  public void dita_a(boolean complete);

  /** Writes the delta to a result, reporting problems to the listener. */
  public void dita_a(Result result, dita_ec listener) throws dita_e;
}
