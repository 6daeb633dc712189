/*
 * Checks that EventFilter with comment events turned off drops the comment, while text and
 * processing instructions pass through.
 */
package com.lorsatia.pipe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventFilterTest {

  @Test
  public void dropsADisabledKind() throws Exception {
    EventFilter filter = new EventFilter();
    filter.setParent(Filters.parser());
    filter.setEnabled(SaxEventKind.COMMENT, false);
    assertEquals("<a>x<?p d?></a>", Filters.run(filter, "<a><!--c-->x<?p d?></a>"));
  }
}
