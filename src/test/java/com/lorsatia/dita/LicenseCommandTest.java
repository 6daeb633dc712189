/*
 * Runs DitaMain in a new JVM whose user.home is an empty folder, so it finds no licence file. Both
 * the license command and a bare start must exit 0 and report that no licence is installed; the
 * bare start prints this after its usage text. A licence file with every field but no signature
 * the build can verify must make license exit 1 and mention the signature on stderr.
 */
package com.lorsatia.dita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class LicenseCommandTest {

  private static final String NO_LICENCE = "No license is installed";

  @Test
  public void withoutLicenceLicenseAndTheBareStartSayNoneIsInstalled() throws Exception {
    Cli r = Cli.run("license");
    assertEquals(0, r.exitCode);
    assertTrue(r.out, r.out.contains(NO_LICENCE));
    r = Cli.run();
    assertEquals(0, r.exitCode);
    int usage = r.out.indexOf(" describe");
    assertTrue(r.out, usage > 0 && r.out.indexOf(NO_LICENCE) > usage);
  }

  @Test
  public void unverifiableLicenceIsRefusedOnStandardError() throws Exception {
    File home = Files.createTempDirectory("home").toFile();
    // every field, but no signature this build could verify
    Files.write(new File(home, "lorsatia-dita-compare.license").toPath(), ("product=LorsaTia DITA Compare\n"
        + "licensee=Test\nissuer=Test\ntype=Evaluation\nissued=2000-01-01\nstart=2000-01-01\nend=2999-01-01\n"
        + "cpus=1024\nserial=1\nmajor-version=4\nminor-version=2\nevaluation=true\nnode-limit=-1\n")
        .getBytes(StandardCharsets.ISO_8859_1));
    Cli r = Cli.runIn(home, DitaMain.class.getName(), null, "license");
    assertEquals(1, r.exitCode);
    assertTrue(r.err, r.err.contains("signature"));
  }
}
