/*
 * Describes one attribute declaration as a token. Its SAX attributes carry the inherited name
 * entries plus up to four declaration fields, and its full name combines the owning element with
 * the attribute name. It always passes qualified as true, so the parent also adds the full-name
 * attribute whenever name is non-null.
 */
package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

class DitaRefToken extends DitaToken {

	private final String elementName;
	private final String attributeType;
	private final String defaultMode;
	private final String defaultValue;
	
	DitaRefToken(String elementName, String xname, String attributeType, String defaultMode, String defaultValue) {
		super(xname, true);
		this.elementName = elementName;
		this.attributeType = attributeType;
		this.defaultMode = defaultMode;
		this.defaultValue = defaultValue;
	}

	@Override
	public AttributesImpl toAttributes() {
		AttributesImpl atts = super.toAttributes();
		// Each field is added only when it is non-null, so an absent value produces no attribute
		// rather than an empty one.
		if (elementName != null) {
			atts.addAttribute("", strings[3], strings[3], strings[5], elementName);
		}
		if (attributeType != null) {
			atts.addAttribute("", strings[4], strings[4], strings[5], attributeType);
		}
		if (defaultMode != null) {
			atts.addAttribute("", strings[2], strings[2], strings[5], defaultMode);
		}
		if (defaultValue != null) {
			atts.addAttribute("", strings[6], strings[6], strings[5], defaultValue);
		}
		return atts;
	}
	
	@Override
	public String getKeyword() {
		return strings[0];
	}
	
	@Override
	public String getFullName() {
		// For element "topic" and xname "id" this gives the constant prefix followed by
		// "topic[@id]".
		return strings[1] + elementName + "[@" + name + "]";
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
		// Each char is XORed with one of five keys chosen by index mod 5; for example, index 7
		// uses key 0x53.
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
