package com.lorsatia.dita_f.dita_e;

public interface dita_a
{
  public void dita_a(int traceID);

  public void dita_a(int traceID, int levelTag, String msg);

  public void dita_b(int traceID, int levelTag, String msg);
}
