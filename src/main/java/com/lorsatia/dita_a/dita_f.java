/*
 * Exception for a license whose major version differs from this build's. dita_i.check passes the
 * license's major version as name and this build's "major.minor" as detail. The message is the
 * text of a dita_n built from a long array.
 */
package com.lorsatia.dita_a;

public class dita_f extends dita_a {

    public dita_f(String name, String detail) {
        super(MESSAGE);
        this.name = name;
        this.detail = detail;
    }

    public String dita_a() { return name + SUFFIX; }

    public String dita_b() { return detail; }

    private String name;
    private String detail;

    /**
     * toChars changes only one-char input, so this two-char literal passes to fromChars unchanged.
     */
    private static final String SUFFIX = fromChars(toChars("\u001cW")); // .x
    private static final String MESSAGE;

    static { MESSAGE = new dita_n(new long[] {4252161780594802007L, -8373219476927890747L, -93862055980828997L, -8306107326712451536L, -6531681158799437752L, 2991947618254306167L, 7831713910408284337L, -6491461525101101458L, -6537280925891706438L}).toString(); } // The license is for another version of LorsaTia DITA Compare
   //<editor-fold defaultstate="collapsed" desc="String deobfuscation code">
   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x1c); } return ch; }
   /**
    * Each char is XORed with a key chosen by i % 5, so index 5 reuses index 0's key 0x32. The
    * result is interned, so equal results share one String instance.
    */
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x32); break; case 1: ch[i] = (char) (ch[i] ^ 0x2f); break; case 2: ch[i] = (char) (ch[i] ^ 0x14); break; case 3: ch[i] = (char) (ch[i] ^ 0x38); break; default: ch[i] = (char) (ch[i] ^ 0x1c); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>

    private static final long serialVersionUID = 1L;
}
