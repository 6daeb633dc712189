/*
 * Checks what happens with no licence present. A comparison through the public factory, with
 * user.home pointed at an empty temporary folder, must throw dita_bb whose dita_d() gives the
 * product name. The dita_hc command-line class must exit 0, printing an environment report for the
 * "environment" argument and a no-licence message with no arguments.
 */
package com.lorsatia.dita_b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorsatia.dita.Cli;
import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LicenceTest {

  @Rule
  public TemporaryFolder home = new TemporaryFolder();

  @Test
  public void comparingWithoutLicenceEndsInNoLicenceInstalled() throws Exception {
    // The home property is swapped only for this call, and finally restores the old value so later
    // tests in the same JVM see the real one.
    String old = System.setProperty("user.home", home.getRoot().getPath());
    try {
      ComparatorCoreFactory.newInstance().createCore().compareSources(new StreamSource(new StringReader("<a/>")),
          new StreamSource(new StringReader("<a/>")), new StreamResult(new StringWriter()));
      fail("compared without a licence");
    } catch (dita_bb e) {
      assertEquals("LorsaTia DITA Compare", e.dita_d());
    } finally {
      System.setProperty("user.home", old);
    }
  }

  @Test
  public void environmentReportOrLicence() throws Exception {
    Cli r = Cli.runClass(dita_hc.class.getName(), null, "environment");
    assertEquals(0, r.exitCode);
    // The report must name the running JVM's version and the JAXP factory classes this JVM
    // actually resolves.
    assertTrue(r.out, r.out.contains("Java version: " + System.getProperty("java.version")));
    assertTrue(r.out, r.out.contains("TransformerFactory: " + TransformerFactory.newInstance().getClass().getName()));
    assertTrue(r.out, r.out.contains("SAXParserFactory: " + SAXParserFactory.newInstance().getClass().getName()));
    r = Cli.runClass(dita_hc.class.getName(), null);
    assertEquals(0, r.exitCode);
    assertTrue(r.out, r.out.contains("No license is installed"));
  }
}
