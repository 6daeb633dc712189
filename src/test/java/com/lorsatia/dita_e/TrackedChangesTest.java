/*
 * Tests the tracked-change output formats by comparing two DITA topic strings with
 * PipelineRun.compare, given parameters as name=value strings. The helper compare always puts
 * word-by-word=false first and fails if any delta: markup reaches the result. Each test then
 * checks substrings of the serialized output: insert and delete marks for each format,
 * attribute-change marks, the table placement modes of xmetal-tcs and grouping of adjacent
 * changes.
 */
package com.lorsatia.dita_e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The oXygen, Arbortext and XMetaL tracked-change formats of the result. */
public class TrackedChangesTest {
  /**
   * Differs from B only inside the second paragraph, where a b element with outputclass becomes an
   * i element with other text.
   */
  private static final String A = "<topic id='t'><title>T</title><body><p>Same text.</p>"
      + "<p>Keep <b outputclass='x'>old</b> here.</p></body></topic>";
  private static final String B = "<topic id='t'><title>T</title><body><p>Same text.</p>"
      + "<p>Keep <i>new</i> here.</p></body></topic>";
  /**
   * The namespace declaration that arbortext-tcs writes on each of its add and del elements.
   */
  private static final String ATICT = "xmlns:atict=\"http://www.arbortext.com/namespace/atict\" ";

  /**
   * Builds the array as word-by-word=false followed by the caller's parameters. A leftover delta:
   * prefix in the result means internal comparison markup reached the output.
   */
  private static String compare(String a, String b, String... params) throws Exception {
    String[] all = new String[params.length + 1];
    all[0] = "word-by-word=false";
    System.arraycopy(params, 0, all, 1, params.length);
    String result = PipelineRun.compare(a, b, all);
    assertFalse(result, result.contains("delta:"));
    return result;
  }

  private static void assertContains(String result, String expected) {
    assertTrue(result, result.contains(expected));
  }

  @Test
  public void eachFormatMarksTheInsertedAndDeletedPhraseWithAuthorAndDate() throws Exception {
    // Pairs: each even index holds a format value and the next index the marks it must write. Two
    // formats escape the deleted markup into a processing-instruction attribute; arbortext-tcs
    // keeps it as elements inside a del element.
    String[] expected = {
      "oxygen-tcs", "<?oxy_delete author=\"Ann\" timestamp=\"D1\" content=\"&lt;b outputclass=&quot;x&quot;&gt;old&lt;/b&gt;\"?>"
          + "<?oxy_insert_start author=\"Ann\" timestamp=\"D1\"?><i>new</i><?oxy_insert_end?>",
      "arbortext-tcs", "<atict:del " + ATICT + "user=\"Ann\" time=\"D1\"><b outputclass=\"x\">old</b></atict:del>"
          + "<atict:add " + ATICT + "user=\"Ann\" time=\"D1\"><i>new</i></atict:add>",
      "xmetal-tcs", "<?xm-deletion_mark author=\"Ann\" time=\"D1\" data=\"&lt;b outputclass=&quot;x&quot;&gt;old&lt;/b&gt;\"?>"
          + "<?xm-insertion_mark_start author=\"Ann\" time=\"D1\"?><i>new</i><?xm-insertion_mark_end?>"};
    for (int i = 0; i < expected.length; i += 2) {
      // The author and date are given, so the marks are fixed text that a substring check can
      // match.
      String result = compare(A, B, "output-format=" + expected[i], "tracked-changes-author=Ann", "tracked-changes-date=D1");
      assertContains(result, "<p>Same text.</p><p>Keep " + expected[i + 1] + " here.</p>");
    }
    // now: the time of the comparison, as oXygen and XMetaL write it and as seconds since 1970 for Arbortext
    assertTrue(Pattern.compile("timestamp=\"\\d{8}T\\d{6}[+-]\\d{4}\"").matcher(compare(A, B, "output-format=oxygen-tcs")).find());
    // Without tracked-changes-date the comparison's own time is used.
    Matcher time = Pattern.compile("time=\"(\\d+)\"").matcher(compare(A, B, "output-format=arbortext-tcs"));
    assertTrue(time.find());
    // Dividing milliseconds by 1000 puts both sides in seconds, and a 60-second window allows for
    // the time the comparison takes.
    assertTrue(time.group(1), Math.abs(Long.parseLong(time.group(1)) - System.currentTimeMillis() / 1000) < 60);
  }

  @Test
  public void attributeChangesAreMarkedByOxygenAndWrittenAsUnmarkedChangeModeSaysElsewhere() throws Exception {
    // Against b: audience changes from a to b, otherprops is removed, platform is added, and the
    // text is the same.
    String a = "<topic id='t'><title>T</title><body><p audience='a' otherprops='x'>same</p></body></topic>";
    String b = "<topic id='t'><title>T</title><body><p audience='b' platform='y'>same</p></body></topic>";
    // unmarked-change-mode picks whose attributes arbortext-tcs writes: B gives b's, A gives a's,
    // and BA gives b's set followed by otherprops from a. modified-attribute-mode=A alone also
    // yields a's attributes.
    assertContains(compare(a, b, "output-format=arbortext-tcs", "unmarked-change-mode=B"), "<p audience=\"b\" platform=\"y\">same");
    assertContains(compare(a, b, "output-format=arbortext-tcs", "unmarked-change-mode=A"), "<p audience=\"a\" otherprops=\"x\">same");
    assertContains(compare(a, b, "output-format=arbortext-tcs", "modified-attribute-mode=A"), "<p audience=\"a\" otherprops=\"x\">same");
    assertContains(compare(a, b, "output-format=arbortext-tcs", "unmarked-change-mode=BA"),
        "<p audience=\"b\" platform=\"y\" otherprops=\"x\">same");
    // The shared escaped tail of every change record: author, timestamp and the end of the
    // pseudo-element.
    String by = " author=&quot;Ann&quot; timestamp=&quot;D1&quot; /&gt;\"";
    // oxygen-tcs writes one processing instruction before the element, holding one escaped change
    // record per attribute: modified and removed carry oldValue, inserted does not. The element
    // itself keeps b's attributes.
    assertContains(compare(a, b, "output-format=oxygen-tcs", "tracked-changes-author=Ann", "tracked-changes-date=D1"),
        "<?oxy_attributes audience=\"&lt;change type=&quot;modified&quot; oldValue=&quot;a&quot;" + by
        + " platform=\"&lt;change type=&quot;inserted&quot;" + by
        + " otherprops=\"&lt;change type=&quot;removed&quot; oldValue=&quot;x&quot;" + by + "?><p audience=\"b\" platform=\"y\">");
    // Attribute changes on the root topic element are marked the same way.
    assertContains(compare("<topic id='t' audience='x'><title>T</title></topic>", "<topic id='t' audience='y'><title>T</title></topic>",
        "output-format=oxygen-tcs", "tracked-changes-author=Ann", "tracked-changes-date=D1"), "<?oxy_attributes audience="
        + "\"&lt;change type=&quot;modified&quot; oldValue=&quot;x&quot;" + by + "?><topic audience=\"y\" id=\"t\">");
  }

  @Test
  public void xmetalPlacesTableChangesAsTheTableModeSaysAndGroupsAdjacentChanges() throws Exception {
    // Compared with b: the second row's cell changes from old cell to new cell, and b gains a
    // third row.
    String a = "<topic id='t'><title>T</title><body><table><tgroup cols='1'><tbody><row><entry>same</entry></row>"
        + "<row><entry>old cell</entry></row></tbody></tgroup></table></body></topic>";
    String b = a.replace("old cell", "new cell").replace("</tbody>", "<row><entry>added</entry></row></tbody>");
    // No tracked-changes-author is given in these calls, so every mark carries the author
    // dita-compare.
    String mark = "author=\"dita-compare\" time=\"D1\"";
    // Only the third slot changes between calls, so each case differs from the others in one
    // parameter.
    String[] xmetal = {"output-format=xmetal-tcs", "tracked-changes-date=D1", ""};
    // up: the whole table becomes one deletion holding a's table as escaped text, followed by b's
    // table as one insertion at body level.
    xmetal[2] = "xmetal-tcs-table-change-mode=up";
    assertContains(compare(a, b, xmetal), "<body><?xm-deletion_mark " + mark + " data=\"&lt;table&gt;&lt;tgroup cols=&quot;1&quot;&gt;"
        + "&lt;tbody&gt;&lt;row&gt;&lt;entry&gt;same&lt;/entry&gt;&lt;/row&gt;&lt;row&gt;&lt;entry&gt;old cell&lt;/entry&gt;&lt;/row&gt;"
        + "&lt;/tbody&gt;&lt;/tgroup&gt;&lt;/table&gt;\"?><?xm-insertion_mark_start " + mark + "?><table><tgroup cols=\"1\"><tbody>"
        + "<row><entry>same</entry></row><row><entry>new cell</entry></row><row><entry>added</entry></row></tbody></tgroup></table>"
        + "<?xm-insertion_mark_end?></body>");
    // down: the marks go inside the changed entries, around the cell text only.
    xmetal[2] = "xmetal-tcs-table-change-mode=down";
    assertContains(compare(a, b, xmetal), "<row><entry><?xm-deletion_mark " + mark + " data=\"old cell\"?><?xm-insertion_mark_start "
        + mark + "?>new cell<?xm-insertion_mark_end?></entry></row><row><entry><?xm-insertion_mark_start " + mark
        + "?>added<?xm-insertion_mark_end?></entry></row>");
    // ignore: the table is written as in b, with no marks.
    xmetal[2] = "xmetal-tcs-table-change-mode=ignore";
    assertContains(compare(a, b, xmetal), "<row><entry>new cell</entry></row><row><entry>added</entry></row></tbody>");

    // With grouping, the two deleted paragraphs and the two inserted notes next to them become one
    // deletion mark and one insertion mark.
    xmetal[2] = "grouping=true";
    String grouped = compare("<topic id='t'><title>T</title><body><p>keep</p><p>one</p><p>two</p></body></topic>",
        "<topic id='t'><title>T</title><body><p>keep</p><note>n1</note><note>n2</note></body></topic>", xmetal);
    assertContains(grouped, "<p>keep</p><?xm-deletion_mark " + mark + " data=\"&lt;p&gt;one&lt;/p&gt;&lt;p&gt;two&lt;/p&gt;\"?>"
        + "<?xm-insertion_mark_start " + mark + "?><note>n1</note><note>n2</note><?xm-insertion_mark_end?></body>");
    // Only one word changes, so no adjacent changes exist to group, and the output with grouping
    // must equal the output without it.
    String indented = "<!DOCTYPE topic PUBLIC '-//OASIS//DTD DITA Topic//EN' 'topic.dtd'>\n<topic id='t'>\n  <title>T</title>\n"
        + "  <body>\n    <p>one</p>\n    <p>two three</p>\n  </body>\n</topic>\n";
    grouped = compare(indented, indented.replace("three", "four"), xmetal);
    xmetal[2] = "grouping=false";
    assertEquals(compare(indented, indented.replace("three", "four"), xmetal), grouped);
  }
}
