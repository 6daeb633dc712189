package com.lorsatia.dita_i;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Extends HashMap to enforce some basic rules about what is entered into the map. It keeps at most one key
 * for an empty value, and a key whose value is empty or already present gets a generated value instead. */

public class PrefixMap extends HashMap<String, String> {
	private static final long serialVersionUID = 1L;
	private int counter = 0;

	private static final String empty = "";
	private String emptyKey;
	private Config owner;

	private static final String[] strings = { decode(chars("9~M^!~%NYl\u007ffV\\h0~PO52eT\u0001u\"%]Kw%k\u0016Vv='XZo#c[[o4")), // http://www.lorsatia.com/ns/delta/xml-attribute
			decode(chars("9~M^!~%NYl\u007ffV\\h0~PO52eT\u0001u\"%]Kw%k\u0016Oo%xPLn%o")), // http://www.lorsatia.com/ns/delta/attribute
			decode(chars("9~M^!~%NYl\u007f}\n\u0000t#m\u0016vV\u001d%\u0008\u0017\"i%WOv4yIOx4")), decode(chars("5fX")), // http://www.w3.org/XML/1998/namespace | dla
			decode(chars("5oUZz")), decode(chars("9~M^!~%NYl\u007ffV\\h0~PO52eT\u0001u\"%]Kw%k")), decode(chars(")gU")), // delta | http://www.lorsatia.com/ns/delta | xml
			decode(chars("5fA")) }; // dlx

	//generate the next fresh value
	private String nextKey() {
		return "p" + counter++;
	}

	/**
	 * Construct a map, this map will have at most one key which is mapped to an empty value. */
	public PrefixMap(Config owner) {
		super();
		this.owner = owner;
	}

	//add the default entries, and two more when the owner's settings ask for them
	public void init() {
		bindPrefix(strings[2], strings[6], true);
		bindPrefix(strings[5], strings[4], true);
		if (owner.compareOptions().isAttributeChanges()) {
			bindPrefix(strings[1], strings[3], true);
			bindPrefix(strings[0], strings[7], true);
		}
	}

	/**
	 * Add an entry to the map. An empty value makes the key the empty key if there is none yet and melt is
	 * set. Otherwise an entry whose value is empty or already present gets a generated value, and an existing
	 * key is never replaced. */
	public synchronized void bindPrefix(String key, String value, boolean melt) {
		if ((value == null || value.trim().equals(empty)) && emptyKey == null && melt) {
			//the map does not yet have an empty key, this makes one.
			emptyKey = key;
			return;
		}
		if (!containsKey(key)) { // if this map does not already have this key
			if (value == null || value.trim().equals(empty) || containsValue(value)) {
				if ((key == null || key.trim().equals(empty)) && emptyKey != null && !emptyKey.equals(empty)) {
					//the incoming key is also empty, so give the current empty key a generated value.
					put(emptyKey, nextKey());
					emptyKey = empty;
					return;
				}
				if (key == null || key.trim().equals(empty) || key.equals(emptyKey)) {
					return;
				}
				put(key, nextKey());
				return;
			}
			put(key, value);
		}
	}

	/**
	 * Get the empty key which is the name of the key which is mapped to value "". */
	public String defaultNamespace() {
		return emptyKey;
	}

	/**
	 * Get the mapping based upon the mapping key; with size 2 the empty key maps to "". */
	public String prefixOf(String key, int size) {
		if (size == 2 && key.equals(emptyKey)) {
			return empty;
		}
		return get(key);
	}

	/**
	 * Get the mapping based upon its value. */
	public String namespaceOf(String value, int size) {
		if (value.equals(empty)) {
			if (emptyKey != null && size == 2) {
				return emptyKey;
			} else {
				return null;
			}
		}
		Set<Map.Entry<String, String>> set = entrySet();
		for (Map.Entry<String, String> entry : set) {
			if (entry.getValue().equals(value)) {
				return entry.getKey();
			}
		}
		return null;
	}

	private static char[] chars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 27;
		}
		return chars;
	}

	private static String decode(char[] chars) {
		for (int i = 0, c = chars.length; i < c; i++) {
			chars[i] ^= (int) (new int[] { 81, 10, 57, 46, 27 }[i % 5]);
		}
		return new String(chars).intern();
	}
}
