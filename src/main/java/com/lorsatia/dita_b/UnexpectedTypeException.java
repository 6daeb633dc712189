package com.lorsatia.dita_b;

/**
 * An exception thrown if an unexpected element is encountered.
 * 
 */
public class UnexpectedTypeException extends CoreException {

  private static final long serialVersionUID = 1L;

  private static final int ERROR_CODE = 105;

  private final com.lorsatia.dita_i.TreeNode type;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("\\\u0013^NLl\u001eOSX)")), // Unexpected 
    decrypt(toChars("\u001b")) // .
  };

  /**
   * Create an exception for a given TreeNode.
   * 
   * @param type type of unexpected element
   */
  public UnexpectedTypeException(com.lorsatia.dita_i.TreeNode type) {
    super(PARTS[0] + type.nodeDescription() + PARTS[1], ERROR_CODE, CoreErrorCategory.FAILURE);
    this.type = type;
  }

  /**
   * Returns the unexpected TreeNode.
   * @return type the TreeNode of the unexpected element
   */
  public com.lorsatia.dita_i.TreeNode getType() {
    return type;
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x3c;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ '\t');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ '}');
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ ';');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ '6');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ '<');
        }
      }
      return (new String(encrypted)).intern();
    }
}
