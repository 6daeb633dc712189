package com.lorsatia.dita_b;

/**
 * An exception thrown if two elements have different content
 */
public class ContentMismatchException extends CoreException {

  private static final long serialVersionUID = 1L;

  private static final int ERROR_CODE = 362;

  private final com.lorsatia.dita_i.TreeNode first;
  private final com.lorsatia.dita_i.TreeNode second;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("\u0008D])O\u0008VG'V\u0008MIfV@G\u000f")), //  from that of the 
    decrypt(toChars("|JJfAGL[#L\\\u0002@ \u0002\\JJf")), // The content of the 
    decrypt(toChars("\u0008FF DMP\\")), //  differs
    decrypt(toChars("$")) // .
  };

  /**
   * Creates a new object with the given first and second elements.
   * 
   * @param first first object
   * @param second second object
   */
  public ContentMismatchException(com.lorsatia.dita_i.TreeNode first, com.lorsatia.dita_i.TreeNode second) {
    super(PARTS[1] + first.nodeDescription() + PARTS[2] + PARTS[0] + second.nodeDescription() + PARTS[3], ERROR_CODE,
        CoreErrorCategory.FAILURE);
    this.first = first;
    this.second = second;
  }

  /**
   * Returns the first element.
   * @return first element
   */
  public String getFirst() {
    return first.nodeDescription();
  }

  /**
   * Returns the second element.
   * @return second element
   */
  public String getSecond() {
    return second.nodeDescription();
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x22;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ '(');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ '"');
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ '/');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ 'F');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ '"');
        }
      }
      return (new String(encrypted)).intern();
    }
}
