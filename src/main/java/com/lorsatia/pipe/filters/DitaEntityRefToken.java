package com.lorsatia.pipe.filters;

class DitaEntityRefToken extends DitaToken {
  private final EntityKind reference;
  
  DitaEntityRefToken(String name, EntityKind reference){
    super(name, false);
    this.reference = reference;
  }
  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x2a;
    }
    return chars;
  }

  // Decodes an obfuscated string constant
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 80;
          break;
        case 1:
          key = 77;
          break;
        case 2:
          key = 86;
          break;
        case 3:
          key = 32;
          break;
        default:
          key = 42;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  private static final String[] STRINGS = new String[]{
    decode(toChars("5#\"I^)\u001f3F")), // entityRef
    decode(toChars(" ,$AG593Ro>9?TS\u0002(0")), // parameterEntityRef
    decode(toChars("5#\"I^)w")), // entity:
    decode(toChars("_")), // %
    decode(toChars("\\")) // &
  }
  ;
  
  @Override
  public String getFullName(){
    return STRINGS[2] + ( percent ? STRINGS[3] : STRINGS[4]) + name;
  }

  @Override
  public String getKeyword(){
    return percent ? STRINGS[1] : STRINGS[0];
  }

  public EntityKind getReference(){
    return reference;
  }
}
