package com.lorsatia.dita_b;

/**
 * An exception thrown if two elements have different names
 */
public class NameMismatchException extends CoreException {

  private static final long serialVersionUID = 1L;

  private static final int ERROR_CODE = 357;

  private final com.lorsatia.dita_i.TreeNode first;
  private final com.lorsatia.dita_i.TreeNode second;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("K<m '\nth:a\r1~6i\u001ftb2j\u000e")), //  has a different name
    decrypt(toChars("?<is")), // The 
    decrypt(toChars("B")), // .
    decrypt(toChars("K d2iK d6'")) //  than the 
  };

  /**
   * Creates a new object with the given element names
   * 
   * @param first object
   * @param second object
   */
  public NameMismatchException(com.lorsatia.dita_i.TreeNode first, com.lorsatia.dita_i.TreeNode second) {
    super(PARTS[1] + first.nodeDescription() + PARTS[0] + PARTS[3] + second.nodeDescription() + PARTS[2], ERROR_CODE,
        CoreErrorCategory.FAILURE);
    this.first = first;
    this.second = second;
  }

  /**
   * Returns the first element name.
   * @return the first element name
   */
  public String getFirstName() {
    return first.nodeDescription();
  }

  /**
   * Returns the second element name.
   * @return the second element name
   */
  public String getSecondName() {
    return second.nodeDescription();
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 7;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ 'k');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ 'T');
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ '\f');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ 'S');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ 7);
        }
      }
      return (new String(encrypted)).intern();
    }
}
