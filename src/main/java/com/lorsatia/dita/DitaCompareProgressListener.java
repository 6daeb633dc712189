package com.lorsatia.dita;

/**
 * Listener interface for notifying when stages start and complete in a compare operation.  
 **/
public interface DitaCompareProgressListener {
  /** 
   * Indicates the total (estimated) number of comparison stages that will be performed.
   * @param totalStages an estimation of the total number of comparison stages that will be
   * performed.
   */
  public void stages(int totalStages);

  /** 
   * Invoked when a compare stage has started.
   * @param startedCount a total of how many compare stages have been started 
   * (will be &gt;= completedCount)
   * @param completedCount a total of how many stages have completed
   * @param stageDescription a textual description of the stage that has started
   */
  public void started(int startedCount, int completedCount, String stageDescription);
  
  /** 
   * Invoked when a compare stage has completed.
   * @param startedCount a total of how many compare stages have been started 
   * (will be &gt;= completedCount)
   * @param completedCount a total of how many stages have completed
   * @param stageDescription a textual description of the stage that has completed
   */
  public void completed(int startedCount, int completedCount, String stageDescription);
}
