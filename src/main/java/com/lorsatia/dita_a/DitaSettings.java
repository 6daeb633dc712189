package com.lorsatia.dita_a;

public class DitaSettings {

	public String getPrimary() { return primary; } 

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
      fromChars(toChars("")),
      fromChars(toChars("")) }; }
   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x76); } return ch; }
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x2e); break; case 1: ch[i] = (char) (ch[i] ^ 0x0b); break; case 2: ch[i] = (char) (ch[i] ^ 0x7d); break; case 3: ch[i] = (char) (ch[i] ^ 0x0f); break; default: ch[i] = (char) (ch[i] ^ 0x76); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>

}
