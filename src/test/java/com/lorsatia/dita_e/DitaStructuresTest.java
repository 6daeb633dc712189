/*
 * Checks the comparison rules for DITA structures through PipelineRun, with word-by-word always
 * off so that text changes come out as whole ph pairs. Topics and CALS tables are built from
 * strings. The tests cover table processing on and off, the three behaviours for an invalid table,
 * steps meeting steps-unordered, elements of one specialisation family, and input validation
 * against the topic DTD.
 */
package com.lorsatia.dita_e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import net.sf.saxon.trans.XPathException;

import org.junit.Test;

/** The comparison rules for DITA structures (structures-in.xsl, structures-out.xsl), through the product's pipeline. */
public class DitaStructuresTest {

  private static String topic(String body) {
    return "<topic id='t'><title>T</title><body>" + body + "</body></topic>";
  }

  /**
   * Each string becomes one row, and a "</entry><entry>" inside a string adds a cell. For example,
   * table(2, "a</entry><entry>b", "c") gives the rows (a, b) and (c).
   */
  private static String table(int cols, String... rows) {
    return "<table><tgroup cols='" + cols + "'><tbody><row><entry>" + String.join("</entry></row><row><entry>", rows)
        + "</entry></row></tbody></tgroup></table>";
  }

  private static String compare(String a, String b, String... params) throws Exception {
    // Appended last. PipelineRun puts parameters into its maps in order, so if a caller also
    // passed word-by-word, this value would win.
    String[] all = java.util.Arrays.copyOf(params, params.length + 1);
    all[params.length] = "word-by-word=false";
    return PipelineRun.compare(a, b, all);
  }

  @Test
  public void tablesOnMarkTheChangedCellInItsRowAndOffCompareTheTableAsText() throws Exception {
    String a = topic(table(2, "a</entry><entry>b", "c</entry><entry>d"));
    String b = topic(table(2, "a</entry><entry>b", "c</entry><entry>X"));
    String on = compare(a, b);
    // With table processing on, only the second row changes: that row is marked changed, the entry
    // gets rev alone, and d and X become a deleted and new ph pair. With it off, the table is
    // marked changed as a whole and B's cells are written unmarked.
    assertTrue(on, on.contains("<row><entry>a</entry><entry>b</entry></row><row status=\"changed\" rev=\"B\"><entry>c</entry>"
        + "<entry rev=\"B\"><ph status=\"deleted\" rev=\"A\">d</ph><ph status=\"new\" rev=\"B\">X</ph>"));
    String off = compare(a, b, "cals-table-processing=false");
    assertTrue(off, off.contains("<table status=\"changed\" rev=\"B\"><tgroup cols=\"2\"><tbody><row><entry>a</entry>"
        + "<entry>b</entry></row><row><entry>c</entry><entry>X</entry></row></tbody></tgroup></table>"));
    // as text, a table whose text is the same is unchanged, and so is a simple table under html-table-processing=false
    String same = compare(topic(table(2, "a</entry><entry>b", "c</entry><entry>d") + "<simpletable><strow><stentry>x y"
        + "</stentry></strow></simpletable>"), topic(table(4, "a</entry><entry>b</entry><entry>c</entry><entry>d")
        + "<simpletable><strow><stentry>x</stentry><stentry>y</stentry></strow></simpletable>"),
        "cals-table-processing=false", "html-table-processing=false");
    // The first row of A and B has different cells and columns but the same text, and the same
    // holds for the simpletable. The expected output is B's version, 4 columns and two stentry
    // elements, with no marks.
    assertTrue(same, same.contains("<table><tgroup cols=\"4\">") && same.contains("<simpletable><strow><stentry>x</stentry>"));
  }

  @Test
  public void anInvalidCalsTableFailsOrIsMarkedAsAWholeOrIsComparedAsXml() throws Exception {
    // The first row has three entries while tgroup/@cols is 2, so the table is invalid in both
    // inputs.
    String a = topic(table(2, "a</entry><entry>b</entry><entry>extra", "c</entry><entry>d"));
    String b = topic(table(2, "a</entry><entry>b</entry><entry>extra", "c</entry><entry>X"));
    try {
      compare(a, b, "invalid-cals-table-behaviour=fail");
      fail("an invalid table was compared");
    } catch (XsltFilterFailedException e) {
      // The cause carries the XPath error code invalid-input, and the message names the column
      // mismatch.
      assertEquals("invalid-input", ((XPathException) e.getCause()).getErrorCodeLocalPart());
      assertTrue(e.getMessage(), e.getMessage().contains("a row spans 3 columns where tgroup/@cols is 2"));
    }
    // propagateUp gives a warning naming the fault, and a table marked changed as a whole with no
    // ph inside.
    String up = compare(a, b, "invalid-cals-table-behaviour=propagateUp");
    assertTrue(up, up.contains("A CALS table is not valid (a row spans 3 columns where tgroup/@cols is 2)"));
    assertTrue(up, up.contains("<table status=\"changed\" rev=\"B\"><tgroup cols=\"2\"><tbody><row>"));
    assertFalse(up, up.contains("<ph"));
    // compareAsXml compares the entries like any other markup, so d and X are marked inside their
    // entry.
    String xml = compare(a, b, "invalid-cals-table-behaviour=compareAsXml");
    assertTrue(xml, xml.contains("<entry rev=\"B\"><ph status=\"deleted\" rev=\"A\">d</ph>"));
  }

  @Test
  public void stepsMeetingStepsUnorderedAreComparedAndTheResolutionNamesTheContainer() throws Exception {
    String a = "<task id='t'><title>T</title><taskbody><steps><step><cmd>Open</cmd></step><step><cmd>Close</cmd></step>"
        + "</steps></taskbody></task>";
    // "steps>" matches the end of both the start and the end tag, so both are renamed. Close also
    // becomes Shut, so the container holds a changed step.
    String b = a.replace("steps>", "steps-unordered>").replace("Close", "Shut");
    String preferA = compare(a, b, "steps-conflict-resolution=preferA");
    // The resolution decides which container name the changed element takes: A's steps under
    // preferA, and steps-unordered under preferStepsUnordered.
    assertTrue(preferA, preferA.contains("<steps status=\"changed\" rev=\"B\"><step><cmd>Open</cmd></step><step status="));
    String unordered = compare(a, b, "steps-conflict-resolution=preferStepsUnordered");
    assertTrue(unordered, unordered.contains("<steps-unordered status=\"changed\" rev=\"B\"><step><cmd>Open</cmd>"));
  }

  @Test
  public void elementsOfOneSpecializationFamilyAreComparedAsTheirCommonType() throws Exception {
    // Each class value lists the element's ancestry, and b and i both derive from topic/ph. In B
    // the first phrase becomes i instead of b, and the second becomes b instead of ph. By default
    // both come out as plain ph marked changed. With force-specialization on, the second keeps B's
    // b with its class.
    String a = "<topic class='- topic/topic ' id='t'><title class='- topic/title '>T</title><body class='- topic/body '>"
        + "<p class='- topic/p '><b class='+ topic/ph hi-d/b '>this</b> and <ph class='- topic/ph '>that</ph></p></body></topic>";
    String b = a.replace("<b class='+ topic/ph hi-d/b '>this</b>", "<i class='+ topic/ph hi-d/i '>this</i>")
        .replace("<ph class='- topic/ph '>that</ph>", "<b class='+ topic/ph hi-d/b '>that</b>");
    String common = compare(a, b);
    assertTrue(common, common.contains("<ph class=\"- topic/ph \" status=\"changed\" rev=\"B\">this</ph> and "
        + "<ph class=\"- topic/ph \" status=\"changed\" rev=\"B\">that</ph>"));
    String specialized = compare(a, b, "force-specialization=true");
    assertTrue(specialized, specialized.contains("<ph class=\"- topic/ph \" status=\"changed\" rev=\"B\">this</ph> and "
        + "<b class=\"+ topic/ph hi-d/b \" status=\"changed\" rev=\"B\">that</b>"));
  }

  @Test
  public void validateInputsRefusesAnInvalidTopicWithTheLoadError() throws Exception {
    // The DOCTYPE lets the topic be checked against its DTD, and dropping the required title makes
    // the second input invalid. With validation on, an InputLoadFailedException naming topic is
    // expected. With it off, the comparison runs and the topic is marked changed.
    String valid = "<!DOCTYPE topic PUBLIC '-//OASIS//DTD DITA Topic//EN' 'topic.dtd'>" + topic("<p>x</p>");
    String invalid = valid.replace("<title>T</title>", "");
    try {
      compare(valid, invalid, "validate-inputs=true");
      fail("an invalid topic was compared");
    } catch (InputLoadFailedException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("topic"));
    }
    String out = compare(valid, invalid, "validate-inputs=false");
    assertTrue(out, out.contains("id=\"t\" status=\"changed\" rev=\"B\"><body><p>x</p>"));
  }
}
