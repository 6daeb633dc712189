package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class DitaKindToken extends DitaPlainToken {

	private final String publicIdentifier;
	private final String systemIdentifier;		
	
	public DitaKindToken(String xname, String publicIdentifier, String systemIdentifier) {
		this(xname, publicIdentifier, systemIdentifier, true);
	}

	DitaKindToken(String xname, String publicIdentifier, String systemIdentifier, boolean qualified) {
		super(xname, qualified);
		this.systemIdentifier = systemIdentifier;
		this.publicIdentifier = publicIdentifier;
	}

	@Override
	public AttributesImpl toAttributes() {
		AttributesImpl atts = super.toAttributes();
		if (publicIdentifier != null) {
			atts.addAttribute("", strings[2], strings[2], strings[1], publicIdentifier);
		}
		if (systemIdentifier != null) {
			atts.addAttribute("", strings[0], strings[0], strings[1], systemIdentifier);
		}
		return atts;
	}

	@Override
	public String getKeyword() {
		return percent? strings[4] : strings[3];
	}
	
	// Encoded string constants

	private static final String[] strings = new String[] {
		decodeString( decodeChars("\u0000+0'\u0011\u001e\u001b'") ), // systemId
		decodeString( decodeChars("0\u0016\u0002\u00075") ), // CDATA
		decodeString( decodeChars("\u0003'!?\u001d\u0010\u001b'") ), // publicId
		decodeString( decodeChars("\u0016*76\u0006\u001d3/\u0016\u001a\u0007;7*0\u00161/") ), // externalEntityDecl
		decodeString( decodeChars("\u0016*76\u0006\u001d3/\u0003\u0015\u00013.6\u0000\u0016 \u0006=\u0000\u001a&:\u0017\u0011\u0010>") ) // externalParameterEntityDecl
	};

	private static char[] decodeChars(String chars) {
		char[] cs = chars.toCharArray();
		if (cs.length < 2) {
			cs[0] ^= 0x74;
		}
		return cs;
	}

	private static String decodeString(char[] cs) {
		for (int i = 0, len = cs.length; i < len; i++) {
			int k;
			switch (i%5) {
			case 0: k = 0x73; break;
			case 1: k = 0x52; break;
			case 2: k = 0x43; break;
			case 3: k = 0x53; break;
			default: k = 0x74;
			}
			cs[i] ^= k;
		}
		return new String(cs).intern();
	}
}
