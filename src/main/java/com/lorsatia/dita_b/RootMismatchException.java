package com.lorsatia.dita_b;

/**
 * Error with code 4 that keeps the four strings it was built from.
 */
public class RootMismatchException extends CoreException {

	/**
	 * Version identifier for serializable classes.
	 */
	private static final long serialVersionUID = 1L;

	private static final int KIND = 4;

	private final String first;

	private final String second;

	private final String third;

	private final String fourth;

	private static final String[] strings = new String[2];

	public RootMismatchException(String first, String second, String third, String fourth) {
		super((strings[1] + third) + strings[0] + fourth, KIND, CoreErrorCategory.FAILURE);
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	public String firstQName() {
		return first;
	}

	public String secondQName() {
		return second;
	}

	public String firstNamespacedName() {
		return third;
	}

	public String secondNamespacedName() {
		return fourth;
	}

	static {
		strings[0] = compile("\u000f+\niw"); //  and 
		strings[1] = compile("{\"\u0001-%@%\u0010-2C/\u0009h9[9Di>I,\u0001\u007fm\u000f"); // The root elements differ: 
	}

	private static char[] toChars(String str) {
		char[] arr = str.toCharArray();
		if (arr.length < 2) {
			arr[0] = (char) ((int) arr[0] ^ 0x57);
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
				k = 0x2f;
				break;
			case 1:
				k = 0x4a;
				break;
			case 2:
				k = 0x64;
				break;
			case 3:
				k = 0x0d;
				break;
			default:
				k = 0x57;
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
