/*
 * Checks the SAX filters of the engine's chains through PipelineRun. Word-by-word splitting must
 * mark only the one changed word. Round-trip preservation must keep the DOCTYPE, the
 * internal-subset declarations and the entity references, and must leave out attributes that came
 * only from DTD defaults.
 */
package com.lorsatia.dita_e;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The SAX filters of the product descriptor's chains, in a comparison behind the licence check. */
public class FilterChainTest {
  private static final String DOCTYPE = "<!DOCTYPE topic PUBLIC '-//OASIS//DTD DITA Topic//EN' 'topic.dtd'>";

  @Test
  public void wordByWordMarksTheOneChangedWord() throws Exception {
    String result = PipelineRun.compare("<topic id='t'><title>T</title><body><p>one two three four</p></body></topic>",
        "<topic id='t'><title>T</title><body><p>one two tres four</p></body></topic>", "word-by-word=true");
    // Only "three" against "tres" differs, so the expected p keeps "one two " and " four" as plain
    // text around a deleted and new ph pair.
    assertTrue(result, result.contains(
        "<p status=\"changed\" rev=\"B\">one two <ph status=\"deleted\" rev=\"A\">three</ph><ph status=\"new\" rev=\"B\">tres</ph> four</p>"));
  }

  @Test
  public void roundTripKeepsTheDoctype() throws Exception {
    String result = PipelineRun.compare(DOCTYPE + "<topic id='t'><title>T</title></topic>",
        DOCTYPE + "<topic id='t'><title>U</title></topic>", "preservation-mode=roundTrip");
    assertTrue(result, result.matches("(?s).*<!DOCTYPE topic\\s+PUBLIC \"-//OASIS//DTD DITA Topic//EN\" \"topic.dtd\">\\s*<topic .*"));
  }

  @Test
  public void keptEntityReferencesKeepTheInternalSubsetThatDeclaresThem() throws Exception {
    String subset = " [\n<!ENTITY product \"Widget Pro\">\n<!NOTATION gif SYSTEM \"gif\">\n<!ENTITY pic SYSTEM \"a.gif\" NDATA gif>\n]>";
    // The subset declares a text entity, a notation and an unparsed entity. The result must keep
    // the subset word for word and leave &product; unexpanded.
    String a = DOCTYPE.replace(">", subset) + "\n<topic id=\"ent\">\n  <title>About &product;"
        + "</title>\n  <body>\n    <p>&product; is fast &amp; small.</p>\n  </body>\n</topic>\n";
    String result = PipelineRun.compare(a, a.replace("is fast", "is very fast"), "preservation-mode=roundTrip");
    assertTrue(result, result.contains(subset) && result.contains("<title>About &product;</title>"));
    // Feeding the result back in must succeed and still show the reference in the paragraph text,
    // so the kept subset still declares what the kept references need.
    assertTrue(PipelineRun.compare(result, result, "preservation-mode=roundTrip").contains("&product; is "));
  }

  @Test
  public void internalSubsetDeclarationsAreKeptAsUnmarkedChangeModeSays() throws Exception {
    String a = DOCTYPE.replace(">", " [<!ENTITY p 'one'>]>") + "<topic id='t'><title>&p;</title></topic>";
    String b = a.replace("one", "two");
    // The entity p changes from one to two. Under XML's rule the first declaration of an entity is
    // the binding one, so the order chosen here decides the value &p; takes. By default B's
    // declaration is written first, AdB writes A's first, and B keeps only B's.
    assertTrue(PipelineRun.compare(a, b, "preservation-mode=roundTrip").contains("[\n<!ENTITY p \"two\">\n<!ENTITY p \"one\">\n]>"));
    assertTrue(PipelineRun.compare(a, b, "preservation-mode=roundTrip", "unmarked-change-mode=AdB")
        .contains("[\n<!ENTITY p \"one\">\n<!ENTITY p \"two\">\n]>"));
    assertTrue(PipelineRun.compare(a, b, "preservation-mode=roundTrip", "unmarked-change-mode=B").contains("[\n<!ENTITY p \"two\">\n]>"));
  }

  @Test
  public void attributesDefaultedFromTheDtdAreLeftOutAndTheirListIsNoChange() throws Exception {
    String result = PipelineRun.compare(DOCTYPE + "<topic id='t'><title>T</title><body><p>x</p></body></topic>",
        DOCTYPE + "<topic id='t'><title>T</title><body><p class='- topic/p '>x</p></body></topic>", "modified-attribute-mode=AB");
    // A's p has no class, but B's states it explicitly. Title and topic carry no class in the
    // output, so values that come only from DTD defaults are not written. B's explicit class marks
    // p and body as changed.
    assertTrue(result, result.endsWith("<title>T</title><body status=\"changed\" rev=\"B\"><p class=\"- topic/p \" status=\"changed\" "
        + "rev=\"B\">x</p></body></topic>"));
  }
}
