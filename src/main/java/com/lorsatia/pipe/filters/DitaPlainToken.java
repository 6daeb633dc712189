package com.lorsatia.pipe.filters;

abstract class DitaPlainToken extends DitaToken {

	DitaPlainToken(String xname, boolean qualified) {
		super(xname, qualified);
	}

	@Override
	public String getFullName() {
		return strings[1] + (percent? strings[2] : strings[0]) + name;
	}
	
	// Encoded string constants

	private static final String[] strings = new String[] {
		decodeString( decodeChars("\u001c") ), // &
		decodeString( decodeChars("ar\u000f\nJ}&") ), // entity:
		decodeString( decodeChars("\u001f") ) // %
	};


	private static char[] decodeChars(String chars) {
		char[] cs = chars.toCharArray();
		if (cs.length < 2) {
			cs[0] ^= 0x3e;
		}
		return cs;
	}

	private static String decodeString(char[] cs) {
		for (int i = 0, len = cs.length; i < len; i++) {
			int k;
			switch (i%5) {
			case 0: k = 0x4; break;
			case 1: k = 0x1c; break;
			case 2: k = 0x7b; break;
			case 3: k = 0x63; break;
			default: k = 0x3e;
			}
			cs[i] ^= k;
		}
		return new String(cs).intern();
	}
}
