/*
 * Tests the DitaCompare API in the same JVM. Reflection pairs each public one-argument setter with
 * its getter. The string compare must give the licence refusal for well-formed input and a load
 * error for a malformed one. The file compare must release its file handles when it fails. The
 * handle check reads the descriptors listed under /proc/self/fd, so it needs a system that has
 * that folder.
 */
package com.lorsatia.dita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DitaCompareTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void everySetterRoundTripsThroughItsGetterAndRefusesNull() throws Exception {
    DitaCompare dc = new DitaCompare();
    Set<AttributeWithValue> atts = new HashSet<AttributeWithValue>(Arrays.asList(
        new AttributeWithValue("http://example.com/ns", "ex", "state", "new"), new AttributeWithValue("status", "changed")));
    int pairs = 0;
    for (Method set : DitaCompare.class.getMethods()) {
      // Methods with other than one parameter get long[].class as a marker, so the check below
      // skips them together with any setter that takes a long[].
      Class<?> type = set.getParameterTypes().length == 1 ? set.getParameterTypes()[0] : long[].class;
      if (!set.getName().startsWith("set") || type == long[].class) {
        continue;
      }
      // Each setter needs a no-argument getter with the same suffix; getMethod throws otherwise,
      // which fails the test.
      Method get = DitaCompare.class.getMethod("get" + set.getName().substring(3));
      // The test values depend on the type: every enum constant, both booleans, the attribute set,
      // or else a non-empty and an empty string, so that an empty value must round-trip as well.
      List<?> values = type.isEnum() ? Arrays.asList(type.getEnumConstants())
          : type == boolean.class ? Arrays.asList(true, false) : type == Set.class ? Arrays.asList(atts) : Arrays.asList("v1", "");
      for (Object v : values) {
        set.invoke(dc, v);
        assertEquals(set.getName(), v, get.invoke(dc));
      }
      // Only setters with a reference type get null, which they must refuse. Reflection wraps
      // their IllegalArgumentException in InvocationTargetException, so the test checks its cause.
      if (!type.isPrimitive()) {
        try {
          set.invoke(dc, (Object) null);
          fail(set.getName() + " took null");
        } catch (InvocationTargetException e) {
          assertEquals(set.getName(), IllegalArgumentException.class, e.getCause().getClass());
        }
      }
      pairs++;
    }
    assertEquals(33, pairs);
  }

  @Test
  public void compareWithoutLicenceIsRefusedAndAMalformedInputFailsToLoad() throws Exception {
    DitaCompare dc = new DitaCompare();
    try {
      dc.compare("<topic id='t'><title>a</title></topic>", "a.dita", "<topic id='t'><title>b</title></topic>", "b.dita");
      fail("compared without a licence");
    } catch (NoLicenseInstalledException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("No license is installed"));
    }
    try {
      // The first input lacks its closing tag. The expected InputLoadException, rather than the
      // licence refusal, shows that the malformed input is caught first.
      dc.compare("<topic id='t'><title>a</title>", "a.dita", "<topic id='t'/>", "b.dita");
      fail("a malformed input was loaded");
    } catch (InputLoadException e) {
      // the load error
    }
  }

  // the files of this process that are open, by their paths
  private static Set<String> openFiles() throws Exception {
    Set<String> open = new HashSet<String>();
    // Each entry is a link to what that descriptor holds, and reading the link gives the file's
    // path.
    for (File fd : new File("/proc/self/fd").listFiles()) {
      try {
        open.add(Files.readSymbolicLink(fd.toPath()).toString());
      } catch (IOException e) {
        // closed while listed
      }
    }
    return open;
  }

  @Test
  public void fileCompareClosesItsFilesWhenItFails() throws Exception {
    File a = tmp.newFile("a.dita");
    File b = tmp.newFile("b.dita");
    File out = new File(tmp.getRoot(), "out.dita");
    Files.write(a.toPath(), "<topic id='t'><title>a</title></topic>".getBytes("UTF-8"));
    Files.write(b.toPath(), "<topic id='t'><title>b</title></topic>".getBytes("UTF-8"));
    try {
      // Both inputs exist, so this call fails on the licence.
      new DitaCompare().compare(a, b, out);
      fail("compared without a licence");
    } catch (NoLicenseInstalledException e) {
      // the licence refusal
    }
    try {
      // Opening the missing second input fails, possibly after the first is already open.
      new DitaCompare().compare(a, new File(tmp.getRoot(), "missing.dita"), out);
      fail("compared with a missing input");
    } catch (FileNotFoundException e) {
      // the missing input
    }
    // Canonical paths are compared because the links under /proc hold resolved absolute paths.
    Set<String> open = openFiles();
    for (File f : new File[] { a, b, out }) {
      assertFalse(f.getPath(), open.contains(f.getCanonicalPath()));
    }
  }
}
