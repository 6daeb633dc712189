package com.lorsatia.dita_b;

/**
   Exception carrying a line, a column and a source name.
**/
public class dita_ab extends dita_t {
  private static final long serialVersionUID = 1;
  private static final int CODE=7;
  private final int line,column;
  private final String source;
  /**
     Constructor with the location and source of the failure.
  * @param l line number
  * @param c column number
  * @param s source name
   **/
  public dita_ab(int l, int c, String s) {
    super((strings[2]+s+strings[3]+c+
                       strings[1]+l+strings[0]), CODE,CoreErrorCategory.FAILURE);
    this.line=l;
    this.column=c;
    this.source=s;
  }
  /** The accessor method to return the line-number for the exception.
   **/
  public int dita_d() {
    return line;
  }
  /** The accessor method to return the column-number for the exception.
   **/
  public int dita_e() {
    return column;
  }
  /** The accessor method to return the source-name for the exception.
   **/
  public String dita_f() {
    return source;
  }
  private static final String[] strings;
  static {
    strings = new String[] {
      decode(prepare("FrNpH\u0015")), // " nodes"
      decode(prepare("FrNpH\u0015'\u0001`E\u0003<M}N\u0003rRq\r\u0007pM{Z\u0015<")), // " nodes; the license allows "
      decode(prepare("/rQaYFxNwX\u000byO`\r")), // "Input document "
      decode(prepare("Ft@g\r")) // " has "
    };
  }

  private static char[] prepare(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x2d;
    }
    return cs;
  }

  private static String decode(char[] cs) {
    for (int i=0;i<cs.length;++i) {
      int k;
      switch (i % 5) {
        case 0:
          k = 102;
          break;
        case 1:
          k = 28;
          break;
        case 2:
          k = 33;
          break;
        case 3:
          k = 20;
          break;
        default:
          k = 45;
          break;
      }
      cs[i] = (char) (cs[i] ^ k);
    }
    return new String(cs).intern();
  }
}
