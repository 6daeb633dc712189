/*
 * Logging target; JulLogSink prefixes each message with an ID and the stored context.
 */
package com.lorsatia.dita_f.dita_e;

public interface LogSink
{
  public void setContext(int traceID);

  public void logFine(int traceID, int levelTag, String msg);

  public void logInfo(int traceID, int levelTag, String msg);
}
