package com.lorsatia.dita_i;

public class DitaStrings {

  public final static String upperP = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zOq\u0007%sd")); // {http://www.lorsatia.com/ns/delta}inputB
  public final static String textDb = decode(decode("{")); // B
  public final static String textLb = "";
  public final static String textMb = "";
  public final static int numberTb = 100;
  public final static int numberUb = 16;

  public final static String upperR = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zQp\u00054E_H\u0018\"c")); // {http://www.lorsatia.com/ns/delta}wordByWord
  public final static String upperB = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zRz\u000f$@Tp\u0002 ")); // {http://www.lorsatia.com/ns/delta}textGroup
  public final static String textBb  = decode(decode("^VmE")); // A!=B
  public final static String upperF = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zGk\u0003\"nDj\u00035t")); // {http://www.lorsatia.com/ns/delta}attributes
  public final static String textN = decode(decode("v\u0019 rR^")); // inputA
  public final static String textH = decode(decode("k\u0012(sam\u0018%w")); // textGroup
  public final static String textVb  = decode(decode("v\u0019<nHz")); // inline
  public final static String textKb  = decode(decode("o\u00055tCm\u00015")); // preserve
  public final static String textX = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zPz\u0005#nIq")); // {http://www.lorsatia.com/ns/delta}version
  public final static String textZ = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zMz\u000e")); // {http://www.lorsatia.com/ns/delta}key
  public final static String textC = decode(decode("w\u0003$w\u001c0X'pQ1\u0000c)Im\u0010\u007f_kSXa>\u001f'X>fKz\u0004 fEz")); // http://www.w3.org/XML/1998/namespace
  public final static String textQb = decode(decode("y\u0016<tC")); // false
  public final static String textJ = decode(decode("~\u0003$uO}\u0002$bU")); // attributes
  public final static String textAb  = decode(decode("^J\u0012")); // A=B
  public final static String textHb  = decode(decode("{\u001b(")); // dlx
  public final static String textG = decode(decode("t\u0012)")); // key
  public final static String upperT = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zOx\u0019?uCH\u001f9sCl\u00071dC")); // {http://www.lorsatia.com/ns/delta}ignoreWhitespace
  public final static String textCb  = decode(decode("x")); // A
  public final static String upperX = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zGk\u0003\"nDj\u00035DN~\u00197bU")); // {http://www.lorsatia.com/ns/delta}attributeChanges
  public final static String textM = decode(decode("o\u0002>dRj\u0016$nIq")); // punctuation
  public final static String textIb  = decode(decode("w\u0003$w\u001c0X'pQ1\u0000c)Im\u0010\u007f5\u0016/G\u007f\u007fKs\u0019#(")); // http://www.w3.org/2000/xmlns/
  public final static String textF = decode(decode("i\u0012\"tOp\u0019")); // version
  public final static String textB = decode(decode("{\u0012<sG")); // delta
  public final static String upperJ = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zUo\u00163b")); // {http://www.lorsatia.com/ns/delta}space
  public final static String textV = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zBz\u001b$f")); // {http://www.lorsatia.com/ns/delta}delta
  public final static String textP = decode(decode("l\u00071dC")); // space
  public final static String textWb  = decode(decode("x\u0005?rVz\u0013")); // grouped
  public final static String textRb = decode(decode("I")); // p
  public final static String textPb = decode(decode("k\u0005%b")); // true
  public final static String textJb  = decode(decode("g\u001a<iU")); // xmlns
  public final static String textS = decode(decode("k\u0012(svm\u0012#bHk\u0016$nIq")); // textPresentation
  public final static String textE = decode(decode("{\u0012<sG")); // delta
  public final static String upperN = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zOq\u0007%sg")); // {http://www.lorsatia.com/ns/delta}inputA
  public final static String textO = decode(decode("v\u0019 rR]")); // inputB
  public final static String textA = decode(decode("w\u0003$w\u001c0X'pQ1\u001b?uU~\u00039f\u0008|\u0018=(HlX4bJk\u0016")); // http://www.lorsatia.com/ns/delta
  public final static String upperH = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zQp\u00054")); // {http://www.lorsatia.com/ns/delta}word
  public final static String upperV = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zRz\u000f$WTz\u00045iR~\u00039hH")); // {http://www.lorsatia.com/ns/delta}textPresentation
  public final static String textGb  = decode(decode("w\u0003$w\u001c0X'pQ1\u001b?uU~\u00039f\u0008|\u0018=(HlX4bJk\u0016\u007f\u007fKsZ1sRm\u001e2rRz")); // http://www.lorsatia.com/ns/delta/xml-attribute
  public final static String textOb = decode(decode(".Y`")); // 1.0
  public final static String upperL = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zVj\u00193sS~\u00039hH")); // {http://www.lorsatia.com/ns/delta}punctuation
  public final static String upperD = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zRz\u000f$")); // {http://www.lorsatia.com/ns/delta}text
  public final static String textFb  = decode(decode("{\u001b1")); // dla
  public final static String textNb = decode(decode("\\3\u0011Sg")); // CDATA
  public final static String upperZ = decode(decode("d\u001f$sV%X\u007fpQhY'4\u0008p\u00057(~R;\u007f6\u001f&O\u007fiGr\u0012#wG|\u0012-tV~\u00145")); // {http://www.w3.org/XML/1998/namespace}space
  public final static String textL = decode(decode("l\u00071dC")); // space
  public final static String textD = decode(decode("g\u001a<")); // xml
  public final static String textEb  = decode(decode("w\u0003$w\u001c0X'pQ1\u001b?uU~\u00039f\u0008|\u0018=(HlX4bJk\u0016\u007ffRk\u00059eSk\u0012")); // http://www.lorsatia.com/ns/delta/attribute
  public final static String textK = decode(decode("h\u0018\"c")); // word
  public final static String textR = decode(decode("v\u0010>hTz 8nRz\u0004 fEz")); // ignoreWhitespace
  public final static String textI = decode(decode("k\u0012(s")); // text
  public final static String textQ = decode(decode("h\u0018\"cdf ?uB")); // wordByWord
  public final static String textT = decode(decode("~\u0003$uO}\u0002$bew\u0016>`Cl")); // attributeChanges

  // values built from textB (or textD) and another constant
  public final static String textU = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textE; // delta:
  public final static String textW = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textF; // delta:
  public final static String textY = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textG; // delta:
  public final static String upperA = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textH; // delta:
  public final static String upperC = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textI; // delta:
  public final static String upperE = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textJ; // delta:
  public final static String upperG = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textK; // delta:
  public final static String upperI = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textL; // delta:
  public final static String upperK = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textM; // delta:
  public final static String upperM = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textN; // delta:
  public final static String upperO = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textO; // delta:
  public final static String upperQ = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textQ; // delta:
  public final static String upperS = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textR; // delta:
  public final static String upperU = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textS; // delta:
  public final static String upperW = ( textB.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + textT; // delta:
  public final static String upperY = ( textD.equals("") ? "" : decode(decode("g\u001a<=")) ) + textP; // xml:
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
