/*
 * Forwards each comparison progress callback, arguments unchanged, to a single LogSink;
 * ComparePipeline wraps every listener this way before comparing.
 */
package com.lorsatia.dita.framework;

import com.lorsatia.dita.DitaCompareProgressListener;

public class ProgressListenerAdapter implements DitaCompareProgressListener {
  private com.lorsatia.dita_f.dita_e.LogSink delegate;

  public ProgressListenerAdapter(com.lorsatia.dita_f.dita_e.LogSink del) { delegate = del; }

  public void stages(int Stages) { delegate.setContext(Stages); }

  /**
   * Starts go to logFine, completions to logInfo.
   */
  public void started(int Stages, int Level, String Name) { delegate.logFine(Stages, Level, Name);  }

  public void completed(int Stages, int Level, String Name) { delegate.logInfo(Stages, Level, Name); }
}
