package com.lorsatia.dita_i;

public class DitaStrings {

  public final static String upperP = decode(decode(""));
  public final static String textDb = decode(decode(""));
  public final static String textLb = "";
  public final static String textMb = "";
  public final static int numberTb = 100;
  public final static int numberUb = 16;

  public final static String upperR = decode(decode(""));
  public final static String upperB = decode(decode(""));
  public final static String textBb  = decode(decode(""));
  public final static String upperF = decode(decode(""));
  public final static String textN = decode(decode(""));
  public final static String textH = decode(decode(""));
  public final static String textVb  = decode(decode(""));
  public final static String textKb  = decode(decode(""));
  public final static String textX = decode(decode(""));
  public final static String textZ = decode(decode(""));
  public final static String textC = decode(decode(""));
  public final static String textQb = decode(decode(""));
  public final static String textJ = decode(decode(""));
  public final static String textAb  = decode(decode(""));
  public final static String textHb  = decode(decode(""));
  public final static String textG = decode(decode(""));
  public final static String upperT = decode(decode(""));
  public final static String textCb  = decode(decode(""));
  public final static String upperX = decode(decode(""));
  public final static String textM = decode(decode(""));
  public final static String textIb  = decode(decode(""));
  public final static String textF = decode(decode(""));
  public final static String textB = decode(decode(""));
  public final static String upperJ = decode(decode(""));
  public final static String textV = decode(decode(""));
  public final static String textP = decode(decode(""));
  public final static String textWb  = decode(decode(""));
  public final static String textRb = decode(decode(""));
  public final static String textPb = decode(decode(""));
  public final static String textJb  = decode(decode(""));
  public final static String textS = decode(decode(""));
  public final static String textE = decode(decode(""));
  public final static String upperN = decode(decode(""));
  public final static String textO = decode(decode(""));
  public final static String textA = decode(decode(""));
  public final static String upperH = decode(decode(""));
  public final static String upperV = decode(decode(""));
  public final static String textGb  = decode(decode(""));
  public final static String textOb = decode(decode(""));
  public final static String upperL = decode(decode(""));
  public final static String upperD = decode(decode(""));
  public final static String textFb  = decode(decode(""));
  public final static String textNb = decode(decode(""));
  public final static String upperZ = decode(decode(""));
  public final static String textL = decode(decode(""));
  public final static String textD = decode(decode(""));
  public final static String textEb  = decode(decode(""));
  public final static String textK = decode(decode(""));
  public final static String textR = decode(decode(""));
  public final static String textI = decode(decode(""));
  public final static String textQ = decode(decode(""));
  public final static String textT = decode(decode(""));

  // values built from textB (or textD) and another constant
  public final static String textU = ( textB.equals("") ? "" : decode(decode("")) ) + textE;
  public final static String textW = ( textB.equals("") ? "" : decode(decode("")) ) + textF;
  public final static String textY = ( textB.equals("") ? "" : decode(decode("")) ) + textG;
  public final static String upperA = ( textB.equals("") ? "" : decode(decode("")) ) + textH;
  public final static String upperC = ( textB.equals("") ? "" : decode(decode("")) ) + textI;
  public final static String upperE = ( textB.equals("") ? "" : decode(decode("")) ) + textJ;
  public final static String upperG = ( textB.equals("") ? "" : decode(decode("")) ) + textK;
  public final static String upperI = ( textB.equals("") ? "" : decode(decode("")) ) + textL;
  public final static String upperK = ( textB.equals("") ? "" : decode(decode("")) ) + textM;
  public final static String upperM = ( textB.equals("") ? "" : decode(decode("")) ) + textN;
  public final static String upperO = ( textB.equals("") ? "" : decode(decode("")) ) + textO;
  public final static String upperQ = ( textB.equals("") ? "" : decode(decode("")) ) + textQ;
  public final static String upperS = ( textB.equals("") ? "" : decode(decode("")) ) + textR;
  public final static String upperU = ( textB.equals("") ? "" : decode(decode("")) ) + textS;
  public final static String upperW = ( textB.equals("") ? "" : decode(decode("")) ) + textT;
  public final static String upperY = ( textD.equals("") ? "" : decode(decode("")) ) + textP;
  public final static char[] charsSb = new char[]{};

  // Short inputs get an extra XOR on their first character before decoding.
  private static char[] decode(String orig) { 
    char[] decoded = orig.toCharArray();
    if (decoded.length<2) {
      decoded[0] ^= 38;
    }
    return decoded;
 }
 
  // Decodes an obfuscated constant in place with a repeating five-value XOR key.
  private static String decode(char[] orig) { 
    for (int i = 0, len=orig.length; i < len; i++) {
      switch (i%5) {
        case 0:  
          orig[i] ^= 31;
          break;        
       case 1:  
          orig[i] ^= 119;
          break;        
       case 2:  
          orig[i] ^= 80;
          break;        
       case 3:  
          orig[i] ^= 07;
          break;        
       default:
          orig[i] ^= 38;
      }
    }
    return new String(orig).intern();
  }
}
