package com.lorsatia.dita_c;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Configuration properties: the system properties, those of a properties file and those set by the
 * program. A value may refer to another property as <code>${name}</code>. A fixed value is kept when
 * the system properties or a file are read in again. Values not found here are looked up in the parent.
 */
public class dita_a {
  private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]+)\\}");
  private static dita_a systemConfig;

  private final dita_a parent;
  private final Properties properties = new Properties();
  private final Set<String> fixed = new HashSet<String>();

  public dita_a(dita_a parent) {
    this.parent = parent;
  }

  /**
   * Returns the configuration that holds the system properties.
   */
  public static synchronized dita_a dita_a() {
    if (systemConfig == null) {
      systemConfig = new dita_a(null);
      systemConfig.readSystemProperties();
    }
    return systemConfig;
  }

  /**
   * Loads the properties of the given file; tells whether any value changed.
   */
  public boolean dita_a(File propsFile) {
    Properties loaded = new Properties();
    try {
      InputStream in = new FileInputStream(propsFile);
      try {
        loaded.load(in);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      return false;
    }
    boolean changed = false;
    for (String key : loaded.stringPropertyNames()) {
      String value = loaded.getProperty(key);
      if (!fixed.contains(key) && !value.equals(dita_a(key, value, false))) {
        changed = true;
      }
    }
    return changed;
  }

  public String dita_a(String key) {
    String value = properties.getProperty(key);
    return value == null && parent != null ? parent.dita_a(key) : value;
  }

  public String dita_a(String key, String defaultValue) {
    String value = dita_a(key);
    return value == null ? defaultValue : value;
  }

  public boolean dita_b(String key) {
    return dita_a(key, false);
  }

  public boolean dita_a(String key, boolean defaultValue) {
    String value = dita_a(key);
    return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
  }

  /**
   * Reads the system properties in again, then resolves the <code>${name}</code> references of every value.
   */
  public void dita_b() {
    readSystemProperties();
    for (String key : properties.stringPropertyNames()) {
      properties.setProperty(key, resolve(properties.getProperty(key), new HashSet<String>(Collections.singleton(key))));
    }
  }

  /**
   * Sets a property, unless it is fixed and this value is not; returns the previous value.
   */
  public String dita_a(String key, String value, boolean fixed) {
    String previous = dita_a(key);
    if (fixed || !this.fixed.contains(key)) {
      properties.setProperty(key, value);
      if (fixed) {
        this.fixed.add(key);
      }
    }
    return previous;
  }

  private void readSystemProperties() {
    Properties system = System.getProperties();
    for (String key : system.stringPropertyNames()) {
      dita_a(key, system.getProperty(key), false);
    }
  }

  // replaces each reference to a known property by its resolved value; a circular one stays as written
  private String resolve(String value, Set<String> seen) {
    Matcher m = REFERENCE.matcher(value);
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      String name = m.group(1);
      String ref = dita_a(name);
      if (ref != null && seen.add(name)) {
        ref = resolve(ref, seen);
        seen.remove(name);
      } else {
        ref = m.group();
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(ref));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
