/*
 * Runs DitaMain's describe and compare commands through Cli, each in a new JVM, and checks exit
 * codes and printed text. describe must list every parameter of the bundled engine descriptor with
 * its default. compare must exit 1 on an unknown parameter or a non-boolean value, and refuse to
 * compare without a licence. When the output file already exists, compare asks before overwriting
 * and keeps the file when the answer is n or stdin is empty.
 */
package com.lorsatia.dita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorsatia.dita_e.EngineDescriptor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/** The describe and compare commands, each run in a separate JVM. */
public class CompareCommandTest {
  /**
   * String.format fills %s, so two topics can differ only in their paragraph text.
   */
  private static final String TOPIC = "<!DOCTYPE topic PUBLIC '-//OASIS//DTD DITA Topic//EN' 'topic.dtd'>"
      + "<topic id='t'><title>T</title><body><p>%s</p></body></topic>";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  private String file(String name, String text) throws Exception {
    File f = new File(dir.getRoot(), name);
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return f.getPath();
  }

  @Test
  public void describeListsEveryParameterWithItsDefault() throws Exception {
    Cli r = Cli.run("describe");
    assertEquals(r.err, 0, r.exitCode);
    EngineDescriptor engine = new EngineDescriptor(new InputSource(getClass().getResource("/com/lorsatia/dita/engine/engine.xml").toString()));
    for (Map.Entry<String, Boolean> p : engine.getBooleanDefaults().entrySet()) {
      assertTrue(p.getKey(), r.out.contains("\n" + p.getKey() + " (boolean, default: " + p.getValue() + ")\n"));
    }
    for (Map.Entry<String, String> p : engine.getStringDefaults().entrySet()) {
      // An empty default is printed as a pair of quotes, so a blank value still shows in the
      // listing.
      String value = p.getValue().isEmpty() ? "\"\"" : p.getValue();
      assertTrue(p.getKey(), r.out.contains("\n" + p.getKey() + " (string, default: " + value + ")\n"));
    }
    // The 33 parameters of the descriptor match the 33 setter/getter pairs counted in
    // DitaCompareTest.
    assertEquals(33, engine.getBooleanDefaults().size() + engine.getStringDefaults().size());
  }

  @Test
  public void compareRefusesAnUnknownParameterAndANonBooleanValue() throws Exception {
    String a = file("a.dita", String.format(TOPIC, "a"));
    // colour names no parameter, so the command must fail with exit code 1 and name it on stderr.
    Cli r = Cli.run("compare", a, a, file("out.dita", ""), "colour=red");
    assertEquals(1, r.exitCode);
    assertTrue(r.err, r.err.contains("Unknown parameter: colour"));
    // word-by-word takes only true or false; out2.dita is a relative path the test never reads.
    r = Cli.run("compare", a, a, "out2.dita", "word-by-word=maybe");
    assertEquals(1, r.exitCode);
    assertTrue(r.err, r.err.contains("word-by-word must be true or false"));
  }

  @Test
  public void compareWithoutLicenceFailsAndAnExistingResultIsKeptOnNo() throws Exception {
    String a = file("a.dita", String.format(TOPIC, "one"));
    String b = file("b.dita", String.format(TOPIC, "two"));
    String out = new File(dir.getRoot(), "out.dita").getPath();
    Cli r = Cli.run("compare", a, b, out);
    assertEquals(1, r.exitCode);
    assertTrue(r.err, r.err.contains("No license is installed"));
    // A refused compare must not leave an output file behind.
    assertFalse(new File(out).exists());
    file("out.dita", "keep");
    // The answer n to the overwrite prompt ends the run with exit code 0 and leaves the existing
    // content as it was.
    r = Cli.runClass(DitaMain.class.getName(), "n\n", "compare", a, b, out);
    assertEquals(0, r.exitCode);
    assertTrue(r.out, r.out.contains("Overwrite it? [y/n]"));
    assertEquals("keep", new String(Files.readAllBytes(new File(out).toPath()), StandardCharsets.UTF_8));
    // An empty stdin, with end of input at the prompt, must also keep the file and exit 0.
    r = Cli.runClass(DitaMain.class.getName(), "", "compare", a, b, out);
    assertEquals(r.err, 0, r.exitCode);
    assertEquals("keep", new String(Files.readAllBytes(new File(out).toPath()), StandardCharsets.UTF_8));
  }
}
