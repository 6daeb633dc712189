package com.lorsatia.dita.framework;

import com.lorsatia.dita_f.DitaVersion;

class PipelineVersion implements DitaVersion {

    final private DitaComparePipelineFactory factory;

    PipelineVersion(DitaComparePipelineFactory factory) {
        this.factory = factory;
    }

    public String getName() {
       return strings[2];
    }

    public String getLabel() {
        return strings[0];
    }

    public int getMajor() { return 4;  }

    public int getMinor() { return 2; }

    public String getSuffix() { return "";    }

    public String dita_f() {
        return "";
    }

    public String toString() {
        return strings[1];  
    }

    
   //<editor-fold defaultstate="collapsed" desc="String deobfuscation code">
   private static final String[] strings;
   static { strings = new String[] {
      fromChars(toChars("^i/M\u001aFo<\u001e?[R\u001c\u001e8}k-_\u0009w")), // LorsaTia DITA Compare
      fromChars(toChars("^i/M\u001aFo<\u001e?[R\u001c\u001e8}k-_\u0009w&i\u0010I")), // LorsaTia DITA Compare 4.2
      fromChars(toChars("vo)_Vqi0N\u001a`c")) }; } // dita-compare
   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x7b); } return ch; }
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x12); break; case 1: ch[i] = (char) (ch[i] ^ 0x06); break; case 2: ch[i] = (char) (ch[i] ^ 0x5d); break; case 3: ch[i] = (char) (ch[i] ^ 0x3e); break; default: ch[i] = (char) (ch[i] ^ 0x7b); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>

}
