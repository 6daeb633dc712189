/*
 * Runs the comparison core directly on pairs of XML strings and checks fragments of the serialised
 * delta markup. Each compare call builds a fresh core from CoreSeam, sets the ignoreWhitespace
 * feature, and writes compareSources output into a StringWriter. In the expected output every
 * element carries a delta:delta value: A=B when equal, A when only in the first input, B when only
 * in the second, and A!=B when changed, with changed text and attributes split into delta:text
 * children. Other tests cover keyed matching, features and properties, DOM and SAX inputs and
 * results, the exception for each kind of bad input, the SAX reader wrapper, and the public
 * factory that needs a licence.
 */
package com.lorsatia.dita_b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** The comparison core, run just behind the licence check (CoreSeam). */
public class CoreCompareTest {
  /**
   * Spliced into test roots so that delta:key, delta:word and delta:delta in the inputs are bound
   * to the delta namespace and parse as namespaced markup.
   */
  private static final String NS = " xmlns:delta='http://www.lorsatia.com/ns/delta'";

  private static Source xml(String text) {
    return new StreamSource(new StringReader(text), "in.xml");
  }

  private static String compare(String a, String b) throws Exception {
    return compare(false, a, b);
  }

  /**
   * A new core for every call, so features set in one test never carry into another. The
   * two-argument form passes false, so it runs with whitespace kept.
   */
  private static String compare(boolean ignoreWhitespace, String a, String b) throws Exception {
    StringWriter out = new StringWriter();
    ComparatorCore core = CoreSeam.factory().createCore();
    core.setCoreFeature("http://www.lorsatia.com/api/feature/ignoreWhitespace", ignoreWhitespace);
    core.compareSources(xml(a), xml(b), new StreamResult(out));
    return out.toString();
  }

  @Test
  public void insertedDeletedAndChangedParagraphsAndAttributes() throws Exception {
    String out = compare("<body><p>a</p><p>gone</p><p>b</p><p outputclass='x'>old</p><p>c</p></body>",
        "<body><p>a</p><p>b</p><p outputclass='y' xml:lang='en'>new</p><p>c</p><p>added</p></body>");
    // Trace: "gone" is only in A and "added" only in B. The p whose outputclass goes from x to y
    // and which gains xml:lang is A!=B, and its delta:attributes holds one element per attribute:
    // dla:outputclass with the old and new value, and dlx:lang marked B. The changed text follows
    // in a textGroup. The root is A!=B and carries delta:version 1.0 by default.
    assertTrue(out, out.contains(" delta:delta=\"A!=B\" delta:version=\"1.0\"><p delta:delta=\"A=B\">a</p>"
        + "<p delta:delta=\"A\">gone</p><p delta:delta=\"A=B\">b</p>"
        + "<p delta:delta=\"A!=B\" outputclass=\"y\" xml:lang=\"en\"><delta:attributes delta:delta=\"A!=B\">"
        + "<dla:outputclass delta:delta=\"A!=B\"><delta:text delta:delta=\"A\">x</delta:text>"
        + "<delta:text delta:delta=\"B\">y</delta:text></dla:outputclass>"
        + "<dlx:lang delta:delta=\"B\"><delta:text delta:delta=\"B\">en</delta:text></dlx:lang></delta:attributes>"
        + "<delta:textGroup delta:delta=\"A!=B\"><delta:text delta:delta=\"A\">old</delta:text>"
        + "<delta:text delta:delta=\"B\">new</delta:text></delta:textGroup></p>"
        + "<p delta:delta=\"A=B\">c</p><p delta:delta=\"B\">added</p></body>"));
    // The dla prefix used above must also be declared somewhere in the output, otherwise the
    // result would not be namespace-well-formed.
    assertTrue(out, out.contains("xmlns:dla=\"http://www.lorsatia.com/ns/delta/attribute\""));
  }

  @Test
  public void equalInputsComeOutUnchanged() throws Exception {
    String out = compare("<topic id='t'><title>T</title><body><p>a <b>b</b></p></body></topic>",
        "<topic id='t'><title>T</title><body><p>a <b>b</b></p></body></topic>");
    assertTrue(out, out.contains("<title delta:delta=\"A=B\">T</title><body delta:delta=\"A=B\">"
        + "<p delta:delta=\"A=B\">a <b delta:delta=\"A=B\">b</b></p></body></topic>"));
    // The markers are searched with their quotes, so "A" or "B" cannot match inside A=B. This
    // means no change marker of any kind may appear.
    assertFalse(out, out.contains("\"A!=B\"") || out.contains("\"A\"") || out.contains("\"B\""));
  }

  @Test
  public void keyedItemsAreMatchedByKeyWhenReordered() throws Exception {
    // Items 1 and 2 swap places and item 1's text goes from one to uno. The unkeyed x stays paired
    // by position. The output follows B's order, with item 2 equal and item 1 paired with its
    // moved partner as changed, rather than deleted and inserted.
    String out = compare("<ul" + NS + "><li>x</li><li delta:key='1'>one</li><li delta:key='2'>two</li></ul>",
        "<ul" + NS + "><li>x</li><li delta:key='2'>two</li><li delta:key='1'>uno</li></ul>");
    assertTrue(out, out.contains("><li delta:delta=\"A=B\">x</li><li delta:delta=\"A=B\" delta:key=\"2\">two</li>"
        + "<li delta:delta=\"A!=B\" delta:key=\"1\"><delta:textGroup delta:delta=\"A!=B\">"
        + "<delta:text delta:delta=\"A\">one</delta:text><delta:text delta:delta=\"B\">uno</delta:text>"
        + "</delta:textGroup></li></ul>"));
  }

  @Test
  public void wordSegmentsAreAlignedAsASequence() throws Exception {
    String out = compare("<p" + NS + "><delta:word>The</delta:word><delta:space> </delta:space>"
        + "<delta:word>quick</delta:word><delta:punctuation>.</delta:punctuation></p>",
        "<p" + NS + "><delta:word>The</delta:word><delta:space> </delta:space><delta:word>slow</delta:word>"
        + "<delta:space> </delta:space><delta:word>fox</delta:word></p>");
    // Trace: A is The, space, quick, "." and B is The, space, slow, space, fox. The first two
    // segments pair as equal, quick and slow pair as a changed word, the period is A-only, and the
    // trailing space and fox are B-only.
    assertTrue(out, out.contains("><delta:word delta:delta=\"A=B\">The</delta:word>"
        + "<delta:space delta:delta=\"A=B\"> </delta:space><delta:word delta:delta=\"A!=B\">"
        + "<delta:textGroup delta:delta=\"A!=B\"><delta:text delta:delta=\"A\">quick</delta:text>"
        + "<delta:text delta:delta=\"B\">slow</delta:text></delta:textGroup></delta:word>"
        + "<delta:punctuation delta:delta=\"A\">.</delta:punctuation><delta:space delta:delta=\"B\"> </delta:space>"
        + "<delta:word delta:delta=\"B\">fox</delta:word></p>"));
  }

  @Test
  public void featuresChangeTheMarkup() throws Exception {
    ComparatorCore core = CoreSeam.factory().createCore();
    core.setCoreFeature("http://www.lorsatia.com/api/feature/ignoreWhitespace", true);
    core.setCoreFeature("http://www.lorsatia.com/api/feature/attributeChanges", false);
    core.setCoreFeature("http://www.lorsatia.com/api/feature/versionAttribute", false);
    core.setCoreProperty("http://www.lorsatia.com/api/property/textPresentation", (Object) "inline");
    StringWriter out = new StringWriter();
    core.compareSources(xml("<body>\n <p a='1'>x</p> <sl> <sli/></sl><pre xml:space='preserve'> </pre></body>"),
        xml("<body><p a='2'>y</p><sl><sli/></sl><pre xml:space='preserve'> </pre></body>"), new StreamResult(out));
    // Each setting shows in the result. Because whitespace is ignored, A's indenting text around p
    // and inside sl drops out, so sl matches B. With attribute changes off there is no
    // delta:attributes block, only B's a="2". With the version attribute off there is no
    // delta:version. The inline text presentation puts delta:text straight inside p with no
    // textGroup. The pre with xml:space preserve keeps its space on both sides and is equal.
    assertTrue(out.toString(), out.toString().endsWith("<body xmlns:delta=\"http://www.lorsatia.com/ns/delta\""
        + " delta:delta=\"A!=B\"><p a=\"2\" delta:delta=\"A!=B\"><delta:text delta:delta=\"A\">x</delta:text>"
        + "<delta:text delta:delta=\"B\">y</delta:text></p><sl delta:delta=\"A=B\"><sli delta:delta=\"A=B\"/></sl>"
        + "<pre delta:delta=\"A=B\" xml:space=\"preserve\"> </pre></body>"));
  }

  @Test
  public void whitespaceStaysInMixedContentAndDoesNotAnchorTheAlignment() throws Exception {
    // The inputs mark whitespace with pre:ignorableWhitespace elements from the preserve
    // namespace, placed differently in A and B. Even with ignoreWhitespace on, the spaces between
    // b and i inside the mixed-content paragraph must stay. A's ul must still pair with B's ul as
    // changed (li a to b), rather than lining up through the markers.
    String body = "<body xmlns:pre='http://www.lorsatia.com/ns/preserve'>";
    String w = "<pre:ignorableWhitespace/>";
    String out = compare(true, body + "<p>The <b>a</b> <i>b</i></p><p>x</p>" + w + "<ul><li>a</li></ul>" + w
        + "</body>", body + "<p>The <b>a</b> <i>b</i>.</p><ul><li>b</li></ul>" + w + "<sl/>" + w + "</body>");
    assertTrue(out, out.contains("The <b delta:delta=\"A=B\">a</b> <i delta:delta=\"A=B\">b</i>"));
    assertTrue(out, out.contains("<ul delta:delta=\"A!=B\"><li delta:delta=\"A!=B\">"));
  }

  @Test
  public void rowsBetweenEqualOnesArePairedByTheirEqualChildren() throws Exception {
    // Trace: B's middle row (n, w) shares no cell with A's second row (c, d), but B's third row
    // (c, Z) shares c. So A's second row pairs with the third row as A!=B with an equal first
    // entry, and the middle row comes out B-only.
    String out = compare("<t><r><e>a</e><e>b</e></r><r><e>c</e><e>d</e></r></t>",
        "<t><r><e>a</e><e>b</e></r><r><e>n</e><e>w</e></r><r><e>c</e><e>Z</e></r></t>");
    assertTrue(out, out.contains("<r delta:delta=\"B\"><e delta:delta=\"B\">n</e><e delta:delta=\"B\">w</e></r>"
        + "<r delta:delta=\"A!=B\"><e delta:delta=\"A=B\">c</e>"));
  }

  @Test
  public void domInputSaxResultAndWellFormedStreamResult() throws Exception {
    // Namespace awareness makes the parsed output below expose namespace URIs, which the final
    // assertion reads from the x:b element.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Source a = new DOMSource(factory.newDocumentBuilder().parse(new InputSource(new StringReader("<p>a</p>"))));
    // An identity TransformerHandler serialises the SAX events it receives, so output sent to a
    // SAXResult can be checked as text.
    TransformerHandler handler = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
    StringWriter out = new StringWriter();
    handler.setResult(new StreamResult(out));
    CoreSeam.factory().createCore().compareSources(a, xml("<p>b</p>"), new SAXResult(handler));
    assertTrue(out.toString(), out.toString().contains("<delta:text delta:delta=\"A\">a</delta:text>"));
    // The text and attribute hold escaped <, " and &, and only A has the namespaced child x:b.
    // Reparsing the stream output fails unless it is well-formed. The assertion then checks that
    // the escapes come back as the same characters and that x:b keeps urn:x.
    Element p = factory.newDocumentBuilder().parse(new InputSource(new StringReader(compare(
        "<p xmlns:x='urn:x' a='&lt;&quot;&amp;'>&lt;&amp;<x:b/></p>", "<p a='&lt;&quot;&amp;'>&lt;&amp;</p>"))))
        .getDocumentElement();
    assertEquals("<\"& <& urn:x", p.getAttribute("a") + " " + p.getFirstChild().getNodeValue() + " "
        + p.getLastChild().getNamespaceURI());
  }

  @Test
  public void differentRootsMarkedInputsAndBrokenInputsFail() throws Exception {
    // In order: different root names, a second input that already carries delta:delta, an unclosed
    // element, and delta:key 1 used twice in one list. The last case expects the base
    // CoreException itself.
    expect(RootMismatchException.class, "<topic/>", "<concept/>");
    expect(DeltaInputException.class, "<p/>", "<p" + NS + " delta:delta='A=B'/>");
    expect(InputParseException.class, "<p>", "<p/>");
    expect(CoreException.class, "<ul" + NS + "><li delta:key='1'/><li delta:key='1'/></ul>", "<ul/>");
  }

  /**
   * Compares the exact class rather than using instanceof, so a subclass thrown where the base
   * class is expected fails the test. The core's message serves as the assertion message.
   */
  private static void expect(Class<? extends CoreException> type, String a, String b) throws Exception {
    try {
      compare(a, b);
      fail("no " + type.getSimpleName());
    } catch (CoreException e) {
      assertEquals(e.getMessage(), type, e.getClass());
    }
  }

  @Test
  public void wrapperReportsAFailureAsAParseException() throws Exception {
    // The wrapper takes its two documents as SAX input sources and is driven by parse. The test
    // expects a core failure, here differing roots, to come out as a SAXParseException whose cause
    // is the core's own exception.
    ReaderHolder reader = CoreSeam.factory().createWrapper();
    reader.setFirstSource(new InputSource(new StringReader("<p/>")));
    reader.setSecondSource(new InputSource(new StringReader("<q/>")));
    reader.setContentHandler(new DefaultHandler());
    try {
      reader.parse("in.xml");
      fail("different roots compared");
    } catch (SAXParseException e) {
      assertEquals(RootMismatchException.class, e.getCause().getClass());
    }
  }

  @Test
  public void equalityTest() throws Exception {
    // Only the shown Core subclass has dita_a, hence the cast. The expectation is that attribute
    // order makes no difference but a different child element name does.
    CoreSeam.Core core = (CoreSeam.Core) CoreSeam.factory().createCore();
    assertTrue(core.dita_a(xml("<p a='1' b='2'>x<b/></p>"), xml("<p b='2' a='1'>x<b/></p>")));
    assertFalse(core.dita_a(xml("<p a='1'>x<b/></p>"), xml("<p a='1'>x<i/></p>")));
  }

  @Test
  public void publicCompareNeedsALicence() throws Exception {
    try {
      // Goes through the public factory rather than CoreSeam, so the licence check runs and
      // dita_bb is expected.
      ComparatorCoreFactory.newInstance().createCore().compareSources(xml("<p/>"), xml("<p/>"), new StreamResult(new StringWriter()));
      fail("compared without a licence");
    } catch (dita_bb e) {
      // no licence installed
    }
  }
}
