/*
 * Checks loading into the shared system configuration. A value set with the third argument true
 * must survive a properties file that sets the same key. ${...} references must resolve against
 * both system properties and file entries, including an entry defined later in the file.
 * getBoolean must return the parsed value, or the given default when the key is absent.
 */
package com.lorsatia.dita_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorsatia.dita.ConfigProperties;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigPropertiesTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void fileValuesResolveReferencesAndBooleansFallBackToTheirDefault() throws Exception {
    ConfigProperties config = ConfigProperties.getSystemConfig();
    config.setProperty("com.lorsatia.dita.test.fixed", "kept", true);
    File props = tmp.newFile("dita.properties");
    Files.write(props.toPath(), ("com.lorsatia.dita.test.dir=${java.io.tmpdir}/${com.lorsatia.dita.test.name}\n"
        + "com.lorsatia.dita.test.name=out\ncom.lorsatia.dita.test.fixed=lost\n"
        + "com.lorsatia.dita.test.flag=false\n").getBytes("ISO-8859-1"));
    assertTrue(config.loadPropsFile(props));
    config.resolveProperties();
    // Trace: dir refers to java.io.tmpdir and to name, which the file sets to out, so dir becomes
    // the temporary directory followed by /out.
    assertEquals(System.getProperty("java.io.tmpdir") + "/out", config.getProperty("com.lorsatia.dita.test.dir"));
    assertEquals("kept", config.getProperty("com.lorsatia.dita.test.fixed"));
    assertFalse(config.getBoolean("com.lorsatia.dita.test.flag", true));
    assertTrue(config.getBoolean("com.lorsatia.dita.test.absent", true));
  }
}
