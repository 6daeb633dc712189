package com.lorsatia.pipe.filters.dx2;

import com.lorsatia.dita_b.dita_d;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public class DeltaValue {

  public final static DeltaValue UNCHANGED = new DeltaValue(toText(toChars("\u00077="))); // A=B
  public final static DeltaValue CHANGED = new DeltaValue(toText(toChars("\u0007+B{"))); // A!=B
  public final static DeltaValue DELETED = new DeltaValue("A");
  public final static DeltaValue ADDED = new DeltaValue("B");

  public static final String NAMESPACE_URI = toText(toChars(".~\u000bI`i%\u0008N-hf\u0010K)'~\u0016Xt%e\u0012\u001645%\u001b\\62k")); // http://www.lorsatia.com/ns/delta
  public static final String LOCAL_NAME = toText(toChars("\"o\u0013M;")); // delta
  public static boolean toggled = false;
  private static final String[] strings = {
    toText(toChars("\u0008e\u000b\u0019;fn\u001aU.'*\u0009X63o")), // Not a delta value
    toText(toChars("\u0005N>m\u001b")), // CDATA
    toText(toChars("\"o\u0013M;|n\u001aU.'")) // delta:delta
  };

  
  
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
  
  private DeltaValue(String value) {
    this.value = value;
  }
  
  public static DeltaValue fromString(String val) {
    boolean theFlag = toggled;
    if (val.equals(UNCHANGED.value)) {
      return UNCHANGED;
    }
    if (val.equals(CHANGED.value)) {
      return CHANGED;
    }
    
    if (val.equals(ADDED.value)) {
      return ADDED;
    }
    
    if (val.equals(DELETED.value)) {
      if (dita_d.dita_b) { toggled = !theFlag; }
      return DELETED;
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
