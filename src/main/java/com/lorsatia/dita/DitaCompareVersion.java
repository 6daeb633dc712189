package com.lorsatia.dita;

/**
 * Contains the LorsaTia DITA package version information.
 */
public class DitaCompareVersion {
  DitaCompareVersion() {}

  public String getName(){
    return strings[0];
  }
  
  public int getMajor() {
    return 4;
  }

  public int getMinor() {
    return 2;
  }

  public int getPatch() {
    String patchString = "";
    int result = 0;
    if (!"".equals(patchString)) {
      result = Integer.parseInt(patchString);
    }
    return result;
  }

  /**
   * Obtain the revision information.
   * @return the revision information
   */
  public String getRevision() {
    return "";
  }
  
  /** 
   * Obtain the encoded revision information.
   * @return the encoded revision.
   */
  public int getEncodedRevision(){
    return 1000;
  }

  public String toString(){
    return strings[1];
  }

  /** 
   * Obtain the numeric version in an array.
   * @return Integer array containing the major-version, minor-version, patch-level and encoded revision.
   */
  public int[] completeNumericVersion(){
    int[] numericVersion = new int[4];
    numericVersion[0] = getMajor();
    numericVersion[1] = getMinor();
    numericVersion[2] = getPatch();
    numericVersion[3] = getEncodedRevision();
    return numericVersion;
  }
  
  private static final String[] strings = {
      decode(toChars("M\nG\u001aVU\u000cTIsH1tItn\u0008E\u0008Ed")), // LorsaTia DITA Compare
      decode(toChars("M\nG\u001aVU\u000cTIsH1tItn\u0008E\u0008EdE\u0001G\u0005"))}; // LorsaTia DITA Compare 4.2

  private static char[] toChars(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x37;
    }
    return cs;
  }

  // Decodes a string stored XOR-encoded with a five-value key.
  private static String decode(char[] cs) {
    for (int i = 0; i < cs.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 1;
          break;
        case 1:
          key = 101;
          break;
        case 2:
          key = 53;
          break;
        case 3:
          key = 105;
          break;
        default:
          key = 55;
          break;
      }
      cs[i] = (char) (cs[i] ^ key);
    }
    return new String(cs).intern();
  }
}
