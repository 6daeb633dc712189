/*
 * Checks that XMLToEntity turns preserved-comment elements back into comments that keep only the
 * second side of a change.
 */
package com.lorsatia.pipe.filters;

import static org.junit.Assert.assertEquals;

import com.lorsatia.pipe.Filters;

import org.junit.Test;

public class XMLToEntityTest {

  @Test
  public void writesTheSecondSideOfChangedItems() throws Exception {
    XMLToEntity filter = new XMLToEntity();
    filter.setParent(Filters.parser());
    String delta = "xmlns:delta=\"http://www.lorsatia.com/ns/delta\"";
    // The pre:comment marked A exists only on the first side and is dropped. The one marked A!=B
    // becomes a comment of x plus the B text 2, giving <!--x2-->, and <b/> passes unchanged.
    assertEquals("<a><!--x2--><b/></a>", Filters.run(filter, "<a"
        + " xmlns:pre=\"http://www.lorsatia.com/ns/preserve\"><pre:comment " + delta + " delta:delta=\"A\">old</pre:comment>"
        + "<pre:comment " + delta + " delta:delta=\"A!=B\">x<delta:textGroup delta:delta=\"A!=B\">"
        + "<delta:text delta:delta=\"A\">1</delta:text><delta:text delta:delta=\"B\">2</delta:text>"
        + "</delta:textGroup></pre:comment><b/></a>"));
  }
}
