package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class DitaFixedToken extends DitaKindToken {

		
	public DitaFixedToken(String xname, String publicIdentifier, String systemIdentifier) {
		super(xname, publicIdentifier, systemIdentifier, false);
	}

	@Override
	public AttributesImpl toAttributes() {
		return super.toAttributes();
	}

	@Override
	public String getKeyword() {
		return keyword;
	}
	
	// Encoded string constant

	private static final String keyword = decodeString( decodeChars("4\u0017F\u0012\u00163\u0017\\7\u00079\u0014") ); // notationDecl
		
	private static char[] decodeChars(String chars) {
		char[] cs = chars.toCharArray();
		if (cs.length < 2) {
			cs[0] ^= 0x62;
		}
		return cs;
	}

	private static String decodeString(char[] cs) {
		for (int i = 0, len = cs.length; i < len; i++) {
			int k;
			switch (i%5) {
			case 0: k = 0x5a; break;
			case 1: k = 0x78; break;
			case 2: k = 0x32; break;
			case 3: k = 0x73; break;
			default: k = 0x62;
			}
			cs[i] ^= k;
		}
		return new String(cs).intern();
	}

}
