package com.lorsatia.dita.framework;

import com.lorsatia.dita.DitaCompareProgressListener;

public class ProgressListenerAdapter implements DitaCompareProgressListener {
  private com.lorsatia.dita_f.dita_e.dita_a delegate;

  public ProgressListenerAdapter(com.lorsatia.dita_f.dita_e.dita_a del) { delegate = del; }

  public void stages(int Stages) { delegate.dita_a(Stages); }

  public void started(int Stages, int Level, String Name) { delegate.dita_a(Stages, Level, Name);  }

  public void completed(int Stages, int Level, String Name) { delegate.dita_b(Stages, Level, Name); }
}
