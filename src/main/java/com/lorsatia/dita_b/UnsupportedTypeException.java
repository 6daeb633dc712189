package com.lorsatia.dita_b;

/**
 * An exception thrown if an unsupported element is encountered.
 * 
 */
public class UnsupportedTypeException extends CoreException {

  private static final long serialVersionUID = 1L;
  private static final int ERROR_CODE = 107;
  private final com.lorsatia.dita_i.TreeNode type;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("\u0019mC\u0018Y<lB\u0019L(#")), // Unsupported 
    decrypt(toChars("K")) // .
  };

  /**
   * Create an exception for a given element type.
   * 
   * @param type the type of the unsupported element
   */
  public UnsupportedTypeException(com.lorsatia.dita_i.TreeNode type) {
    super(PARTS[0] + type.nodeDescription() + PARTS[1], ERROR_CODE, CoreErrorCategory.FAILURE);
    this.type = type;
  }

  /**
   * Returns the type of the unsupported element.
   * @return type the type of the unsupported element
   */
  public com.lorsatia.dita_i.TreeNode getType() {
    return type;
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x29;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ 'L');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ 3);
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ '0');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ 'm');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ ')');
        }
      }
      return (new String(encrypted)).intern();
    }
}
