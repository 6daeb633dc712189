package com.lorsatia.dita_b;

/**
 * Error with code 104 naming two items; the message names the second argument first.
 */
public class InputConflictException extends CoreException {

	/**
	 * Version identifier for serializable classes.
	 */
	private static final long serialVersionUID = 1L;

	private static final int KIND = 104;

	private final com.lorsatia.dita_i.TreeNode first;

	private final com.lorsatia.dita_i.TreeNode second;

	private static final String[] strings = new String[5];

	public InputConflictException(com.lorsatia.dita_i.TreeNode first, com.lorsatia.dita_i.TreeNode second) {
		super(((((strings[2] + second.nodeDescription()) + strings[3]) + strings[1]
				+ first.nodeDescription())
				+ strings[0]) + strings[4], KIND, CoreErrorCategory.FAILURE);
		this.first = second;
		this.second = first;
	}

	public com.lorsatia.dita_i.TreeNode firstNode() {
		return first;
	}

	public com.lorsatia.dita_i.TreeNode secondNode() {
		return second;
	}

	static {
		strings[0] = compile("q1lS^9;*\u0015C#-~SC?.\u007f\u0007"); //  of the first input
		strings[1] = compile("q=e\u001dL=7i\u0007Yq)c\u0007Bq*b\u0016\n"); //  conflicts with the 
		strings[2] = compile("\u00056oS"); // The 
		strings[3] = compile("q1lS^9;*\u0000O21d\u0017\n80z\u0006^"); //  of the second input
		strings[4] = compile("U"); // .
	}

	private static char[] toChars(String str) {
		char[] arr = str.toCharArray();
		if (arr.length < 2) {
			arr[0] = (char) ((int) arr[0] ^ 0x2a);
		}
		return arr;
	}

	private static String compile(char[] sArr) {
		int len = sArr.length;
		int i = 0;
		while (len > i) {
			int k;
			switch (i % 5) {
			case 0:
				k = 0x51;
				break;
			case 1:
				k = 0x5e;
				break;
			case 2:
				k = 0x0a;
				break;
			case 3:
				k = 0x73;
				break;
			default:
				k = 0x2a;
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
