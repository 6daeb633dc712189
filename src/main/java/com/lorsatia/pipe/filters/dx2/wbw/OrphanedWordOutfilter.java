package com.lorsatia.pipe.filters.dx2.wbw;

import com.lorsatia.pipe.filters.dx2.ValueType;

import org.xml.sax.SAXException;

public final class OrphanedWordOutfilter extends dita_g {

  protected int orphanedWordLimit;
  protected int thresholdPercentage;

  private boolean debug = false;

  public static final int DEFAULT_ORPHANED_WORD_LIMIT = 2;
  public static final int DEFAULT_ORPHANED_THRESHOLD_PERCENTAGE = 20;
  
   
  private static final String[] strings = { toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")), toText(toChars("")) };
  
  public OrphanedWordOutfilter() {
    super(true);
    orphanedWordLimit =  DEFAULT_ORPHANED_WORD_LIMIT;
    thresholdPercentage = DEFAULT_ORPHANED_THRESHOLD_PERCENTAGE;
  }
  
  @Override
  protected void dita_k() {
    if (super.dita_h() == 0) { return; }
    
    for (int x = 0 ; x < super.dita_h(); x++) {
      dita_c token = super.dita_a(x);
      
      if (token.dita_a().equals(ValueType.VALUE_A)) {
        if (!token.dita_e().equals(strings[1]) && !token.dita_e().equals(strings[0])) { continue; }
        int regionLen = 1; // number of word tokens in the matching region
        int regionEnd = 1; // offset of the first token after the region
        // check following region
        dita_c aNextToken;
        if ((x + regionEnd) >= super.dita_h()) {
          aNextToken = null;
        } else {
          aNextToken = super.dita_a(x + regionEnd);
        }
        boolean longRegion = false;
        while (aNextToken != null) {
          longRegion =  aNextToken.dita_a().equals(ValueType.VALUE_A);
          if (!longRegion && !(aNextToken.dita_e().equals(strings[6]))) { break; } // stop at the first token that cannot extend the region
          regionEnd++;
          if (aNextToken.dita_e().equals(strings[1]) || aNextToken.dita_e().equals(strings[0])) { regionLen++; }
          if ((x + regionEnd) >= super.dita_h()) { 
            aNextToken = null;
          } else {
            aNextToken = super.dita_a(x + regionEnd);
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
      dita_c toke = super.dita_a(matchOnlyPosn - posnLess);
      if (toke.dita_e().equals(strings[1]) || toke.dita_e().equals(strings[0])) {
        ignoreDeletedWords++;
        if (toke.dita_a().equals(ValueType.VALUE_A)) {
          break;
        }
        numWords++;
        if (toke.dita_a().equals(ValueType.VALUE_B)) {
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
    while ((matchOnlyPosn + regionLen + posnPlus) < super.dita_h() && ignoreDeletedWords < testLen) {
      dita_c joke = super.dita_a(matchOnlyPosn + regionLen + posnPlus);
      if (joke.dita_e().equals(strings[1]) || joke.dita_e().equals(strings[0])) {
        ignoreDeletedWords++;
        if (joke.dita_a().equals(ValueType.VALUE_A)) {
          break;
        }
        numWords++;
        if (joke.dita_a().equals(ValueType.VALUE_B)) {
          numWords++;
        }
      }
      posnPlus++;
    }
    return numWords;
  }
  
  private void markOrphans(int startPosnInDocument, int regionLen) {
    for (int posn =startPosnInDocument; posn < (startPosnInDocument + regionLen); posn++) {
      dita_c bubben = super.dita_a(posn);
      if (bubben.dita_e().equals(strings[1]) || bubben.dita_e().equals(strings[0])) {
        bubben.dita_a(ValueType.VALUE_B);
        bubben.dita_b(bubben.dita_d());
        bubben.dita_a(bubben.dita_d());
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
     se.initCause(nfe); // Initialize the cause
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
      se.initCause(nfe); // Initialize the cause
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
