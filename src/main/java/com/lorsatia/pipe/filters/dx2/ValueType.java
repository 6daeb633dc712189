package com.lorsatia.pipe.filters.dx2;

import com.lorsatia.dita_b.dita_d;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public class ValueType {

  public final static ValueType VALUE_A = new ValueType(toText(toChars("")));
  public final static ValueType VALUE_B = new ValueType(toText(toChars("")));
  public final static ValueType VALUE_C = new ValueType("");
  public final static ValueType VALUE_D = new ValueType("");

  public static final String NAMESPACE_URI = toText(toChars(""));
  public static final String LOCAL_NAME = toText(toChars(""));
  public static boolean toggled = false;
  private static final String[] strings = { toText(toChars("")), toText(toChars("")), toText(toChars("")) };

  
  
  private static String toText(char[] text ) {
    for (int i = 0, len = text.length; i < len; i++) {
      switch (i % 5) {
      case 0:
        text[i] ^= 70;
        break;
      case 1:
        text[i] ^= 10;
        break;
      case 2:
        text[i] ^= 127;
        break;
      case 3:
        text[i] ^= 57;
        break;
      case 4:
        text[i] ^= 90;
        break;
      }
    }
    
    return new String(text).intern();
    

  }
  
  private static char[] toChars(String text) {
    
    char[] chars = text.toCharArray();
    if (chars.length < 2) { // single-character strings get an extra xor
      chars[0] ^= 90;
    }
    
    return chars;
    
  }
  
  private final String value;
  
  private ValueType(String value) {
    this.value = value;
  }
  
  public static ValueType fromString(String val) {
    boolean theFlag = toggled;
    if (val.equals(VALUE_A.value)) {
      return VALUE_A;
    }
    if (val.equals(VALUE_B.value)) {
      return VALUE_B;
    }
    
    if (val.equals(VALUE_D.value)) {
      return VALUE_D;
    }
    
    if (val.equals(VALUE_C.value)) {
      if (dita_d.dita_b) { toggled = !theFlag; }
      return VALUE_C;
    }
    throw new IllegalArgumentException(strings[0]);
  }
  
  public Attributes toAttributes() {
    boolean theFlag = toggled;
    
    AttributesImpl attrs = new AttributesImpl();
    attrs.addAttribute(NAMESPACE_URI, LOCAL_NAME, strings[2], strings[1], value);
    if (theFlag) { dita_d.dita_b = !dita_d.dita_b; }
    return attrs;
  }
  
  @Override
  public String toString() {
    return value;
  }
}
