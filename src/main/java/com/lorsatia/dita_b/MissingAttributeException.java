package com.lorsatia.dita_b;

/**
 * An exception thrown if an attribute for a given name cannot be found
 */
public class MissingAttributeException extends CoreException {

  private static final long serialVersionUID = 1L;

  private static final int ERROR_CODE = 52;

  private final String name;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("Pm\u0014g\u0011\u0016u\u0000zU^")), //  was found.
    decrypt(toChars(">uUuE\u0004h\u001cvD\u0004\u007fUzP\u001d\u007f\u00114")) // No attribute named 
  };

  /**
   * Creates a new exception instance for a given key name
   * 
   * @param name the key name for which no attribute was found
   */
  public MissingAttributeException(String name) {
    super(PARTS[1] + name + PARTS[0], ERROR_CODE, CoreErrorCategory.FAILURE);
    this.name = name;
  }

  /**
   * Returns the key name.
   * @return the key name
   */
  public String getName() {
    return name;
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x31;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ 'p');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ 26);
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ 'u');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ 20);
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ '1');
        }
      }
      return (new String(encrypted)).intern();
    }
}
