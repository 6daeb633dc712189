package com.lorsatia.dita_b;

/**
 * An exception thrown if a referenced element cannot be found.
 */
public class ElementNotFoundException extends CoreException {

  private static final long serialVersionUID = 1L;
  private static final int ERROR_CODE = 121;
  private final com.lorsatia.dita_i.TreeNode type;
  private final String name;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("[\u000eD-\u0015p\u000c\u0001&\r5\u0016\r<\u00115\u0015\u000c-Y~\u0004\u001dh")), // No element with the key 
    decrypt(toChars("5\u0016\u0005;Ys\u000e\u0011&\u001d;")), //  was found.
    decrypt(toChars("g\u0004\u0002-\u000bp\u000f\u0007-\u001d5\u0007\u0016'\u00145\u0015\u000c-Y")) // referenced from the 
  };

  /**
   * Create a new ElementNotFoundException
   * 
   * @param type the TreeNode requesting the element reference
   * @param name the key under which the reference was made
   */
  public ElementNotFoundException(com.lorsatia.dita_i.TreeNode type, String name) {
    super(PARTS[0] + name + " " + PARTS[2] + type.nodeDescription() + PARTS[1],
      ERROR_CODE, CoreErrorCategory.FAILURE);
    this.type = type;
    this.name = name;
  }

  /**
   * Returns the TreeNode for which the key could not be found.
   * @return TreeNode for which the key could not be found
   */
  public com.lorsatia.dita_i.TreeNode getType() {
    return type;
  }

  /**
   * Returns the name of the key.
   * @return name of the key
   */
  public String getName() {
    return name;
  }

  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x79;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ '\025');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ 'a');
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ 'd');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ 'H');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ 'y');
        }
      }
      return (new String(encrypted)).intern();
    }
}
