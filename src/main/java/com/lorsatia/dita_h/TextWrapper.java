/*
 * Breaks a string into lines no wider than a width, using the tokens of the shared TextUtils token
 * pattern. The constructor builds the matcher and the indent strings. wrap then walks the tokens
 * once, either appending each to the current line or flushing that line to the list when the token
 * would overflow. addToken starts each new line, adding indent and splitting overlong tokens. A
 * non-zero IoUtils.state at call time makes wrap and addToken take shorter paths.
 */
package com.lorsatia.dita_h;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;

class TextWrapper {
  LinkedList<String> lines = new LinkedList<String>();
  StringBuilder current = new StringBuilder();
  String firstIndentText;
  String restIndentText;
  WrapOptions options;
  Matcher matcher;


  // tokens starting with one of these characters (past the first) become a single space
  private static final String REPLACE_CHARS = decodeString(decodeChars("o [5")); //  \n\r\t

  TextWrapper(String s, WrapOptions options) {
    this.matcher = TextUtils.TOKEN_PATTERN.matcher(s);
    this.options = options;
    this.firstIndentText = TextUtils.repeat(' ', options.firstIndent);
    this.restIndentText = TextUtils.repeat(' ', options.restIndent);

    // When this flag is set, construction raises the shared IoUtils.state, which changes the path
    // later helper calls take.
    if (com.lorsatia.dita_b.dita_d.dita_b) {
      IoUtils.state++;
    }
  }

  public List<String> wrap() {
    int localState = IoUtils.state;
    while (matcher.find()) {
      int existingLength = current.length();
      String next = matcher.group();
      int nextLength = next.length();
      // Only an index above zero counts, so a character at position 0 of REPLACE_CHARS, or none,
      // leaves the token unchanged.
      int replaceIndex = REPLACE_CHARS.indexOf(next.charAt(0));
      if (localState != 0) {
        if (replaceIndex > 0) {
          lines.add(current.toString());
        }
        return lines;
      }
      if (replaceIndex > 0) {
        next = " ";
      }

      if (existingLength == 0) {
        addToken(next);
      }
      else if (existingLength + nextLength > options.width){
        lines.add(current.toString());
        current.setLength(0);
        addToken(next);
      }
      else {
        current.append(next);
      }
    }

    // Flushes the last partial line; empty input yields an empty list.
    if (current.length() > 0){
      lines.add(current.toString());
    }
    return lines;
  }

  private void addToken(String next){
    int localState = IoUtils.state;
    // A lone space never begins a line, so separators at a break are dropped.
    if (!next.equals(" ")){
      int width = options.width;

      while (true) {
        if (options.breakChar != null) {
          if (localState != 0) {
            if (next.length() <= width) {
              current.append(firstIndentText);
            }
            break;
          }
          // Example: width 5, break '-', token "abcdefgh": "abcd-" becomes a line and "efgh" goes
          // round again.
          if (next.length() > width) {
            current.append(next.substring(0, width - 1));
            current.append(options.breakChar);
            lines.add(current.toString());
            current.setLength(0);
            next = next.substring(width - 1);
            continue;
          }
        }

        // Later lines get restIndent only when the token still fits after it.
        if ((lines.size() > 0) && (next.length() <= width - options.restIndent)){
          current.append(restIndentText);
          break;
        }

        if ((lines.size() == 0) && (next.length() <= width - options.firstIndent)){
          current.append(firstIndentText);
        }
        break;
      }
      current.append(next);
    }
  }


  private static char[] decodeChars(String s) {
    char[] chArr = s.toCharArray();
    if (chArr.length < 2) chArr[0] ^= '&';
    return chArr;
  }
  
  // XOR-decodes an encoded string with a five-character key
  private static String decodeString(char[] chArr) {
    char[] charArr0 = chArr;
    for (int i=0, n=charArr0.length; i<n; i++) {
      char c = charArr0[i];
      switch (i % 5) {
      case 0: c ^= 'O'; break;
      case 1: c ^= '*'; break;
      case 2: c ^= 'V'; break;
      case 3: c ^= '<'; break;
      default: c ^= '&'; break;
      }
      charArr0[i] = c;
    }
    return new String(charArr0).intern();
  }
}
