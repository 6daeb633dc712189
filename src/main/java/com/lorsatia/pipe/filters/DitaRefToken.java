package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class DitaRefToken extends DitaToken {

	private final String prefix;
	private final String scope;
	private final String ref;
	private final String id;
	
	DitaRefToken(String prefix, String xname, String scope, String ref, String id) {
		super(xname, true);
		this.prefix = prefix;
		this.scope = scope;
		this.ref = ref;
		this.id = id;
	}

	@Override
	public AttributesImpl toAttributes() {
		AttributesImpl atts = super.toAttributes();
		if (prefix != null) {
			atts.addAttribute("", strings[3], strings[3], strings[5], prefix);
		}
		if (scope != null) {
			atts.addAttribute("", strings[4], strings[4], strings[5], scope);
		}
		if (ref != null) {
			atts.addAttribute("", strings[2], strings[2], strings[5], ref);
		}
		if (id != null) {
			atts.addAttribute("", strings[6], strings[6], strings[5], id);
		}
		return atts;
	}
	
	@Override
	public String getKeyword() {
		return strings[0];
	}
	
	@Override
	public String getFullName() {
		return strings[1] + prefix + "[@" + name + "]";
	}
	
	// Encoded string constants
	
	private static final String[] strings = new String[] {
		decodeString( decodeChars("\\L'66_M'!\u001bX[?") ), // attributeDecl
		decodeString( decodeChars("\\L'66_M'!e") ), // attribute:
		decodeString( decodeChars("PW7!") ), // mode
		decodeString( decodeChars("XT6):SL") ), // element
		decodeString( decodeChars("IA#!") ), // type
		decodeString( decodeChars("~|\u0012\u0010\u001e") ), // CDATA
		decodeString( decodeChars("KY?1:") ) // value
	};
	
	private static char[] decodeChars(String chars) {
		char[] cs = chars.toCharArray();
		if (cs.length < 2) {
			cs[0] ^= 0x5f;
		}
		return cs;
	}
	
	private static String decodeString(char[] cs) {
		for (int i = 0, len = cs.length; i < len; i++) {
			int k;
			switch (i%5) {
			case 0: k = 0x3d; break;
			case 1: k = 0x38; break;
			case 2: k = 0x53; break;
			case 3: k = 0x44; break;
			default: k = 0x5f;
			}
			cs[i] ^= k;
		}
		return new String(cs).intern();
	}
}
