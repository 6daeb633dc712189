/*
 * Checks the dita-markup output format through PipelineRun. Changes are expected as DITA status
 * and rev attributes, with changed text wrapped in ph elements and no delta markup left. A and B
 * differ in an attribute value, one word, a deleted note, a keyword's text, an added ph and a
 * deleted nested topic, so each test can check how its settings show every kind of change. The
 * last tests check serialiser settings and the XML declaration taken from B.
 */
package com.lorsatia.dita_e;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The dita-markup output format and the serialisation of the result, run behind the licence check. */
public class DitaMarkupTest {
  private static final String A = "<topic id='t'><title>T</title><body><p audience='x'>one two</p><note>gone</note>"
      + "<p>kw <keyword>alpha</keyword></p></body><topic id='s'><title>S</title></topic></topic>";
  private static final String B = "<topic id='t'><title>T</title><body><p audience='y'>one three</p>"
      + "<p>kw <keyword>beta</keyword> <ph>new</ph></p></body></topic>";

  /**
   * The failure message gives the missing fragment and the whole output, so it shows which of
   * several fragments failed.
   */
  private static void contains(String out, String... parts) {
    for (String part : parts) {
      assertTrue(part + " in " + out, out.contains(part));
    }
  }

  @Test
  public void newDeletedAndChangedElementsAndTextAreMarked() throws Exception {
    // With revision attributes off only status is written. The changed p takes B's audience value,
    // "two" and "three" become deleted and new ph elements, and the nested topic s is kept and
    // marked deleted.
    String out = PipelineRun.compare(A, B, "add-revision-atts=false");
    contains(out, "<p audience=\"y\" status=\"changed\">one <ph status=\"deleted\">two</ph><ph status=\"new\">three</ph></p>",
        "<note status=\"deleted\">gone</note>", "<ph status=\"new\">new</ph>", "<topic id=\"s\" status=\"deleted\">");
    assertFalse(out, out.contains("delta:"));
  }

  @Test
  public void elementsWhoseDtdDeclaresNoStatusOrRevAreNotMarked() throws Exception {
    // B changes Old to New in the title and Gone to New in the second paragraph. The expected
    // output has ph markers inside title, but no status or rev on title or conbody themselves,
    // while the changed p gets both. Without revision parameters rev takes the values A and B.
    String a = "<concept id='c'><title>Old title words</title><conbody><p>Same text here.</p><p>Gone para.</p></conbody></concept>";
    String out = PipelineRun.compare(a, a.replace("Old", "New").replace("Gone", "New"));
    contains(out, "<title><ph status=\"deleted\" rev=\"A\">Old</ph>", "<conbody><p>Same text here.</p><p status=\"changed\" rev=\"B\">"
        + "<ph status=\"deleted\" rev=\"A\">Gone</ph><ph status=\"new\" rev=\"B\">New</ph> para.</p></conbody>");
  }

  @Test
  public void revisionAndVersionAttributesGoOnChangedElements() throws Exception {
    // The version-atts values are name=value pairs ended by ';'. A [uri] prefix puts the attribute
    // in that namespace, which the output must declare. New values go on changed and added
    // content, old values on deleted content, and rev takes the given labels instead of A and B.
    String out = PipelineRun.compare(A, B, "add-status-atts=false", "old-revision=1.0", "new-revision=2.0",
        "new-version-atts=importance=high;[urn:x]x:by=me;", "old-version-atts=importance=low;");
    contains(out, "<p audience=\"y\" rev=\"2.0\" importance=\"high\" x:by=\"me\">one <ph rev=\"1.0\" importance=\"low\">two",
        "<note rev=\"1.0\" importance=\"low\">gone</note>", "xmlns:x=\"urn:x\"");
    assertFalse(out, out.contains("status="));
  }

  @Test
  public void unmarkableChangesAreWrittenAsTheirModesSay() throws Exception {
    // Expected effects: A's audience value is kept, the note is written unmarked, and the nested
    // topic is dropped. The keyword's text change, which cannot be marked, is written as A's text
    // followed by a warning processing instruction.
    String out = PipelineRun.compare(A, B, "modified-attribute-mode=A", "show-non-phrase-changes=false",
        "unmarked-change-mode=A", "include-deleted=false", "add-revision-atts=false");
    contains(out, "<p audience=\"x\">one <ph status=\"deleted\">two</ph>", "<note>gone</note>", "<keyword>alpha<?dita-compare-warning",
        "<ph status=\"new\">new</ph>");
    assertFalse(out, out.contains("<topic id=\"s\""));
    // A double space against a single one comes out as B's text by default. With whitespace shown
    // and word-by-word off, the whole text is a changed pair.
    contains(PipelineRun.compare("<p>a  b</p>", "<p>a b</p>"), "<p>a b</p>");
    contains(PipelineRun.compare("<p>a  b</p>", "<p>a b</p>", "whitespace-processing-mode=show", "word-by-word=false"),
        "rev=\"A\">a  b</ph><ph status=\"new\" rev=\"B\">a b</ph>");
  }

  @Test
  public void warningsBecomeComments() throws Exception {
    // With warnings reported as comments, the message lands right after the keyword text, which
    // here is B's, following the default mode the message names.
    contains(PipelineRun.compare(A, B, "warning-report-mode=comments"),
        "beta<!-- The text change in keyword cannot be marked in DITA markup: written as unmarked-change-mode=BdA says. -->");
  }

  @Test
  public void serializerSettingsShapeTheText() throws Exception {
    // By default there is a UTF-8 declaration and no line break before the root.
    assertTrue(PipelineRun.compare(A, B).startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><topic"));
    String out = PipelineRun.compare(A, B, "indent-output=yes", "xml-version-declaration=1.1", "standalone-declaration=yes",
        "output-encoding-declaration=ISO-8859-1", "topic-public-id=-//OASIS//DTD DITA Topic//EN", "topic-system-id=topic.dtd");
    // Each parameter shapes one part of the prolog: version, encoding and standalone in the
    // declaration, then a DOCTYPE built from the two ids. The indenting shows as a newline and
    // three spaces before body.
    assertTrue(out, out.startsWith("<?xml version=\"1.1\" encoding=\"ISO-8859-1\" standalone=\"yes\"?>\n<!DOCTYPE topic\n"
        + "  PUBLIC \"-//OASIS//DTD DITA Topic//EN\" \"topic.dtd\">\n<topic"));
    contains(out, "\n   <body");
  }

  @Test
  public void systemDeclarationsAreThoseOfB() throws Exception {
    String b = "<?xml version=\"1.1\" encoding=\"ISO-8859-1\" standalone=\"yes\"?>" + B;
    // B's own declaration is copied whole when no parameter is given. A parameter replaces just
    // its part, here the version.
    assertTrue(PipelineRun.compare(A, b).startsWith("<?xml version=\"1.1\" encoding=\"ISO-8859-1\" standalone=\"yes\"?><topic"));
    assertTrue(PipelineRun.compare(A, b, "xml-version-declaration=1.0")
        .startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\"?><topic"));
  }
}
