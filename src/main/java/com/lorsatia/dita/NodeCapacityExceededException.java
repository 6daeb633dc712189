package com.lorsatia.dita;

/** Thrown when running the LorsaTia DITA Compare application if a parsed document tree has more
 * nodes than the capacity supported by the installed license. 
 */
public class NodeCapacityExceededException extends LicenseException {
  
  private static final long serialVersionUID= 1L;

  private int licensedCapacity;
  private int requiredCapacity;
  private String systemId;

  private final static String [] strings = {
    unscramble (toChars("/_\u0016HO|")),    // [ 0 " nodes"
    unscramble (toChars("/_\u0016HO|\nYXBj\u0011\u0015EIj_\nI\nn]\u0015C]|\u0011")),    // [ 1 " nodes; the license allows "
    unscramble (toChars("F_\u0009Y^/U\u0016O_bT\u0017X\n")),    // [ 2 "Input document "
    unscramble (toChars("/Y\u0018_\n"))     // [ 3 " has "
  };
  
  protected NodeCapacityExceededException(int licensedCapacity, int actualNodes, String systemId) {
    super (strings[2] + systemId + strings[3] + actualNodes + strings[1] + licensedCapacity + strings[0]);
    this.licensedCapacity = licensedCapacity;
    this.requiredCapacity = actualNodes;
    this.systemId = systemId;
  }

  public int getLicensedCapacity () {
    return licensedCapacity;
  }

  public int getRequiredCapacity () {
    return requiredCapacity;
  }
  
  public String getSystemId () {
    return systemId;
  }

  private static char [] toChars (String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) cs[0] ^= '*';
    return cs;
  }

  private static String unscramble(char[] cs) {
    char[] ds = cs;
    for (int i = 0; i < ds.length; i++)
      ds[i] ^= ("\u000f1y,*".charAt(i%5));
    return new String(ds).intern();
  }
}
