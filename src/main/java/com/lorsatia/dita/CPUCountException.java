package com.lorsatia.dita;

/**
 * <p>Exception thrown if the number of CPUs detected exceeds the maximum number of CPUs specified in 
 * the license.</p>
 * <p>
 * Use the getCurrentCpuCount() and getCpuLimit() methods to obtain the number of cores and the core limit 
 * specified by the license.
 * </p>
 */
public class CPUCountException extends LicenseException {
  
  private static final long serialVersionUID = 1L;
  
  private int currentCpuCount;
  private int cpuLimit;
  
  protected CPUCountException(int currentCpuCount, int cpuLimit){
    super(strings[0]+currentCpuCount + strings[1] + cpuLimit + "");
    this.currentCpuCount=currentCpuCount;
    this.cpuLimit=cpuLimit;
  }
  
  /**
   * Returns the number of CPUs/Cores currently being used.
   * @return current CPU count.
   */
  public int getCurrentCpuCount(){
    return currentCpuCount;
  }

  /**
   * Returns the number of CPUs/Cores allowed by the license.
   * @return total cpu/core count allowed by the licence.
   */
  public int getCpuLimit(){
    return cpuLimit;
  }
  
  private static final String[] strings = {decode(toChars("(9|,h\u001f>x/=\u00084g\u007f \u001d\"5")), decode(toChars("\\!g0+\u0019\"f0:\u000fj5+ \u0019qy6+\u0019?f:h\u001d=y0?\u000fq"))}; // "This computer has " | " processors; the license allows "

  private static char[] toChars(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x48;
    }
    return cs;
  }

  // Decodes a string stored XOR-encoded with a five-value key.
  private static String decode(char[] cs) {
    for (int i = 0; i < cs.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 124;
          break;
        case 1:
          key = 81;
          break;
        case 2:
          key = 21;
          break;
        case 3:
          key = 95;
          break;
        default:
          key = 72;
          break;
      }
      cs[i] = (char) (cs[i] ^ key);
    }
    return new String(cs).intern();
  }
}
