/*
 * Builds an error that pairs two tree nodes, taking its numeric code from the chosen Level and its
 * message from both nodes' location paths joined by fixed text pieces. The two nodes stay readable
 * through accessors. The text pieces are built once in the static block by XORing each character
 * with a key that cycles over five values.
 */
package com.lorsatia.dita_b;

/**
 * Error naming two items, whose code is taken from the given Level.
 */
public class DifferingNodesException extends CoreException {

	public static final Level FIRST_LEVEL = Level.LEVEL_A;

	public static final Level SECOND_LEVEL = Level.LEVEL_B;

	public static final Level THIRD_LEVEL = Level.LEVEL_C;

	/**
	 * Version identifier for serializable classes.
	 */
	private static final long serialVersionUID = 1L;

	private final com.lorsatia.dita_i.TreeNode left;

	private final com.lorsatia.dita_i.TreeNode right;

	private static final String[] strings = new String[3];

	public DifferingNodesException(Level mode, com.lorsatia.dita_i.TreeNode left,
			com.lorsatia.dita_i.TreeNode right) {
		// Each node's locationPath receives the node itself; a null node or mode throws
		// NullPointerException here.
		super((((strings[1] + left.locationPath(left)) + strings[0]) + strings[1]
				+ right.locationPath(right)) + strings[2], mode.getValue(), CoreErrorCategory.FAILURE);
		this.left = left;
		this.right = right;
	}

	public com.lorsatia.dita_i.TreeNode leftNode() {
		return left;
	}

	public com.lorsatia.dita_i.TreeNode rightNode() {
		return right;
	}

	static {
		strings[0] = compile("+uD\u0019a,"); // ' and 
		strings[1] = compile("."); // '
		strings[2] = compile("+uA\u001ecj0WY"); // ' differ.
	}

	private static char[] toChars(String str) {
		char[] arr = str.toCharArray();
		// A one-character string is XORed twice, so its combined key is 0x05 ^ 0x0c = 0x09.
		if (arr.length < 2) {
			arr[0] = (char) ((int) arr[0] ^ 0x05);
		}
		return arr;
	}

	private static String compile(char[] sArr) {
		int len = sArr.length;
		int i = 0;
		while (len > i) {
			int k;
			// The key depends on position modulo 5; for example, i = 7 gives 2, so the key is
			// 0x25.
			switch (i % 5) {
			case 0:
				k = 0x0c;
				break;
			case 1:
				k = 0x55;
				break;
			case 2:
				k = 0x25;
				break;
			case 3:
				k = 0x77;
				break;
			default:
				k = 0x05;
				break;
			}
			sArr[i] = (char) ((int) sArr[i] ^ k);
			i = i + 1;
		}
		return new String(sArr).intern();
	}

	private static String compile(String str) {
		return compile(toChars(str));
	}
}
