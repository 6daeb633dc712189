package com.lorsatia.dita_i;

import com.lorsatia.dita_b.CoreException;
import com.lorsatia.dita_b.CoreErrorListener;

import javax.xml.transform.Result;

/**
 * Receives the outcome of a comparison and writes the delta.
 */
public interface DeltaSink {

  /** Sets input 0 (A) or 1 (B). */
  public void setInput(int side, InputTree input);

  /** Starts the delta. */
  public void startDelta();

  /** Makes the delta an unchanged copy of the tree of one input. */
  public void copyUnchanged(int side, TreeElement root);

  /** Writes an element and its whole subtree, each element marked with the change value (A=B, A or B). */
  public void copy(TreeElement element, String delta);

  /** Opens the element of B that is changed from the element of A (A!=B), with its attribute changes. */
  public void startChanged(TreeElement first, TreeElement second);

  /** Closes the element opened last. */
  public void endChanged();

  /** Writes a text of A and of B, either null when the text is on one side only. */
  public void text(String first, String second);

  /** Ends the delta. */
  public void endDelta(boolean complete);

  /** Writes the delta to a result, reporting problems to the listener. */
  public void writeDelta(Result result, CoreErrorListener listener) throws CoreException;
}
