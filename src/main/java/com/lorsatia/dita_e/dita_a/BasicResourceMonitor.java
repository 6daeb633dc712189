/*
 * Returns the System.nanoTime wall-clock value as CPU time and returns -1 for both memory figures.
 */
package com.lorsatia.dita_e.dita_a;

public class BasicResourceMonitor implements ResourceMonitor {

  public long getCpuTime() {
    return getNanoTime();
  }

  public long getNanoTime(){
    return System.nanoTime();
  }

  public long getMemoryUsed() {
    return -1L;
  }

  public long getMemoryMax() {
    return -1L;
  }

}
