package com.lorsatia.dita_b;

/**
 * Error with code 401 naming two items.
 */
public class UnpairableNodesException extends CoreException {

	/**
	 * Version identifier for serializable classes.
	 */
	private static final long serialVersionUID = 1L;

	private static final int KIND = 401;

	private final com.lorsatia.dita_i.TreeNode first;

	private final com.lorsatia.dita_i.TreeNode second;

	private static final String[] strings = new String[3];

	public UnpairableNodesException(com.lorsatia.dita_i.TreeNode first, com.lorsatia.dita_i.TreeNode second) {
		super(((strings[2] + first.nodeDescription()) + strings[1] + second.nodeDescription())
				+ strings[0], KIND, CoreErrorCategory.INTERNAL_FAILURE);
		this.first = first;
		this.second = second;
	}

	public String firstNodeDescription() {
		return first.nodeDescription();
	}

	public String secondNodeDescription() {
		return second.nodeDescription();
	}

	static {
		strings[0] = compile("\u001e'!@>Wh6\u00012\\'2@9Kb&\u000f"); // ' cannot be paired.
		strings[1] = compile("\u001e'#O4\u0019"); // ' and 
		strings[2] = compile("pi6D\"Wf.\u00015Ku-Sj\u0019 "); // Internal error: '
	}

	private static char[] toChars(String str) {
		char[] arr = str.toCharArray();
		if (arr.length < 2) {
			arr[0] = (char) ((int) arr[0] ^ 0x50);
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
				k = 0x39;
				break;
			case 1:
				k = 0x07;
				break;
			case 2:
				k = 0x42;
				break;
			case 3:
				k = 0x21;
				break;
			default:
				k = 0x50;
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
