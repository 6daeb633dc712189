package com.lorsatia.dita_b;

import com.lorsatia.dita_i.TreeNode;

public class TypedNameException extends CoreException {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 123;

  private final TreeNode type;
  private final String name;

  private static final String[] STRINGS = new String[] {
    unmask(prepare("\u0009q';~Fltz|Ew#~t\u0009w:;dA}t")), //  is not allowed on the 
    unmask(prepare("\u0017")), // .
    unmask(prepare("}p1;~Hu1;")) // The name 
  };
  
  public TypedNameException(final TreeNode type, final String name) {
    super(STRINGS[2] + name + STRINGS[0] + type.nodeDescription() + STRINGS[1],
        CODE, CoreErrorCategory.FAILURE);
    this.type = type;
    this.name = name;
  }

  public TreeNode getType() {
    return type;
  }

  public String getName() {
    return name;
  }
  
  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      result[0] ^= 16;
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
        ((i2 % 5) != 3) ? 16 :
          27 : 'T' : 24 : ')';
    }
    return new String(in).intern();
  }
}
