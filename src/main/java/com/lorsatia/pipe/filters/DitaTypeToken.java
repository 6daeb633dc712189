package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class DitaTypeToken extends DitaToken {

	private final String contentModel;
	
	DitaTypeToken(String xname, String contentModel) {
		super(xname, true);
		this.contentModel = contentModel;
	}

	@Override
	public AttributesImpl toAttributes() {
		AttributesImpl atts = super.toAttributes();
		if (contentModel != null) {
			atts.addAttribute("", strings[2], strings[2], strings[1], contentModel);
		}
		return atts;
	}
	
	@Override
	public String getKeyword() {
		return strings[0];
	}
	
	@Override
	public String getFullName() {
		return strings[3] + name;
	}
	
	// Encoded string constants
	
	private static final String[] strings = new String[] {
		decodeString( decodeChars("\u007fkX)Ktsy!Mv") ), // elementDecl
		decodeString( decodeChars("YC|\u0010o") ), // CDATA
		decodeString( decodeChars("whY!B") ), // model
		decodeString( decodeChars("\u007fkX)Kts\u0007") ) // element:
	};
	
	private static char[] decodeChars(String chars) {
		char[] cs = chars.toCharArray();
		if (cs.length < 2) {
			cs[0] ^= 0x2e;
		}
		return cs;
	}
	
	private static String decodeString(char[] cs) {
		for (int i = 0, len = cs.length; i < len; i++) {
			int k;
			switch (i%5) {
			case 0: k = 0x1a; break;
			case 1: k = 0x7; break;
			case 2: k = 0x3d; break;
			case 3: k = 0x44; break;
			default: k = 0x2e;
			}
			cs[i] ^= k;
		}
		return new String(cs).intern();
	}	
}
