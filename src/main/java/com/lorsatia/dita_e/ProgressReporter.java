package com.lorsatia.dita_e;

import com.lorsatia.dita_d.PipelineChain;

/**
 * This interface allows reporting of progress at certain stages of the processing.
 * One implementation is the {@link ConsoleProgressReporter}
 * 
 */
public interface ProgressReporter {

  /**
   * Prior to processing each filter 
   * @param filterType the type of filter being applied
   * @param filterNumber the specified number from the Filter
   * @param fileName the name of the filter file (if one has been specified from the stylesheet)
   */
  public void reportFilterStart(PipelineChain filterType, int filterNumber, String fileName);

  /**
   * After processing each filter 
   * @param filterType the type of filter being applied
   * @param filterNumber the specified number from the Filter
   * @param fileName the name of the filter file (if one has been specified from the stylesheet)
   * @param startTime the start time of this filter in nano seconds
   * @param endTime the end time of this filter in nano seconds
   */
  public void reportFilterFinish(PipelineChain filterType, int filterNumber, String fileName, long startTime, long endTime);

  /**
   * Prior to loading the input file
   * @param inputType the type of input file
   */
  public void reportLoadStart(PipelineChain inputType);

  /**
   * After loading the input file
   * @param inputType the type of input file
   * @param startTime the start time of the load in nano seconds
   * @param endTime the end time of the load in nano seconds
   */
  public void reportLoadFinish(PipelineChain inputType, long startTime, long endTime);

  /**
   * Prior to saving of the result file(s)
   */
  public void reportSaveStart();

  /**
   * After saving of the result file(s)
   * @param startTime the start time of the save in nano seconds
   * @param endTime the end time of the save in nano seconds
   */
  public void reportSaveFinish(long startTime, long endTime);

  /**
   * Prior to a comparison of two trees
   */
  public void reportCompareStart();

  /**
   * After a comparison of two trees
   * @param startTime the start time of the comparison in nano seconds
   * @param endTime the end time of the comparison in nano seconds
   */
  public void reportCompareFinish(long startTime, long endTime);

}
