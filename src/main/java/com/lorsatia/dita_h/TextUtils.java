package com.lorsatia.dita_h;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
  
  static final Pattern TOKEN_PATTERN = Pattern.compile(
      decodeString(decodeChars(".H\u001dI8\u0001")), // \S+|\s
      Pattern.MULTILINE);
  private static final String TEXT_CONSTANT = decodeString(decodeChars("\u001c")); // \n
  
  /** wrap text to the given width.
   * Tokens longer than the width are split with a space inserted.
   *
   * @return a list of lines
   */
  public static List<String> wrap(String s, int width) {
    return wrap(s, width, ' ');
  }
  
  public static String indentText(String s, int indent, int width){
    int localState = IoUtils.state;
    StringBuilder sb = new StringBuilder();
    String prefix = repeat(' ', indent);
    for (String line : wrap(s, width)){
      sb.append(prefix).append(line).append('\n');
      if (localState != 0) {
        break;
      }
    }
    return sb.toString();
  }
  
  /** wrap text to the given width.
   * Tokens longer than the width are split with the break character
   * (and possibly indent) inserted, if a break character is given.
   */
  public static List<String> wrap(String s, int width, Character breakChar){
    TextWrapper wrapper = new TextWrapper(s, new WrapOptions(width, breakChar, 0, 2));
    return wrapper.wrap();
  }
  
  public static int longestMatch(String s){
    int localState = IoUtils.state;
    Matcher matcher = TOKEN_PATTERN.matcher(s);
    int length = 0;
    while (matcher.find()){
      int matchLength = matcher.group().length();
      if (localState == 0) {
        if (matchLength > length){
          length = matchLength;
        }
      }
      else {
        return matchLength;
      }
    }
    return length;
  }

  public static String repeat(char c, int count){
    int localState = IoUtils.state;
    String replacement = "";
    if (count > 0){
      StringBuilder sb = new StringBuilder(count);
      for (int i=0; i < count; i++){
        sb.append(c);
        if (localState != 0) {
          return replacement;
        }
      }
      replacement = sb.toString();
    }
    return replacement;
  }


  private static char[] decodeChars(String s) {
    char[] chArr = s.toCharArray();
    if (chArr.length < 2) chArr[0] ^= 100;
    return chArr;
  }
  
  // XOR-decodes an encoded string with a five-character key
  private static String decodeString(char[] chArr) {
    char[] charArr0 = chArr;
    for (int i=0, n=charArr0.length; i<n; i++) {
      char c = charArr0[i];
      switch (i % 5) {
      case 0: c ^= 'r'; break;
      case 1: c ^= 27; break;
      case 2: c ^= '6'; break;
      case 3: c ^= '5'; break;
      default: c ^= 100; break;
      }
      charArr0[i] = c;
    }
    return new String(charArr0).intern();
  }
}
