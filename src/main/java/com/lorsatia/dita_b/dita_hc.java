package com.lorsatia.dita_b;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;

/**
 * Command-line report on the Java environment, with an installation check.
 */
public class dita_hc {

	public static final String dita_a = compile("\u001a\u0002["); // 4.2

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
		strings[0] = compile("{_\u0008\u0004[\u0014\u000c\u0003\u0002HO\u000c\n\u000cS\u0000@\u0006\u0011MOX\u0000\u0002\u0010JE\u001d\u0002aL\u0002\r\nJOs\u0001\u0000\u001eu@\u0000\u0000[@_\u000cCB\u000eI\u0007\u0015W\\C\u0007\u000e[@X4"); // Usage: java com.lorsatia.dita_b.dita_hc [license | environment]
		strings[1] = compile("\u000e\u000c\u0005\n]KB\u001a\u0006\u001e\u000e\u000cIC\u001e]D\u0006\u0014M\u000eX\u0001\u0006\u001eGB\u001a\u0017_B@\u000c\u0007\u001eBE\n\u0006P]IIKJFII\u0007[HM\u001c\u000fJ\u0007"); // "  license      shows the installed license (the default)"
		strings[2] = compile("\u000e\u000c\u000c\rHG^\u0006\rSKB\u001dC\u001e\\I\u0019\u000cLZ_I\u0017VK\u000c#\u0002HO\u000c\u000c\rHG^\u0006\rSKB\u001dCW@\u000c\u001c\u0010["); // "  environment  reports the Java environment in use"
		strings[3] = compile("xI\u001b\u0010WABIW\u0010\u001c"); // Version 4.2
		strings[4] = compile(">"); // .
		strings[5] = compile("zD\u000cCW@_\u001d\u0002RBI\rCRGO\u000c\rMK\u000c\n\u0002P@C\u001dC\\K\u000c\u001c\u0010[J\u0016"); // The installed license cannot be used:
		strings[6] = compile("bC\u001b\u0010_zE\u0008Czgx(C}AA\u0019\u0002LK"); // LorsaTia DITA Compare
		strings[7] = compile("bE\n\u0006P]II\u0000VKO\u0002"); // License check
		strings[8] = compile("}D\u0006\u0014M\u000eX\u0001\u0006\u001eGB\u001a\u0017_B@\u000c\u0007\u001eBE\n\u0006P]II\u000cL\u000eX\u0001\u0006\u001edM\u001f\u0002\u001eKB\u001f\nLAB\u0004\u0006PZ\u000c\u0000\r\u001e[_\u000cM"); // Shows the installed license or the Java environment in use.
		strings[9] = compile("bC\u001b\u0010_zE\u0008Czgx(C}AA\u0019\u0002LK\u000c\u0000\rMZM\u0005\u000f_ZE\u0006\r\u001eMD\u000c\u0000U"); // LorsaTia DITA Compare installation check
		strings[10] = compile("\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013\u0003\u0001DN\u0013"); // ------------------------------------------------------------
		strings[11] = compile("{B\u0002\rQYBI\u0000QCA\u0008\rZ\u0000"); // Unknown command.
		strings[12] = compile("dM\u001f\u0002\u001eFC\u0004\u0006\u0004\u000e"); // "Java home: "
		strings[13] = compile("}m13_\\_\u000c\u0011xOO\u001d\u000cLW\u0016I"); // "SAXParserFactory: "
		strings[14] = compile("m@\u0008\u0010M\u000e\\\u0008\u0017V\u0014\u000c"); // "Class path: "
		strings[15] = compile("dM\u001f\u0002\u001eXI\u001b\u0010WABSC"); // "Java version: "
		strings[16] = compile("z^\u0008\rMHC\u001b\u000e[\\j\u0008\u0000JA^\u0010Y\u001e"); // "TransformerFactory: "
		strings[17] = compile("DM\u001f\u0002\u0010FC\u0004\u0006"); // java.home
		strings[18] = compile("DM\u001f\u0002\u0010M@\u0008\u0010M\u0000\\\u0008\u0017V"); // java.class.path
		strings[19] = compile("DM\u001f\u0002\u0010XI\u0007\u0007Q\\"); // java.vendor
		strings[20] = compile("DM\u001f\u0002\u0010XI\u001b\u0010WAB"); // java.version
		strings[21] = compile("dM\u001f\u0002\u001eXI\u0007\u0007Q\\\u0016I"); // "Java vendor: "
		strings[22] = compile("KB\u001f\nLAB\u0004\u0006PZ"); // environment
		strings[23] = compile("zD\u000cCRGO\u000c\rMK\u000c\n\u000cSCM\u0007\u0007\u001eZM\u0002\u0006M\u000eB\u0006C_\\K\u001c\u000e[@X\u001aX\u001eZD\u000c\u001a\u001eO^\u000cCWIB\u0006\u0011[J\u0002"); // The license command takes no arguments; they are ignored.
		strings[24] = compile("zD\u000cC[@Z\u0000\u0011Q@A\u000c\rJ\u000eO\u0006\u000eSOB\rCJOG\u000c\u0010\u001e@CI\u0002LIY\u0004\u0006PZ_RCJFI\u0010C_\\II\nY@C\u001b\u0006Z\u0000"); // The environment command takes no arguments; they are ignored.
		strings[25] = compile("BE\n\u0006P]I"); // license
		strings[26] = compile("BE\n\u0006PMI"); // licence
	}

	public static final void dita_b(String[] argv) {
		new dita_hc(argv);
	}

	public static void main(String[] args) {
		dita_b(args);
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
