package com.lorsatia.dita_b;

import com.lorsatia.dita_i.TreeNode;

public class SourceTypeException extends CoreException {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 341;

  private final TreeNode type;

  private final static String[] STRINGS = new String[] {
    unmask(prepare("\r!]\u0018r^bT\u0007x@bS\u001b7X,A\u0000g]-@\u0001rIbA\u001ab_!W[")), //  comes from an unsupported source.
    unmask(prepare("y*WU")) // The 
  };
  
  public SourceTypeException(final TreeNode type) {
    super(STRINGS[1] + type.nodeDescription() + STRINGS[0], CODE, CoreErrorCategory.FAILURE);
    this.type = type;
  }

  public String getTypeName() {
    return type.nodeDescription();
  }
  
  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      result[0] ^= 23;
    }
    return result;
  }
  
  // XOR-unmasks the given characters in place
  private static String unmask(final char[] in) {
    for (int i = in.length; i > 0; i--) {
      final char[] as = in;
      final int i2 = (i - 1);
      as[i2] ^= ((i2 % 5) != 0) ?
        ((i2 % 5) != 1) ?
        ((i2 % 5) != 2) ?
        ((i2 % 5) != 3) ? 23 :
          'u' : '2' : 'B' : '-';
    }
    return new String(in).intern();
  }
}
