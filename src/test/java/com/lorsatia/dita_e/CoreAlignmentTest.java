package com.lorsatia.dita_e;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The comparator's alignment of indented DITA topics read with their DTD, through the whole pipeline. */
public class CoreAlignmentTest {

  // a topic whose body holds the given items, one a line ("|" between them)
  private static String topic(String items) {
    // The DOCTYPE brings in the DTD, which decides which whitespace in body is ignorable; items
    // sit two spaces deep inside a body one space deep.
    return "<!DOCTYPE topic PUBLIC '-//OASIS//DTD DITA Topic//EN' 'topic.dtd'>\n<topic id='t'>\n <title>T</title>\n"
        + " <body>\n  " + items.replace("|", "\n  ") + "\n </body>\n</topic>";
  }

  @Test
  public void spacesBetweenPhrasesStayAndListsArePairedAcrossIgnorableWhitespaceWhichIsKept() throws Exception {
    String a = topic("<p>The <b>w</b> <i>t</i></p>|<p>Gone.</p>|<ul>|<li>One</li>|</ul>|<!-- c -->|<p>K</p>");
    String b = topic("<p>The <b>w</b> <i>t</i>!</p>|<ul>|<li>One</li>|<li>Two</li>|</ul>|<!-- c -->|<p>K!</p>");
    String result = PipelineRun.compare(a, b, "output-format=oxygen-tcs");
    // The single space between the two phrases must survive the alignment.
    assertTrue(result, result.contains("w</b> <i"));
    // The added li is inserted after the paired "One" item instead of the whole list being
    // replaced.
    assertTrue(result, result.matches("(?s).*One</li>\\s*<\\?oxy_insert_start.*"));
    assertFalse(result, result.contains("&lt;ul"));
    // The input's indentation is kept in the output.
    assertTrue(result, result.contains("<body>\n  <p>"));
  }
}
