/*
 * Base class for worker threads tied to an EngineComparator owner. Subclasses can set the nullable
 * input, output and error fields, and callers read the output and error through the getters.
 */
package com.lorsatia.dita_e;

import net.sf.saxon.s9api.XdmNode;

abstract class ProcessingThread extends Thread {

  final EngineComparator owner;
  protected XdmNode inputNode = null;
  protected XdmNode outputNode = null;
  protected EngineException result = null;
  
  ProcessingThread(EngineComparator owner){
    super();
    this.owner = owner;
  }
  
  public EngineException getResult() {
    return result;
  }
  
  public XdmNode getOutputNode() {
    return outputNode;
  }

}
