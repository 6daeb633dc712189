package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

abstract class DitaToken {

	protected final boolean percent;
	protected final String name;
	protected final boolean qualified;
	
	DitaToken(String inName, boolean qualified) {
		percent = inName != null && inName.length() > 0 && inName.charAt(0)=='%';
		name = percent? inName.substring(1) : inName;
		this.qualified = qualified;
	}
	
	public AttributesImpl toAttributes() {
		AttributesImpl atts = new AttributesImpl();
		if (name != null) {
			atts.addAttribute("", strings[4], strings[4], strings[3], name);
			if (qualified) {
				atts.addAttribute(strings[1], strings[5], strings[2], strings[3], getFullName());
			}
		}
		return atts;
	}
	
	public abstract String getKeyword();
	
	public abstract String getFullName();
	
	public String getPrefixedKeyword() {
		return strings[0] + getKeyword();
	}
	
	// Encoded string constants
	
	private static final String[] strings = new String[] {
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") ),
		decodeString( decodeChars("") )		
	};
	
	private static char[] decodeChars(String chars) {
		char[] cs = chars.toCharArray();
		if (cs.length < 2) {
			cs[0] ^= 0xe;
		}
		return cs;
	}
	
	private static String decodeString(char[] cs) {
		for (int i = 0, len = cs.length; i < len; i++) {
			int k;
			switch (i%5) {
			case 0: k = 0x72; break;
			case 1: k = 0x69; break;
			case 2: k = 0x78; break;
			case 3: k = 0x32; break;
			default: k = 0xe;
			}
			cs[i] ^= k;
		}
		return new String(cs).intern();
	}
}
