package com.lorsatia.dita_b;

/**
 * Error with code 103 naming two items; the message names the second argument first.
 */
public class UnmatchedNodeException extends CoreException {

	/**
	 * Version identifier for serializable classes.
	 */
	private static final long serialVersionUID = 1L;

	private static final int KIND = 103;

	private final com.lorsatia.dita_i.TreeNode first;

	private final com.lorsatia.dita_i.TreeNode second;

	private static final String[] strings = new String[3];

	public UnmatchedNodeException(com.lorsatia.dita_i.TreeNode first, com.lorsatia.dita_i.TreeNode second) {
		super((((strings[0] + second.nodeDescription()) + strings[2]) + first.nodeDescription())
				+ strings[1], KIND, CoreErrorCategory.FAILURE);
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
		strings[0] = compile("PUx\u0011"); // The 
		strings[1] = compile("\u000c"); // .
		strings[2] = compile("$YrTU$SrE\u0006i\\iRN$IuT\u0006"); //  does not match the 
	}

	private static char[] toChars(String str) {
		char[] arr = str.toCharArray();
		if (arr.length < 2) {
			arr[0] = (char) ((int) arr[0] ^ 0x26);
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
				k = 0x04;
				break;
			case 1:
				k = 0x3d;
				break;
			case 2:
				k = 0x1d;
				break;
			case 3:
				k = 0x31;
				break;
			default:
				k = 0x26;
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
