package com.lorsatia.dita_e.dita_a;

/**
 * Monitor which can provide CPU and memory information on the Virtual Machine. 
 *
 */
public interface ResourceMonitor {

  /**
   * Returns the total CPU time for the current thread in nanoseconds. 
   * The returned value is of nanoseconds precision but not necessarily nanoseconds accuracy. 
   * @return The total CPU time for the current thread in nanoseconds.
   */
  public long getCpuTime();

  /**
   * Returns the current time in nanoseconds. The returned value is of nanoseconds precision but not necessarily nanoseconds accuracy. 
   * @return the current time in nanoseconds.
   */
  public long getNanoTime();
  
  /**
   * Returns the amount of memory currently used by the virtual machine.
   * @return the amount of memory currently used by the virtual machine.
   */
  public long getMemoryUsed();

  /**
   * Returns the maximum amount of memory available to the virtual machine.
   * @return the maximum amount of memory available to the virtual machine.
   */
  public long getMemoryMax();
}
