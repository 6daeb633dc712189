package com.lorsatia.dita_b;

/**
 * An exception thrown if two elements have a different TreeNode.
 * 
 */
public class TypeMismatchException extends CoreException {

  private static final long serialVersionUID = 1L;

  private static final int ERROR_CODE = 111;

  private final com.lorsatia.dita_i.TreeNode first;
  private final com.lorsatia.dita_i.TreeNode second;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("1eOk")), // The 
    decrypt(toChars("EdYk1\ny\n$9EyB.\u007f\u0016lG.\u007f\u000edD/")), //  is not of the same kind
    decrypt(toChars("ElYk+\rh\n")), //  as the 
    decrypt(toChars("\u0014")) // .
  };

  /**
   * Creates a new object with the given TreeNode mismatch
   * 
   * @param first TreeNode of element in document a
   * @param second TreeNode of element in document b
   */
  public TypeMismatchException(com.lorsatia.dita_i.TreeNode first, com.lorsatia.dita_i.TreeNode second) {
    super(PARTS[0] + second.nodeDescription() + PARTS[1] + PARTS[2] + first.nodeDescription() + PARTS[3], ERROR_CODE,
        CoreErrorCategory.FAILURE);
    this.first = first;
    this.second = second;
  }

  /**
   * Returns the TreeNode of element in document a.
   * @return TreeNode of element in document a
   */
  public com.lorsatia.dita_i.TreeNode getFirstType() {
    return first;
  }

  /**
   * Returns the TreeNode of element in document b.
   * @return TreeNode of element in document b
   */
  public com.lorsatia.dita_i.TreeNode getSecondType() {
    return second;
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x5f;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ 'e');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ '\r');
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ '*');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ 'K');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ '_');
        }
      }
      return (new String(encrypted)).intern();
    }
}
