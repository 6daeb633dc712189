package com.lorsatia.dita;

/**
 * <p>Exception thrown if the input root elements do not match.</p>
 * <p>
 * Use the getQName1 method and the getQName2 method to obtain XML qualified names (local name with 
 * optional prefix). Use the getNamespacedName1 method and the getNamespacedName2 to obtain 
 * namespaced names (local name with optional namespace).
 * </p>
 */
public class DifferentRootElementException extends LorsaTiaDitaException {

  private static final long serialVersionUID = 1L;
  
  private String qName1;
  private String qName2;
  private String namespacedName1;
  private String namespacedName2;
  
  protected DifferentRootElementException(String qName1, String qName2, String namespacedName1, String namespacedName2) {
    super(strings[0]+ namespacedName1+ strings[1] +namespacedName2 + "");
    this.qName1=qName1;
    this.qName2=qName2;
    this.namespacedName1=namespacedName1;
    this.namespacedName2=namespacedName2;
  }
  
  /**
   * Returns the qualified name of the root element in document 1.
   * @return qualified name of the root element in A
   */
  public String getQName1(){
    return qName1;
  }
  
  /**
   * Returns the qualified name of the root element in document 2.
   * @return qualified name of the root element in B
   */
  public String getQName2(){
    return qName2;
  }

  /**
   * Returns the namespaced name of the root element in document 1.
   * @return namespaced name of the root element in A
   */
  public String getNamespacedName1(){
    return namespacedName1;
  }

  /**
   * Returns the namespaced name of the root element in document 2.
   * @return namespaced name of the root element in B
   */
  public String getNamespacedName2(){
    return namespacedName2;
  }
  
  private static final String[] strings = {
      decode(toChars("3r\u0011WC\u0008u\u0000WT\u000b\u007f\u0019\u0012_\u0013iT\u0018WGn\u001c\u0012\u0011\u000et\u0004\u0002E\u0014:\u0010\u001eW\u0001\u007f\u0006M\u0011")), // The root elements of the inputs differ: 
      decode(toChars("G{\u001a\u0013\u0011"))}; //  and 

  private static char[] toChars(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x31;
    }
    return cs;
  }

  // Decodes a string stored XOR-encoded with a five-value key.
  private static String decode(char[] cs) {
    for (int i = 0; i < cs.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 103;
          break;
        case 1:
          key = 26;
          break;
        case 2:
          key = 116;
          break;
        case 3:
          key = 119;
          break;
        default:
          key = 49;
          break;
      }
      cs[i] = (char) (cs[i] ^ key);
    }
    return new String(cs).intern();
  }
}
