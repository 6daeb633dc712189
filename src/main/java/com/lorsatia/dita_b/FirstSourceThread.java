/*
 * Runs the loading of one source into the first input of the outer comparator core on its own
 * thread. It then checks an optional node limit and passes the loaded input to outer.access$400.
 * CoreException and Error are kept in the given holder rather than thrown.
 */
package com.lorsatia.dita_b;

import javax.xml.transform.Source;

class FirstSourceThread extends Thread {
  final FailureHolder input1ExceptionStorer;
  final Source argSrc1;
  final int nodeLimit;
  final boolean checkDelta;
  final dita_nc outer;

  FirstSourceThread(final dita_nc outerRef, final Source source,
                    final int anodeLimit, final boolean acheckDelta,
                    final FailureHolder anInput1ExceptionStorer) {
    this.outer = outerRef;
    this.argSrc1 = source;
    this.nodeLimit = anodeLimit;
    this.checkDelta = acheckDelta;
    this.input1ExceptionStorer = anInput1ExceptionStorer;
  }

  @Override
  public void run() {
    // Publishes the input through outer.dita_p, a field of the shared outer object, before loading
    // starts.
    outer.dita_p = outer.dita_t.getInputA();
    outer.dita_p.setFlagA(false);
    try {
     outer.dita_p.execute(argSrc1, outer.dita_s, outer.dita_I);
          
      // A nodeLimit of -1 turns the check off; with a limit of 100, a tree of 101 nodes is
      // reported to the error listener as fatal and then thrown, so access$400 is skipped.
      if (nodeLimit != -1 && outer.dita_p.nodeCount() > nodeLimit) {
        final dita_ab nodeLimitEx = new dita_ab(nodeLimit, outer.dita_p.nodeCount(),
            outer.dita_p.rootElement().sourceSystemId());
        outer.dita_t.getErrorListener().fatalError(nodeLimitEx);
        throw nodeLimitEx;
      }
      outer.access$400(outer, outer.dita_p, checkDelta);
    } catch (final CoreException d) {
      // Stored rather than thrown from this thread
      input1ExceptionStorer.holdFailure(d);
    } catch (final Error e) {
      // Stored rather than thrown from this thread
      input1ExceptionStorer.holdFailure(e);
    }    
  }
}
