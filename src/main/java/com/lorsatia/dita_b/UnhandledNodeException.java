package com.lorsatia.dita_b;

/**
 * Error with code 106 concerning a single item.
 */
public class UnhandledNodeException extends CoreException {

	/**
	 * Version identifier for serializable classes.
	 */
	private static final long serialVersionUID = 1L;

	private static final int KIND = 106;

	private final com.lorsatia.dita_i.TreeNode target;

	private static final String[] strings = new String[2];

	public UnhandledNodeException(com.lorsatia.dita_i.TreeNode target) {
		super((strings[0] + target.nodeDescription()) + strings[1], KIND, CoreErrorCategory.FAILURE);
		this.target = target;
	}

	public com.lorsatia.dita_i.TreeNode unhandledNode() {
		return target;
	}

	static {
		strings[0] = decode(toChars("h\u0005U4g_DS;fO\u0008^z|C\u0001\u001b")); // Cannot handle the 
		strings[1] = decode(toChars("\u000b\u000c^(m\u0005")); //  here.
	}

	private static char[] toChars(String str) {
		char[] arr = str.toCharArray();
		if (arr.length < 2) {
			arr[0] = (char) ((int) arr[0] ^ 0x08);
		}
		return arr;
	}

	private static String decode(char[] sArr) {
		int len = sArr.length;
		int i = 0;
		while (len > i) {
			int k;
			switch (i % 5) {
			case 0:
				k = 0x2b;
				break;
			case 1:
				k = 0x64;
				break;
			case 2:
				k = 0x3b;
				break;
			case 3:
				k = 0x5a;
				break;
			default:
				k = 0x08;
				break;
			}
			sArr[i] = (char) ((int) sArr[i] ^ k);
			i = i + 1;
		}
		return new String(sArr).intern();
	}
}
