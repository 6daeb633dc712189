package com.lorsatia.dita_e;

import com.lorsatia.dita_d.PipelineChain;

import java.io.PrintWriter;

/**
 * This implementation of {@link ProgressReporter} reports the time taken to perform the following processes:
 * <ul>
 * <li>Load the input files,</li>
 * <li>Process each of the XSLT filters,</li> 
 * <li>Save the final output files,</li>
 * <li>Compare two trees</li>
 * </ul>
 * Progress is reported to standard error.
 * The detailed reporting can be switched off using {@link #setShowFilterName(boolean)} or {@link #setShowTimes(boolean)}.
 */
public class ConsoleProgressReporter implements ProgressReporter {

  private PrintWriter out = new PrintWriter(System.err, true);
  private boolean showTimes = true;
  private boolean showFilterName = true;

  /**
   * Default constructor
   */
  public ConsoleProgressReporter() {
    super();
  }
  
  /**
   * Constructor to allow turning off of some reporting features
   * @param showTimes on or off
   * @param showFilterName on or off
   */
  public ConsoleProgressReporter(boolean showTimes, boolean showFilterName) {
    super();
    this.showTimes = showTimes;
    this.showFilterName = showFilterName;
  }
  
  /**
   * Set whether the reporting of time taken should be printed to the screen
   * @param showTimes on or off
   */
  public void setShowTimes(boolean showTimes) {
    this.showTimes=showTimes;
  }

  /**
   * Set whether the reporting of filename should be printed to the screen
   * @param showFilterName on or off
   */
  public void setShowFilterName(boolean showFilterName) {
    this.showFilterName=showFilterName;
  }
  
  private void printReport(String title, long startTime, long endTime) {
    if (showTimes) {
      out.print(title);
      out.print(sAsString[3]);
      out.print(startTime/1000000);
      out.print(sAsString[5]);
      out.print(endTime/1000000);
      out.println(sAsString[4]);
      // also print the title on its own line when EngineException.dita_d is set
      if(EngineException.dita_d){
        out.println(title);
      }
    } else {
      out.println(title); 
    }
    out.flush();
  }
  
  public void reportCompareFinish(long startTime, long endTime) {
    printReport(sAsString[2], startTime, endTime);
    
  }

  public void reportCompareStart() {
    // No-op
    
  }

  public void reportFilterFinish(PipelineChain filterType, int filterNumber, String fileName, long startTime, long endTime) {
  	String title = sAsString[1] + filterType.toString() + " " + filterNumber + "";
    if(showFilterName){
    	title += sAsString[0]+fileName+"";
    }
    printReport(title, startTime, endTime);
  }

  public void reportFilterStart(PipelineChain filterType, int filterNumber, String fileName) {
    // No-op
    
  }

  public void reportLoadFinish(PipelineChain inputType, long startTime,
      long endTime) {
    printReport(sAsString[6] + inputType.toString(), startTime, endTime);
  }

  public void reportLoadStart(PipelineChain inputType) {
    // No-op
    
  }

  public void reportSaveFinish(long startTime, long endTime) {
    printReport(sAsString[7], startTime, endTime);
  }

  public void reportSaveStart() {
    // No-op
    
  }


    // key for decoding the obfuscated string constants
    private static final int[] m = new int[]{79, 114, 51, 77, 60}; 
    private static final String[] sAsString = new String[]{ 
    	decode(toChars("cR")), // , 
    	decode(toChars("\u0009\u001b_9Y=R")), // Filter 
    	decode(toChars("\u000c\u001d^=]=\u0017")), // Compare
    	decode(toChars("uR")), // : 
    	decode(toChars("o\u001f@m\u007f\u001f'")), //  ms CPU
    	decode(toChars("o\u001f@mY#\u0013C>Y+^\u0013")), //  ms elapsed, 
    	decode(toChars("\u0003\u001dR)\u001c&\u001cC8Ho")), // Load input 
    	decode(toChars("\u001c\u0013E(\u001c=\u0017@8P;")), // Save result
    	};
    private static char[] toChars(String s){ char[] cc = s.toCharArray(); if( cc.length<2 ) cc[0] =(char)(cc[0]^0x3c); return cc; } 
    private static String decode(char[] cc){ for(int i=0,l=cc.length;i<l;++i){ cc[i]=(char)(cc[i]^m[i%5]); } return (new String(cc)).intern(); } 
    
}
