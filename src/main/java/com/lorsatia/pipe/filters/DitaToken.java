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
		decodeString( decodeChars("\u0002\u001b\u001d\u0008") ), // pre:
		decodeString( decodeChars("\u001a\u001d\u000cB4]F\u000fEy\\\u0005\u0017@}\u0013\u001d\u0011S \u0011\u0006\u0015\u001d`\u0001F\u0008@k\u0001\u000c\nDk") ), // http://www.lorsatia.com/ns/preserve
		decodeString( decodeChars("\u0002\u001b\u001d\u0008h\u0007\u0005\u0014|o\u001f\u000c") ), // pre:fullName
		decodeString( decodeChars("1-9fO") ), // CDATA
		decodeString( decodeChars("\u001c\u0008\u0015W") ), // name
		decodeString( decodeChars("\u0014\u001c\u0014^@\u0013\u0004\u001d") ) // fullName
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
