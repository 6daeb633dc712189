package com.lorsatia.dita_e.dita_a;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.ThreadMXBean;

/**
 * An instance of the ResourceMonitor interface which can be used to monitor 
 * CPU usage of the current thread and heap memory usage.
 *
 *
 */
public class ThreadResourceMonitor extends BasicResourceMonitor{

  ThreadMXBean threadBean;
  MemoryMXBean memoryBean;
  
  public ThreadResourceMonitor() {
    super();
    threadBean = ManagementFactory.getThreadMXBean();
    memoryBean = ManagementFactory.getMemoryMXBean();
  }
  @Override
  public long getCpuTime() {
    return threadBean.getCurrentThreadCpuTime();
  }

  
  @Override
  public long getMemoryUsed() {
    return memoryBean.getHeapMemoryUsage().getUsed();
  }

  
  @Override
  public long getMemoryMax() {
    return memoryBean.getHeapMemoryUsage().getMax();
  }

}
