package com.lorsatia.dita;

import com.lorsatia.dita_e.EngineComparator;
import com.lorsatia.dita_e.ProgressReporter;

class DitaCompareCoreProgressListenerImpl implements ProgressReporter {
  private final DitaCompareProgressListener listener;
  private final float totalStages;
  private int startedCount = 0;
  private int completedCount = 0;

  public DitaCompareCoreProgressListenerImpl(EngineComparator pc, DitaCompareProgressListener listener) {
    this.listener = listener;
    int stages = pc.getStageCount();
    totalStages = stages;
    listener.stages(stages);
  }
  
  private void reportStarted(String stageDescription){
    listener.started(++startedCount, completedCount,stageDescription);
  }
  
  private void reportCompleted(String stageDescription) {
    listener.completed(startedCount, ++completedCount,stageDescription);
  }
  
  public void reportCompareFinish(long threadElapsedTimeNS, long threadCPUTimeNS) {
    reportCompleted(strings[7]);
  }

  public void reportCompareStart() {
    reportStarted(strings[5]);
  }

  public void reportFilterFinish(com.lorsatia.dita_d.PipelineChain chainId, int depthInChain, String filterTypeId, long threadElapsedTimeNS, long threadCPUTimeNS) {
    reportCompleted(strings[0] + chainId + depthInChain);
  }

  public void reportFilterStart(com.lorsatia.dita_d.PipelineChain chainId, int depthInChain, String filterTypeId) {
    reportStarted(strings[6] + chainId +depthInChain);    
  }

  public void reportLoadFinish(com.lorsatia.dita_d.PipelineChain chainId, long threadElapsedTimeNS, long threadCPUTimeNS) {
    reportCompleted(strings[4] + chainId);
  }

  public void reportLoadStart(com.lorsatia.dita_d.PipelineChain chainId) {
    reportStarted(strings[3] + chainId);
  }

  public void reportSaveFinish(long threadElapsedTimeNS, long threadCPUTimeNS) {
    reportCompleted(strings[1]);
  }

  public void reportSaveStart() {
    reportStarted(strings[2]);
  }
  
  private static final String[] strings = {
      decode(toChars("M@\u000f:LcL\u0005sYbE\u00156M+")), // Finished filter 
      decode(toChars("XH\u00176[+]\u00096\u001fyL\u0012&S\u007f")), // Saved the result
      decode(toChars("XH\u0017:Ql\u0009\u0015;Z+[\u0004 Jg]")), // Saving the result
      decode(toChars("GF\u00007VeNA:Q{\\\u0015s")), // Loading input 
      decode(toChars("GF\u00007Zo\u0009\u0008=O~]A")), // Loaded input 
      decode(toChars("HF\u000c#^y@\u000f4")), // Comparing
      decode(toChars("Y\\\u000f=VeNA5Vg]\u0004!\u001f")), // Running filter 
      decode(toChars("HF\u000c#^yL\u0005"))}; // Compared

  private static char[] toChars(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x3f;
    }
    return cs;
  }

  // Decodes a string stored XOR-encoded with a five-value key.
  private static String decode(char[] cs) {
    for (int i = 0; i < cs.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 11;
          break;
        case 1:
          key = 41;
          break;
        case 2:
          key = 97;
          break;
        case 3:
          key = 83;
          break;
        default:
          key = 63;
          break;
      }
      cs[i] = (char) (cs[i] ^ key);
    }
    return new String(cs).intern();
  }
}
