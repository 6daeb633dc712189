/*
 * Does for the second input what the first-source thread does for the first. It loads the given
 * source into the input from outer.dita_t.getInputB(), kept in outer.dita_q, applies the same node
 * limit and then calls outer.access$400 with it. CoreException and Error go to the holder, and
 * other throwables are not caught here.
 */
package com.lorsatia.dita_b;

import javax.xml.transform.Source;

class SecondSourceThread extends Thread {
  final FailureHolder input2ExceptionStorer;
  final Source argSrc2;
  final int nodeLimit;
  final boolean checkDelta;
  final dita_nc outer;

  SecondSourceThread( final dita_nc outerRef,
                      final Source source,
                      final int anodeLimit,
                      final boolean acheckDelta,
                      final FailureHolder anInput2ExceptionStorer)  {
    this.outer = outerRef;
    this.argSrc2 = source;
    this.nodeLimit = anodeLimit;
    this.checkDelta = acheckDelta;
    this.input2ExceptionStorer = anInput2ExceptionStorer;
  }

  @Override
  public void run() {
    outer.dita_q = outer.dita_t.getInputB();
    outer.dita_q.setFlagA(false);
    try {
      outer.dita_q.execute(argSrc2, outer.dita_s, outer.dita_I);
      // -1 means no limit, and only a count strictly above the limit fails, so a limit of 50
      // accepts exactly 50 nodes. The error listener hears of the failure before the throw.
      if (nodeLimit != -1 && outer.dita_q.nodeCount() > nodeLimit) {
        final dita_ab nodeLimitEx = new dita_ab(nodeLimit, outer.dita_q.nodeCount(), outer.dita_q.rootElement().sourceSystemId());
        outer.dita_t.getErrorListener().fatalError(nodeLimitEx);
        throw nodeLimitEx;
      }
      outer.access$400(outer, outer.dita_q, checkDelta);
    } catch (final CoreException d) {
      // Stored rather than thrown from this thread
      input2ExceptionStorer.holdFailure(d);
    } catch (final Error e) {
      // Stored rather than thrown from this thread
      input2ExceptionStorer.holdFailure(e);
    }    
  }
}
