package com.lorsatia.dita_b;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;

/**
 * Command-line report on the Java environment, with an installation check.
 */
public class dita_hc {

	public static final String dita_a = compile("");

	public static final int dita_b = 6;

	public static final int dita_c = 3;

	public static final String dita_d = "";

	private final int initialMode = 0;

	private final int firstMode = 1;

	private final int secondMode = 2;

	private boolean started = false;

	private static final String[] strings = new String[27];

	private int action = initialMode;

	private String lastArg = dita_d;

	public dita_hc(String[] args) {
		super();
		this.started = true;
		System.out.println(strings[9]);
		System.out.println(strings[8]);
		System.out.println(strings[10]);
		System.out.println();
		parseArgs(args);
		switch (action) {
		case firstMode:
			dita_b();
			return;
		case secondMode:
			dita_c();
			return;
		}
		System.err.println(strings[11]);
		printUsage();
		System.exit(1);
	}

	private void parseArgs(String[] args) {
		String arg = null;
		if (args.length == 0) {
			action = firstMode;
		} else {
			arg = args[0].toLowerCase();
			if (strings[25].equals(arg) || strings[26].equals(arg)) {
				if (args.length > 1) {
					System.err.println(strings[23]);
				}
				action = firstMode;
				return;
			}
			if (arg.equalsIgnoreCase(strings[22])) {
				if (args.length > 1) {
					System.err.println(strings[24]);
				}
				action = secondMode;
				return;
			}
		}
	}

	private void printUsage() {
		System.out.println(strings[0]);
		System.out.println(strings[1]);
		System.out.println(strings[2]);
		System.out.println();
	}

	public dita_hc() {
		super();
		this.started = false;
	}

	public void dita_b() {
		System.out.println(strings[7]);
		System.out.println();
		System.out.println(strings[6]);
		System.out.println(strings[3] + (dita_d.equals(dita_d) ? dita_d : strings[4]));
		System.out.println();
		com.lorsatia.dita_a.dita_i checker = new com.lorsatia.dita_a.dita_i(new com.lorsatia.dita_a.dita_l());
		try {
			checker.dita_b();
		} catch (com.lorsatia.dita_a.dita_g e) {
			System.out.println();
			System.out.println(e.getMessage());
			System.exit(0);
		} catch (com.lorsatia.dita_a.dita_a e) {
			System.err.println();
			System.err.println(strings[5]);
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	public void dita_c() {
		System.out.println(strings[6]);
		System.out.println(strings[3] + (dita_d.equals(dita_d) ? dita_d : strings[4]));
		System.out.println(strings[15] + System.getProperty(strings[20]));
		System.out.println(strings[21] + System.getProperty(strings[19]));
		System.out.println(strings[12] + System.getProperty(strings[17]));
		System.out.println(strings[14] + System.getProperty(strings[18]));
		try {
			TransformerFactory factory = TransformerFactory.newInstance();
			System.out.println(strings[16] + factory.getClass().getName());
		} catch (Throwable e) {
			e.printStackTrace();
		}
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			System.out.println(strings[13] + factory.getClass().getName());
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	static {
		strings[0] = compile("");
		strings[1] = compile("");
		strings[2] = compile("");
		strings[3] = compile("");
		strings[4] = compile("");
		strings[5] = compile("");
		strings[6] = compile("");
		strings[7] = compile("");
		strings[8] = compile("");
		strings[9] = compile("");
		strings[10] = compile("");
		strings[11] = compile("");
		strings[12] = compile("");
		strings[13] = compile("");
		strings[14] = compile("");
		strings[15] = compile("");
		strings[16] = compile("");
		strings[17] = compile("");
		strings[18] = compile("");
		strings[19] = compile("");
		strings[20] = compile("");
		strings[21] = compile("");
		strings[22] = compile("");
		strings[23] = compile("");
		strings[24] = compile("");
		strings[25] = compile("");
		strings[26] = compile("");
	}

	public static final void dita_b(String[] argv) {
		new dita_hc(argv);
	}

	private static char[] toChars(String str) {
		char[] arr = str.toCharArray();
		if (arr.length < 2) {
			arr[0] = (char) ((int) arr[0] ^ 0x3E);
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
				k = 0x2E;
				break;
			case 1:
				k = 0x2C;
				break;
			case 2:
				k = 0x69;
				break;
			case 3:
				k = 0x63;
				break;
			default:
				k = 0x3E;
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
