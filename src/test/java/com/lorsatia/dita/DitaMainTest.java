/*
 * Checks that an unknown command makes DitaMain print its header and usage to stdout, name the
 * command on stderr and exit with code 1.
 */
package com.lorsatia.dita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DitaMainTest {

  @Test
  public void unknownCommandPrintsHeaderAndUsageAndExitsOne() throws Exception {
    Cli r = Cli.run("frobnicate");
    assertEquals(1, r.exitCode);
    assertTrue(r.out, r.out.startsWith("LorsaTia DITA Compare 4.2"));
    assertTrue(r.out, r.out.contains("dita-compare") && r.out.contains(" describe"));
    assertTrue(r.err, r.err.contains("frobnicate"));
  }
}
