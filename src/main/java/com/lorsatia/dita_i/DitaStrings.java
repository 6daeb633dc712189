package com.lorsatia.dita_i;

public class DitaStrings {

  public final static String expandedInputB = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zOq\u0007%sd")); // {http://www.lorsatia.com/ns/delta}inputB
  public final static String deltaB = decode(decode("{")); // B
  public final static String textLb = "";
  public final static String textMb = "";
  public final static int numberTb = 100;
  public final static int numberUb = 16;

  public final static String expandedWordByWord = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zQp\u00054E_H\u0018\"c")); // {http://www.lorsatia.com/ns/delta}wordByWord
  public final static String expandedTextGroup = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zRz\u000f$@Tp\u0002 ")); // {http://www.lorsatia.com/ns/delta}textGroup
  public final static String deltaANotEqualsB  = decode(decode("^VmE")); // A!=B
  public final static String expandedAttributes = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zGk\u0003\"nDj\u00035t")); // {http://www.lorsatia.com/ns/delta}attributes
  public final static String localInputA = decode(decode("v\u0019 rR^")); // inputA
  public final static String localTextGroup = decode(decode("k\u0012(sam\u0018%w")); // textGroup
  public final static String valueInline  = decode(decode("v\u0019<nHz")); // inline
  public final static String valuePreserve  = decode(decode("o\u00055tCm\u00015")); // preserve
  public final static String expandedVersion = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zPz\u0005#nIq")); // {http://www.lorsatia.com/ns/delta}version
  public final static String expandedKey = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zMz\u000e")); // {http://www.lorsatia.com/ns/delta}key
  public final static String xmlNamespace = decode(decode("w\u0003$w\u001c0X'pQ1\u0000c)Im\u0010\u007f_kSXa>\u001f'X>fKz\u0004 fEz")); // http://www.w3.org/XML/1998/namespace
  public final static String valueFalse = decode(decode("y\u0016<tC")); // false
  public final static String localAttributes = decode(decode("~\u0003$uO}\u0002$bU")); // attributes
  public final static String deltaAEqualsB  = decode(decode("^J\u0012")); // A=B
  public final static String xmlAttributePrefix  = decode(decode("{\u001b(")); // dlx
  public final static String localKey = decode(decode("t\u0012)")); // key
  public final static String expandedIgnoreWhitespace = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zOx\u0019?uCH\u001f9sCl\u00071dC")); // {http://www.lorsatia.com/ns/delta}ignoreWhitespace
  public final static String deltaA  = decode(decode("x")); // A
  public final static String expandedAttributeChanges = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zGk\u0003\"nDj\u00035DN~\u00197bU")); // {http://www.lorsatia.com/ns/delta}attributeChanges
  public final static String localPunctuation = decode(decode("o\u0002>dRj\u0016$nIq")); // punctuation
  public final static String xmlnsNamespace  = decode(decode("w\u0003$w\u001c0X'pQ1\u0000c)Im\u0010\u007f5\u0016/G\u007f\u007fKs\u0019#(")); // http://www.w3.org/2000/xmlns/
  public final static String localVersion = decode(decode("i\u0012\"tOp\u0019")); // version
  public final static String deltaPrefix = decode(decode("{\u0012<sG")); // delta
  public final static String expandedSpace = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zUo\u00163b")); // {http://www.lorsatia.com/ns/delta}space
  public final static String expandedDelta = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zBz\u001b$f")); // {http://www.lorsatia.com/ns/delta}delta
  public final static String localXmlSpace = decode(decode("l\u00071dC")); // space
  public final static String valueGrouped  = decode(decode("x\u0005?rVz\u0013")); // grouped
  public final static String generatedPrefix = decode(decode("I")); // p
  public final static String valueTrue = decode(decode("k\u0005%b")); // true
  public final static String xmlnsPrefix  = decode(decode("g\u001a<iU")); // xmlns
  public final static String localTextPresentation = decode(decode("k\u0012(svm\u0012#bHk\u0016$nIq")); // textPresentation
  public final static String localDelta = decode(decode("{\u0012<sG")); // delta
  public final static String expandedInputA = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zOq\u0007%sg")); // {http://www.lorsatia.com/ns/delta}inputA
  public final static String localInputB = decode(decode("v\u0019 rR]")); // inputB
  public final static String deltaNamespace = decode(decode("w\u0003$w\u001c0X'pQ1\u001b?uU~\u00039f\u0008|\u0018=(HlX4bJk\u0016")); // http://www.lorsatia.com/ns/delta
  public final static String expandedWord = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zQp\u00054")); // {http://www.lorsatia.com/ns/delta}word
  public final static String expandedTextPresentation = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zRz\u000f$WTz\u00045iR~\u00039hH")); // {http://www.lorsatia.com/ns/delta}textPresentation
  public final static String xmlAttributeNamespace  = decode(decode("w\u0003$w\u001c0X'pQ1\u001b?uU~\u00039f\u0008|\u0018=(HlX4bJk\u0016\u007f\u007fKsZ1sRm\u001e2rRz")); // http://www.lorsatia.com/ns/delta/xml-attribute
  public final static String versionValue = decode(decode(".Y`")); // 1.0
  public final static String expandedPunctuation = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zVj\u00193sS~\u00039hH")); // {http://www.lorsatia.com/ns/delta}punctuation
  public final static String expandedText = decode(decode("d\u001f$sV%X\u007fpQhY<hTl\u0016$nG1\u0014?j\u0009q\u0004\u007fcCs\u00031zRz\u000f$")); // {http://www.lorsatia.com/ns/delta}text
  public final static String attributePrefix  = decode(decode("{\u001b1")); // dla
  public final static String typeCdata = decode(decode("\\3\u0011Sg")); // CDATA
  public final static String expandedXmlSpace = decode(decode("d\u001f$sV%X\u007fpQhY'4\u0008p\u00057(~R;\u007f6\u001f&O\u007fiGr\u0012#wG|\u0012-tV~\u00145")); // {http://www.w3.org/XML/1998/namespace}space
  public final static String localSpace = decode(decode("l\u00071dC")); // space
  public final static String xmlPrefix = decode(decode("g\u001a<")); // xml
  public final static String attributeNamespace  = decode(decode("w\u0003$w\u001c0X'pQ1\u001b?uU~\u00039f\u0008|\u0018=(HlX4bJk\u0016\u007ffRk\u00059eSk\u0012")); // http://www.lorsatia.com/ns/delta/attribute
  public final static String localWord = decode(decode("h\u0018\"c")); // word
  public final static String localIgnoreWhitespace = decode(decode("v\u0010>hTz 8nRz\u0004 fEz")); // ignoreWhitespace
  public final static String localText = decode(decode("k\u0012(s")); // text
  public final static String localWordByWord = decode(decode("h\u0018\"cdf ?uB")); // wordByWord
  public final static String localAttributeChanges = decode(decode("~\u0003$uO}\u0002$bew\u0016>`Cl")); // attributeChanges

  // values built from deltaPrefix (or xmlPrefix) and another constant
  public final static String qualifiedDelta = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localDelta; // delta:
  public final static String qualifiedVersion = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localVersion; // delta:
  public final static String qualifiedKey = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localKey; // delta:
  public final static String qualifiedTextGroup = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localTextGroup; // delta:
  public final static String qualifiedText = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localText; // delta:
  public final static String qualifiedAttributes = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localAttributes; // delta:
  public final static String qualifiedWord = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localWord; // delta:
  public final static String qualifiedSpace = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localSpace; // delta:
  public final static String qualifiedPunctuation = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localPunctuation; // delta:
  public final static String qualifiedInputA = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localInputA; // delta:
  public final static String qualifiedInputB = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localInputB; // delta:
  public final static String qualifiedWordByWord = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localWordByWord; // delta:
  public final static String qualifiedIgnoreWhitespace = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localIgnoreWhitespace; // delta:
  public final static String qualifiedTextPresentation = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localTextPresentation; // delta:
  public final static String qualifiedAttributeChanges = ( deltaPrefix.equals("") ? "" : decode(decode("{\u0012<sG%")) ) + localAttributeChanges; // delta:
  public final static String qualifiedXmlSpace = ( xmlPrefix.equals("") ? "" : decode(decode("g\u001a<=")) ) + localXmlSpace; // xml:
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
