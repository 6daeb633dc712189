/*
 * Tests that an engine descriptor builds a comparator whose input and output chains run Java and
 * XSLT filters, pass parameters to them and skip filters whose condition fails. Each descriptor is
 * written as engine.xml into the temporary folder and read by URI, and it declares a boolean
 * parameter flag (default false) and a string parameter label (default x). Filter parameters and
 * filter conditions resolve against those two names. Further tests check that wrong parameter
 * values and bad descriptors are refused, that XSLT errors keep their cause, and that a bundled
 * descriptor runs a whole comparison while reporting every stage to a progress reporter.
 */
package com.lorsatia.dita_e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorsatia.dita_b.CoreSeam;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.stream.StreamResult;

import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.trans.XPathException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/** The engine descriptor and the configured comparator it builds. */
public class PipelineTest {
  /**
   * Passed where a comparator needs no boolean values, so every declared boolean keeps its
   * default.
   */
  private static final Map<String, Boolean> NO_BOOLEANS = Collections.emptyMap();
  /**
   * The string counterpart of NO_BOOLEANS: every declared string parameter keeps its default.
   */
  private static final Map<String, String> NO_STRINGS = Collections.emptyMap();

  /**
   * Each test gets a fresh folder that is deleted afterwards, so tests that write files with the
   * same name, such as engine.xml or a.xml, never see each other's files.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** A Java filter (on the base of the project's filters, which passes lexical events on): puts the attribute named by its Mode on the root element. */
  public static class Marker extends com.lorsatia.pipe.LexicalXMLFilter {
    /**
     * Acts once: it is non-null only until the first startElement, so only the root element gets
     * the attribute.
     */
    private String mode;

    public void setMode(String mode) {
      this.mode = mode;
    }

    /**
     * Copies the incoming attributes, adds one named by mode in no namespace with the value "on",
     * then clears mode. For example, Mode y on <p> gives <p y="on">, and later elements pass
     * through unchanged.
     */
    @Override
    public void startElement(String uri, String local, String qName, Attributes atts) throws SAXException {
      AttributesImpl a = new AttributesImpl(atts);
      if (mode != null) {
        a.addAttribute("", mode, mode, "CDATA", "on");
        mode = null;
      }
      super.startElement(uri, local, qName, a);
    }
  }

  /**
   * Writes the text as UTF-8 into the temporary folder, replacing any file of that name, and
   * returns the file so callers can build its URI.
   */
  private File write(String name, String text) throws Exception {
    File f = new File(dir.getRoot(), name);
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return f;
  }

  /**
   * The chain markup is spliced into fixed descriptor text and read by URI, so a relative xsl
   * attribute such as copy.xsl resolves beside engine.xml in the temporary folder.
   */
  private EngineDescriptor engine(String inputChain, String outputChain) throws Exception {
    File f = write("engine.xml", "<!DOCTYPE engine SYSTEM 'engine.dtd'><engine id='test'><description>d</description>"
        + "<parameter kind='boolean' name='flag' default='false'><description>f</description></parameter>"
        + "<parameter kind='string' name='label' default='x'><description>l</description></parameter>"
        + "<input-chain>" + inputChain + "</input-chain><output-chain>" + outputChain + "</output-chain>"
        + "<parser/><comparator/><serializer><property name='omit-xml-declaration' value='yes'/></serializer></engine>");
    return new EngineDescriptor(new InputSource(f.toURI().toString()));
  }

  private static final String STYLESHEET = "<xsl:stylesheet version='2.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'"
      + " xmlns:xs='http://www.w3.org/2001/XMLSchema'>";

  @Test
  public void chainsRunTheirJavaAndXsltFiltersWithParametersAndConditions() throws Exception {
    // Copies the root with its attributes and adds flag and extra from the two stylesheet
    // parameters. not(not($flag)) writes the boolean as true or false.
    write("copy.xsl", STYLESHEET + "<xsl:param name='flag' as='xs:boolean'/><xsl:param name='extra'/>"
        + "<xsl:template match='/*'><xsl:copy><xsl:copy-of select='@*'/><xsl:attribute name='flag' select='not(not($flag))'/>"
        + "<xsl:attribute name='extra' select='$extra'/><xsl:copy-of select='node()'/></xsl:copy></xsl:template></xsl:stylesheet>");
    // Input chain: a Marker whose Mode comes from label, copy.xsl with a literal extra, and
    // missing.xsl guarded by flag=true and label=x. Output chain: a Marker with the literal Mode
    // out, guarded by label!=x.
    EngineDescriptor engine = engine("<filter class='com.lorsatia.dita_e.PipelineTest$Marker'><param name='Mode' from='label'/></filter>"
        + "<filter xsl='copy.xsl'><param name='extra' value='lit'/></filter>"
        + "<filter xsl='missing.xsl' if='flag=true label=x'/>",
        "<filter class='com.lorsatia.dita_e.PipelineTest$Marker' if='label!=x'><param name='Mode' value='out'/></filter>");
    // With flag true and label y, missing.xsl's condition fails on label, so the nonexistent file
    // is never needed, while the output Marker's label!=x holds.
    EngineComparator r = engine.newComparator(Collections.singletonMap("flag", true), Collections.singletonMap("label", "y"));
    assertEquals(4 + 2 + 1, r.getStageCount());
    File a = write("a.xml", "<p><!--c-->a</p>");
    // The same file is given as both inputs, so inputs[1] shows just the input chain's work;
    // writeResult then runs the output chain and the serializer on it.
    XdmNode[] inputs = r.loadInputs(new InputSource(a.toURI().toString()), new InputSource(a.toURI().toString()));
    StringWriter out = new StringWriter();
    r.writeResult(inputs[1], new StreamResult(out));
    // Trace: y="on" comes from the first Marker (label y), flag and extra from copy.xsl, and
    // out="on" from the output Marker. The comment survives, and the serializer's
    // omit-xml-declaration property drops the declaration.
    assertEquals("<p y=\"on\" flag=\"true\" extra=\"lit\" out=\"on\"><!--c-->a</p>", out.toString());
  }

  @Test
  public void wrongParametersAndDescriptorsAreRefused() throws Exception {
    // Empty chains are enough for the refusals, and each refusal is tried on its own.
    EngineDescriptor engine = engine("", "");
    try {
      // flag is declared boolean, so giving it as a string raises ParameterKindException.
      engine.newComparator(NO_BOOLEANS, Collections.singletonMap("flag", "true"));
      fail("a boolean given as a string");
    } catch (com.lorsatia.dita_d.ParameterKindException e) {
      // wrong kind
    }
    try {
      // A name the descriptor does not declare raises UnknownParameterException, even with a value
      // of the right kind.
      engine.newComparator(Collections.singletonMap("nothing", true), NO_STRINGS);
      fail("an unknown parameter");
    } catch (com.lorsatia.dita_d.UnknownParameterException e) {
      // unknown
    }
    try {
      // The misspelled lable in a condition is refused while the descriptor is read, and the
      // message names it.
      engine("<filter xsl='x.xsl' if='flag=true lable=x'/>", "");
      fail("a condition on an undeclared parameter");
    } catch (com.lorsatia.dita_d.DescriptorException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("lable"));
    }
    try {
      // java.lang.String is not an XMLFilterImpl, so building the comparator fails with
      // NotAFilterException.
      engine("", "<filter class='java.lang.String'/>").newComparator(NO_BOOLEANS, NO_STRINGS);
      fail("a filter that is no XMLFilterImpl");
    } catch (com.lorsatia.dita_d.NotAFilterException e) {
      // not a filter
    }
  }

  @Test
  public void xsltErrorsKeepTheirXPathExceptionAndMalformedInputsFailToLoad() throws Exception {
    // The stylesheet raises a named error with local part invalid-input at the document node,
    // whatever the input is.
    write("stop.xsl", STYLESHEET + "<xsl:template match='/'><xsl:sequence select=\"error(QName('http://www.lorsatia.com/ns/error',"
        + " 'invalid-input'), 'bad input')\"/></xsl:template></xsl:stylesheet>");
    EngineComparator r = engine("", "<filter xsl='stop.xsl'/>").newComparator(NO_BOOLEANS, NO_STRINGS);
    File a = write("a.xml", "<p>a</p>");
    // Has no end tag, so it is not well-formed.
    File bad = write("bad.xml", "<p>a");
    try {
      // The malformed second input makes loading fail with InputLoadFailedException before any
      // output filter runs.
      r.loadInputs(new InputSource(a.toURI().toString()), new InputSource(bad.toURI().toString()));
      fail("a malformed input loaded");
    } catch (InputLoadFailedException e) {
      // load error
    }
    // Well-formed inputs load without error, so the failure moves to writeResult, where the output
    // chain runs stop.xsl.
    XdmNode[] inputs = r.loadInputs(new InputSource(a.toURI().toString()), new InputSource(a.toURI().toString()));
    try {
      r.writeResult(inputs[0], new StreamResult(new StringWriter()));
      fail("the stylesheet's error was lost");
    } catch (XsltFilterFailedException e) {
      // The cause is Saxon's XPathException, whose error code local part is the one given to
      // error(). getStylesheet names the failing file.
      assertEquals("invalid-input", ((XPathException) e.getCause()).getErrorCodeLocalPart());
      assertTrue(e.getStylesheet(), e.getStylesheet().endsWith("stop.xsl"));
    }
  }

  @Test
  public void fullPipelineBehindTheLicenceCheckMarksEachChangeAndReportsEachStage() throws Exception {
    // Uses the descriptor bundled on the classpath rather than one written by the test.
    EngineDescriptor engine = new EngineDescriptor(new InputSource(getClass().getResource("/com/lorsatia/dita/engine/engine.xml").toString()));
    Map<String, Boolean> booleans = new HashMap<String, Boolean>();
    booleans.put("word-by-word", false);
    // word-by-word off and indent-output no give the unindented, whole-text marks that the
    // substring checks below expect.
    EngineComparator r = engine.newComparator(booleans, Collections.singletonMap("indent-output", "no"));
    // The coreFactory field is set before comparing so that the comparison can run.
    r.coreFactory = CoreSeam.factory();
    final List<String> stages = new ArrayList<String>();
    final List<String> filters = new ArrayList<String>();
    // Filter starts and finishes go to filters by name; load, compare and save events go to
    // stages.
    r.addProgressReporter(new ProgressReporter() {
      public void reportFilterStart(com.lorsatia.dita_d.PipelineChain chain, int n, String name) { filters.add(name); }
      public void reportFilterFinish(com.lorsatia.dita_d.PipelineChain chain, int n, String name, long t, long c) { filters.add(name); }
      public void reportLoadStart(com.lorsatia.dita_d.PipelineChain chain) { stages.add("load " + chain); }
      public void reportLoadFinish(com.lorsatia.dita_d.PipelineChain chain, long t, long c) { stages.add("loaded " + chain); }
      public void reportSaveStart() { stages.add("save"); }
      public void reportSaveFinish(long t, long c) { stages.add("saved"); }
      public void reportCompareStart() { stages.add("compare"); }
      public void reportCompareFinish(long t, long c) { stages.add("compared"); }
    });
    // Compared with b: the first paragraph changes from one to uno, gone becomes added, and b
    // gains a third paragraph.
    File a = write("a.dita", "<topic id='t'><title>Hello</title><body><p>one</p><p>gone</p></body></topic>");
    File b = write("b.dita", "<topic id='t'><title>Hello</title><body><p>uno</p><p>added</p><p>new</p></body></topic>");
    File out = new File(dir.getRoot(), "out.dita");
    r.compareFilesInto(a, b, out);
    String result = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    assertTrue(result, result.contains(">Hello</title>"));
    // Changed text inside a paragraph becomes a deleted phrase marked rev A, followed by a new
    // phrase marked rev B.
    assertTrue(result, result.contains("<ph status=\"deleted\" rev=\"A\">one</ph><ph status=\"new\" rev=\"B\">uno</ph>"));
    assertTrue(result, result.contains("<p status=\"new\" rev=\"B\">new</p>"));
    // Every stage reports exactly one start and one finish, to filters or to stages, so together
    // the two lists hold twice getStageCount.
    assertEquals(2 * r.getStageCount(), stages.size() + filters.size());
    // The first four entries are compared as a set, so the loads of A and B may come in either
    // order. Compare and save follow in a fixed order.
    assertTrue(stages.toString(), stages.subList(0, 4).containsAll(java.util.Arrays.asList("load A", "loaded A", "load B", "loaded B")));
    assertEquals(java.util.Arrays.asList("compare", "compared", "save", "saved"), stages.subList(4, 8));
  }
}
