package com.lorsatia.pipe.filters.dx2.wbw;

import com.lorsatia.pipe.filters.dx2.DeltaValue;

import org.xml.sax.SAXException;

public final class OrphanedWordOutfilter extends WordByWordFilter {

  protected int orphanedWordLimit;
  protected int thresholdPercentage;

  private boolean debug = false;

  public static final int DEFAULT_ORPHANED_WORD_LIMIT = 2;
  public static final int DEFAULT_ORPHANED_THRESHOLD_PERCENTAGE = 20;
  
   
  private static final String[] strings = {
    toText(toChars("fE\u0012X")), // word
    toText(toChars("a_\u000e_SdK\u0014UH\u007f")), // punctuation
    toText(toChars("EB\u0005\u001cHcZ\u0008]ItN@PB\u007fM\u0014T\u0007}C\rUS1C\u0013\u001cI~^@]\u0007fB\u000fPB1D\u0015QEtX")), // The orphaned length limit is not a whole number
    toText(toChars("EB\u0005\u001cHcZ\u0008]ItN@PB\u007fM\u0014T\u0007}C\rUS1G\u0015OS1D\u000fH\u0007sO@RBvK\u0014UQt")), // The orphaned length limit must not be negative
    toText(toChars("eB\u0012YTyE\u000cX\u0007}C\rUS+\n")), // threshold limit: 
    toText(toChars("cO\u0007UH\u007f\n\u000cYIv^\u0008\u0006\u0007")), // region length: 
    toText(toChars("bZ\u0001_B")), // space
    toText(toChars("aX\u0005_BuC\u000e[\u0007fE\u0012XT+\n")), // preceding words: 
    toText(toChars("pI\u0014IF}\n\u0010YUrO\u000eHFvOZ\u001c")), // actual percentage: 
    toText(toChars("|K\u0012W\u0007~X\u0010TF\u007fYZ\u001c")), // mark orphans: 
    toText(toChars("~X\u0010TF\u007fO\u0004\u001cP~X\u0004\u001cKxG\u0009H\u001d1")), // orphaned word limit: 
    toText(toChars("eB\u0012YTyE\u000cX\u0007aO\u0012_B\u007f^\u0001[B+\n")), // threshold percentage: 
    toText(toChars("wE\u000cPHfC\u000e[\u0007fE\u0012XT+\n")), // following words: 
    toText(toChars("~X\u0010TF\u007fO\u0004\u001cP~X\u0004\u001cUtM\u0009SI")), // orphaned word region
    toText(toChars("EB\u0005\u001cHcZ\u0008]ItN@HOcO\u0013TH}N@LBcI\u0005RSpM\u0005\u001cNb\n\u000eSS1K@KO~F\u0005\u001cIdG\u0002YU")), // The orphaned threshold percentage is not a whole number
    toText(toChars("EB\u0005\u001cHcZ\u0008]ItN@HOcO\u0013TH}N@LBcI\u0005RSpM\u0005\u001cJdY\u0014\u001cI~^@^B1D\u0005[FeC\u0016Y")) // The orphaned threshold percentage must not be negative
  };
  
  public OrphanedWordOutfilter() {
    super(true);
    orphanedWordLimit =  DEFAULT_ORPHANED_WORD_LIMIT;
    thresholdPercentage = DEFAULT_ORPHANED_THRESHOLD_PERCENTAGE;
  }
  
  @Override
  protected void editSegments() {
    if (super.segmentCount() == 0) { return; }
    
    for (int x = 0 ; x < super.segmentCount(); x++) {
      Segment token = super.segmentAt(x);
      
      if (token.getKind().equals(DeltaValue.UNCHANGED)) {
        if (!token.getValue().equals(strings[1]) && !token.getValue().equals(strings[0])) { continue; }
        int regionLen = 1; // number of word tokens in the matching region
        int regionEnd = 1; // offset of the first token after the region
        // check following region
        Segment aNextToken;
        if ((x + regionEnd) >= super.segmentCount()) {
          aNextToken = null;
        } else {
          aNextToken = super.segmentAt(x + regionEnd);
        }
        boolean longRegion = false;
        while (aNextToken != null) {
          longRegion =  aNextToken.getKind().equals(DeltaValue.UNCHANGED);
          if (!longRegion && !(aNextToken.getValue().equals(strings[6]))) { break; } // stop at the first token that cannot extend the region
          regionEnd++;
          if (aNextToken.getValue().equals(strings[1]) || aNextToken.getValue().equals(strings[0])) { regionLen++; }
          if ((x + regionEnd) >= super.segmentCount()) { 
            aNextToken = null;
          } else {
            aNextToken = super.segmentAt(x + regionEnd);
          }
        }
        if  (regionLen <= orphanedWordLimit) {
          int thresholdLimit = (int)(((regionLen * 100.0) / thresholdPercentage));
          int numPrecedingWords = countPrecedingWords(x, thresholdLimit);
          int numFollowingWords = countFollowingWords(x,regionEnd,thresholdLimit);
          // all tests have to pass for the region to be marked
          int actualPercentage = (int)(((double)regionLen / (regionLen + numPrecedingWords + numFollowingWords)) * 100);
          
          boolean longRegionOK = (regionLen > 0 && numPrecedingWords > 0 && numFollowingWords > 0);        
          boolean thresholdOK = (actualPercentage <= thresholdPercentage);
          boolean lengthLimitOK = (regionLen <= orphanedWordLimit);       
          boolean markWidows = longRegionOK && thresholdOK && lengthLimitOK;
          if (debug) {
            System.out.println(strings[13]);
            System.out.println(strings[4] + thresholdLimit);
            System.out.println(strings[5] + regionLen);
            System.out.println(strings[7] + numPrecedingWords);
            System.out.println(strings[12] + numFollowingWords);
            System.out.println(strings[8] + actualPercentage);
            System.out.println(strings[11] + thresholdPercentage);
            System.out.println(strings[10] + orphanedWordLimit);
            System.out.println(strings[9] + markWidows);
          }
          
          
          
          if (markWidows) {
            markOrphans(x,regionEnd);
          }
        }
        x += regionEnd; // top of loop will add 1            
      }
    }
  }

  private int countPrecedingWords(int matchOnlyPosn, int testLen) {
    int numWords = 0;
    int posnLess = 1;
    int ignoreDeletedWords = 0;
    while ((matchOnlyPosn - posnLess) >= 0 && ignoreDeletedWords < testLen) {
      Segment precedingSegment = super.segmentAt(matchOnlyPosn - posnLess);
      if (precedingSegment.getValue().equals(strings[1]) || precedingSegment.getValue().equals(strings[0])) {
        ignoreDeletedWords++;
        if (precedingSegment.getKind().equals(DeltaValue.UNCHANGED)) {
          break;
        }
        numWords++;
        if (precedingSegment.getKind().equals(DeltaValue.CHANGED)) {
          numWords++;
        }
      }
      posnLess++;
    }
    return numWords;
  }
  
  private int countFollowingWords(int matchOnlyPosn, int regionLen, int testLen) {
    int numWords = 0;
    int posnPlus = 0;
    int ignoreDeletedWords = 0;
    while ((matchOnlyPosn + regionLen + posnPlus) < super.segmentCount() && ignoreDeletedWords < testLen) {
      Segment followingSegment = super.segmentAt(matchOnlyPosn + regionLen + posnPlus);
      if (followingSegment.getValue().equals(strings[1]) || followingSegment.getValue().equals(strings[0])) {
        ignoreDeletedWords++;
        if (followingSegment.getKind().equals(DeltaValue.UNCHANGED)) {
          break;
        }
        numWords++;
        if (followingSegment.getKind().equals(DeltaValue.CHANGED)) {
          numWords++;
        }
      }
      posnPlus++;
    }
    return numWords;
  }
  
  private void markOrphans(int startPosnInDocument, int regionLen) {
    for (int posn =startPosnInDocument; posn < (startPosnInDocument + regionLen); posn++) {
      Segment orphan = super.segmentAt(posn);
      if (orphan.getValue().equals(strings[1]) || orphan.getValue().equals(strings[0])) {
        orphan.setKind(DeltaValue.CHANGED);
        orphan.setOldText(orphan.getText());
        orphan.setNewText(orphan.getText());
      }
    } 
  }
  
  
   public void setorphanedLengthLimit(String val)  throws SAXException {
   try {
     int newlen = Integer.parseInt(val);
     if (newlen >=0) { // only allow positive or zero values             
       orphanedWordLimit = newlen;
     } else {
        orphanedWordLimit = DEFAULT_ORPHANED_WORD_LIMIT;
        throw new SAXException(strings[3]);
     } 
   } catch(NumberFormatException nfe) {
     orphanedWordLimit = DEFAULT_ORPHANED_WORD_LIMIT;
     SAXException se = new SAXException(strings[2], nfe);
     throw se;
   }
  } 
  
  public void setorphanedThresholdPercentage(String val) throws SAXException {
    try {
      int newper = Integer.parseInt(val);
      if (newper >=0) { // only allow positive or zero values                   
       thresholdPercentage = newper;
      } else {
         thresholdPercentage = DEFAULT_ORPHANED_THRESHOLD_PERCENTAGE;
         throw new SAXException(strings[15]);
      } 
    } catch(NumberFormatException nfe) {
      thresholdPercentage = DEFAULT_ORPHANED_THRESHOLD_PERCENTAGE;
      SAXException se = new SAXException(strings[14], nfe);
      throw se;
    }
   }
   
private static String toText(char[] text ) {
  for (int i = 0, len = text.length; i < len; i++) {
    switch (i % 5) {
    case 0:
      text[i] ^= 17;
      break;
    case 1:
      text[i] ^= 42;
      break;
    case 2:
      text[i] ^= 96;
      break;
    case 3:
      text[i] ^= 60;
      break;
    case 4:
      text[i] ^= 39;
      break;
    }
  }
  
  return new String(text).intern();
  

}

private static char[] toChars(String text) {
  
  char[] chars = text.toCharArray();
  if (chars.length < 2) { // single-character strings get an extra xor
    chars[0] ^= 39;
  }
  
  return chars;
  
}
  
}
