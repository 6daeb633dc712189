/*
 * Holds the width, optional break character and first- and later-line indents that TextWrapper
 * reads.
 */
package com.lorsatia.dita_h;

class WrapOptions {
  int width;
  Character breakChar;
  int firstIndent;
  int restIndent;
  
  public WrapOptions(int width, Character breakChar, int firstIndent, int restIndent) {
    super();
    this.width = width;
    this.breakChar = breakChar;
    this.firstIndent = firstIndent;
    this.restIndent = restIndent;
  }  
}
