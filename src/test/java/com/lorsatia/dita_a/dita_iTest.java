/*
 * Builds a licence object from a full set of accepted fields with one field overridden and runs
 * the dita_i check on it. It then asserts which dita_a subclass refuses it and what values that
 * exception carries. refusal returns null when the check passes.
 */
package com.lorsatia.dita_a;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;

/** The licence rules, each run on a licence object built here (they sit behind the signature check). */
public class dita_iTest {

  private static dita_a refusal(String key, String value) throws Exception {
    Properties p = new Properties();
    String[] fields = { "product", "LorsaTia DITA Compare", "licensee", "Test", "issuer", "Test", "type", "Evaluation",
        "issued", "2000-01-01", "start", "2000-01-01", "end", "2999-01-01", "cpus", "1024", "serial", "1",
        "major-version", "4", "minor-version", "2", "evaluation", "true", "node-limit", "-1" };
    for (int i = 0; i < fields.length; i += 2) {
      p.setProperty(fields[i], fields[i + 1]);
    }
    // The override replaces the default for that key; each test call changes just one field.
    p.setProperty(key, value);
    dita_m licence = new dita_m();
    licence.dita_a(p);
    try {
      new dita_i(new dita_l()).check(licence, true);
      return null;
    } catch (dita_a e) {
      return e;
    }
  }

  @Test
  public void eachRuleRejectsItsLicence() throws Exception {
    assertEquals(dita_d.class, refusal("end", "2001-01-01").getClass());
    assertEquals(dita_e.class, refusal("start", "2999-01-01").getClass());
    // The refusal for cpus 0 carries 0. The major-version refusal carries 3.x and 4.2 from its two
    // accessors.
    assertEquals(0, ((dita_b) refusal("cpus", "0")).dita_a());
    dita_f version = (dita_f) refusal("major-version", "3");
    assertEquals("3.x", version.dita_a());
    assertEquals("4.2", version.dita_b());
    assertEquals(dita_a.class, refusal("product", "Other").getClass());
  }
}
