/*
 * Points user.home at a temporary folder to check LicenseChecker's status first with no licence
 * file and then with a file it cannot load.
 */
package com.lorsatia.dita_f.dita_b;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LicenseCheckerTest {

  @Rule
  public TemporaryFolder home = new TemporaryFolder();

  @Test
  public void noLicenceThenAnUnverifiableOne() throws Exception {
    // setProperty returns the previous home, which the finally block restores for later tests.
    String old = System.setProperty("user.home", home.getRoot().getPath());
    try {
      assertEquals(dita_b.NO_LICENSE_INSTALLED, new LicenseChecker().getStatus());
      // The file holds only a product line, which is not enough to load, so the status becomes
      // COULD_NOT_LOAD rather than NO_LICENSE_INSTALLED.
      Files.write(new File(home.getRoot(), "lorsatia-dita-compare.license").toPath(),
          "product=LorsaTia DITA Compare\n".getBytes(StandardCharsets.ISO_8859_1));
      assertEquals(dita_b.COULD_NOT_LOAD, new LicenseChecker().getStatus());
    } finally {
      System.setProperty("user.home", old);
    }
  }
}
