package com.lorsatia.dita_i;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * This class supports event-based generation of DITA markup.
 * <p>
 * It provides a set of convenience methods that simplify the task of producing XML markup.
 **/
public class DitaWriter extends PrintWriter {
    private boolean newlineAfterText = true;
    private Config config = null;
    private static final String[] strings = {decode(toChars("3Y")), // <?
            decode(toChars("0X")), // ?>
            decode(toChars("\u0017")), //  
            decode(toChars("/F\u001c3")), //     
            decode(toChars("2D")), // ="
            decode(toChars("\u0015")), // "
            decode(toChars("Z2z>\u0000")), // UTF-8
            decode(toChars(")\nH(")), // &lt;
            decode(toChars(")\u0007Qc\u0003")), // &amp;
            decode(toChars(")\u0001H(")), // &gt;
            decode(toChars(")\u0007L|K4")), // &apos;
            decode(toChars(")\u0017I|L4")), // &quot;
            decode(toChars("2D")), // ="
            decode(toChars("/F")), //   
            decode(toChars("/F")), //   
            decode(toChars("\u0017")), //  
            decode(toChars("\u0017")), //  
            decode(toChars("3YD~T/\u0010YaKf\u0009R.\u001a>H\u000c1\u0018j\u0008_|\\f\u0008[.\u001aZ2z>\u0000-FOgYa\u0002]\u007fWa\u0003\u00011")), // <?xml version="1.0" encoding="UTF-8" standalone="
            decode(toChars("a\u0009")), // no
            decode(toChars("-Y\u0002")), // "?>
            decode(toChars("v\u0003O")), // yes
            decode(toChars("3G\u0011>")), // <!--

            decode(toChars("/FxvT{\u0007\u001cdJf\u0012HvV/\u0004E3t`\u0014Orlf\u0007\u001cWq['\u001cPWb\u0016]a]!")), //   Delta written by LorsaTia DITA Compare.

            decode(toChars("\"K\u0002")), // -->

            decode(toChars("/FrrUj\u0015Lr[j\\\u001c{L{\u0016\u0006<\u0017x\u0011K=T`\u0014OrLf\u0007\u0012pWbIR`\u0017k\u0003PgY")), //   Namespace: http://www.lorsatia.com/ns/delta

            decode(toChars("/F\u001c3y2$\u001cfVl\u000e]}_j\u0002\u00103y.[~3[g\u0007Rt]kJ")), //     A=B unchanged, A!=B changed,

            decode(toChars("/F\u001c3y/\u0009R\u007fA/\u000fR3Lg\u0003\u001cuQ}\u0015H3Qa\u0016Ig\u0014/$\u001c|Vc\u001f\u001czV/\u0012Tv\u0018|\u0003_|VkH")), //     A only in the first input, B only in the second.

            decode(toChars("/Fyr[gF_{Ya\u0001Y3Q|FQrJd\u0003X3Of\u0012T3Y/\u0002Y\u007fLn\\XvT{\u0007\u001crL{\u0014UqM{\u0003\u0006")), //   Each change is marked with a delta:delta attribute:

            decode(toChars("R;\u0002")), // ]]>

            decode(toChars("3GgP|N2}H")), // <![CDATA[

            decode(toChars("/\u001eQ\u007fV|[\u001e")), //  xmlns="
            decode(toChars("\u0005F\u001c3\u0018w\u000bP}K2D")), // \n    xmlns="
            decode(toChars("\u000b")), // <
            decode(toChars("/\u001eQ\u007fV|\\"))}; //  xmlns:

    public DitaWriter(Config config, FileOutputStream outputStream) throws UnsupportedEncodingException {
        super(new BufferedWriter(new OutputStreamWriter(outputStream, strings[6])));
        this.config = config;
    }

    public DitaWriter(Config config, OutputStream outputStream) throws UnsupportedEncodingException {
        super(new BufferedWriter(new OutputStreamWriter(outputStream, strings[6])));
        this.config = config;
    }

    public DitaWriter(Config config, Writer writer) {
        super(new BufferedWriter(writer));
        this.config = config;
    }

    public void setNewlineAfterText(boolean newlineAfterText) {
        this.newlineAfterText = newlineAfterText;
    }

    public boolean isNewlineAfterText() {
        return newlineAfterText;
    }

    @Override
    public void println(String content) {
        this.print(content);
        this.println();
        this.flush();
    }

    public void printXmlDeclaration(boolean active) {
        this.println(strings[17] + (active ? strings[20] : strings[18]) + strings[19]);
    }

    public void printXmlDeclaration() {
        printXmlDeclaration(false);
    }

    public void printHeaderComment() {
        int flag = Config.flag;
        String[] keys = new String[]{strings[21],
                strings[22],
                strings[27],
                strings[25],
                strings[26],
                strings[24],
                strings[23]};
        int index = 0;
        while (index < keys.length) {
            this.println(keys[index]);
            index++;
            if (flag != 0) {
                break;
            }
        }
    }

    public void printAttribute(String name, String value) {
        this.println(strings[3] + name + strings[4] + value + strings[5]);
    }

    public void printPrefixedAttribute(String name, String value) {
        this.println(strings[33] + name + strings[4] + value + strings[5]);
    }

    public void printTagAttribute(boolean hasAttributes, String tag, String value) {
        this.print(strings[32] + tag);
        if (hasAttributes) {
            this.print(strings[31]);
            if (Config.flag != 0) {
                this.print(strings[30]);
            }
        } else {
            this.print(strings[30]);
        }
        this.println(value + strings[5]);
    }

    public void printText(String text) {
        this.print("");
        this.print(text);
        if (newlineAfterText) {
            this.println();
        }
        this.print("");
    }

    public void printRaw(String content) {
        this.print("");
        this.print(content);
    }

    public void endLine() {
        if (newlineAfterText) {
            this.println();
        }
        this.print("");
    }

    public void endBlock() {
        if (newlineAfterText) {
            this.println();
        }
        this.print(strings[14]);
    }

    public void printIndented(String content) {
        super.print(strings[13]);
        this.print(content);
        if (newlineAfterText) {
            this.println();
        }
        super.print("");
    }

    public void printBlock(String content) {
        this.print("");
        this.print(content);
        if (newlineAfterText) {
            this.println();
        }
        this.print(strings[14]);
    }

    public void printPair(String name, String value) {
        this.print(" ");
        this.print(name);
        this.print(strings[12]);
        this.escapeAndPrint(value);
        this.print("\"");
    }

    public void printTriple(String name, String suffix, String content) {
        this.print(" ");
        this.print(name);
        this.print("");
        this.escapeAndPrint(content);
        this.escapeAndPrint(suffix);
        this.escapeAndPrint(content);
    }

    public void escapeAndPrint(String content) {
        int flag = Config.flag;
        char[] chars = content.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '&') {
                super.print(strings[8]);
                if (flag == 0) {
                    continue;
                }
            }
            if (chars[i] == '\'') {
                super.print(strings[10]);
                if (flag == 0) {
                    continue;
                }
            }
            if (chars[i] == '>') {
                super.print(strings[9]);
                if (flag == 0) {
                    continue;
                }
            }
            if (chars[i] == '<') {
                super.print(strings[7]);
                if (flag == 0) {
                    continue;
                }
            }
            if (chars[i] == '"') {
                super.print(strings[11]);
                if (flag != 0) {
                    super.print(chars[i]);
                }
            } else {
                super.print(chars[i]);
            }
            if (flag != 0) {
                break;
            }
        }
    }

    public void printCData(String content) {
        this.print(strings[29] + content + strings[28]);
    }

    public void printProcessingInstruction(String name, String value) {
        this.println(strings[0] + name + strings[2] + value + strings[1]);
    }

    public void printProcessingInstruction(String name, String suffix, String content) {
        this.println(strings[0] + name +
                strings[15] +
                content + strings[16] +
                suffix + strings[1]);
    }

    private static char[] toChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ '8');
        }
        return chars;
    }

    private static String decode(char[] chars) {
        int loopCount = chars.length;
        int mask;
        int loopVar;
        for (loopVar = 0; loopVar < loopCount; loopVar++) {
            switch (loopVar % 5) {
                case 0:
                    mask = 15;
                    break;
                case 1:
                    mask = 102;
                    break;
                case 2:
                    mask = 60;
                    break;
                case 3:
                    mask = 19;
                    break;
                default:
                    mask = 56;
                    break;
            }
            chars[loopVar] = (char) (chars[loopVar] ^ mask);
        }
        return new String(chars).intern();
    }
}
