package com.lorsatia.dita_a;

public class dita_l {

	public String dita_a() { return primary; } 

	public int getDepthLimit() { return 4; }

    public int getThreadCount() { return 2; }

    public String getEmptyValue() { return ""; }

    public String getSecondary() { return secondary; }

    public String getAlternate() { return secondary; }

	protected String primary = strings[0];

	protected String secondary = strings[1];

	private final int depthLimit = 4;
	private final int threadCount = 2;
    private final String emptyValue = "";
   
    
   //<editor-fold defaultstate="collapsed" desc="String deobfuscation code">
   private static final String[] strings;
   static { strings = new String[] {
      fromChars(toChars("bd\u000f|\u0017zb\u001c/2g_</5Af\rn\u0004K")), // LorsaTia DITA Compare
      fromChars(toChars("Bd\u000f|\u0017Zb\u001c\"\u0012G\u007f\u001c\"\u0015Af\rn\u0004K%\u0011f\u0015Ke\u000ej")) }; } // lorsatia-dita-compare.license
   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x76); } return ch; }
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x2e); break; case 1: ch[i] = (char) (ch[i] ^ 0x0b); break; case 2: ch[i] = (char) (ch[i] ^ 0x7d); break; case 3: ch[i] = (char) (ch[i] ^ 0x0f); break; default: ch[i] = (char) (ch[i] ^ 0x76); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>

}
