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
public class ConfigStore {
  private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]+)\\}");
  /**
   * Created on the first call to systemSettings and guarded by the class lock; it has no parent.
   */
  private static ConfigStore systemConfig;

  private final ConfigStore parent;
  private final Properties properties = new Properties();
  /**
   * Keys once put with fixed=true; later non-fixed puts, file loads and system reloads leave their
   * values alone.
   */
  private final Set<String> fixed = new HashSet<String>();

  public ConfigStore(ConfigStore parent) {
    this.parent = parent;
  }

  /**
   * Returns the configuration that holds the system properties.
   */
  public static synchronized ConfigStore systemSettings() {
    if (systemConfig == null) {
      systemConfig = new ConfigStore(null);
      systemConfig.readSystemProperties();
    }
    return systemConfig;
  }

  /**
   * Loads the properties of the given file; tells whether any value changed.
   */
  public boolean loadSettingsFile(File propsFile) {
    Properties loaded = new Properties();
    try {
      InputStream in = new FileInputStream(propsFile);
      try {
        loaded.load(in);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      // A missing or unreadable file counts as no change, and none of its values is applied.
      return false;
    }
    boolean changed = false;
    for (String key : loaded.stringPropertyNames()) {
      String value = loaded.getProperty(key);
      // The previous value may be inherited from the parent, so a file value equal to the
      // inherited one is stored here but does not count as a change.
      if (!fixed.contains(key) && !value.equals(putSetting(key, value, false))) {
        changed = true;
      }
    }
    return changed;
  }

  public String getSetting(String key) {
    String value = properties.getProperty(key);
    // Only a missing key falls through to the parent; a value set here, even an empty one, hides
    // the parent's.
    return value == null && parent != null ? parent.getSetting(key) : value;
  }

  public String getSetting(String key, String defaultValue) {
    String value = getSetting(key);
    return value == null ? defaultValue : value;
  }

  public boolean isSettingOn(String key) {
    return isSettingOn(key, false);
  }

  public boolean isSettingOn(String key, boolean defaultValue) {
    String value = getSetting(key);
    // Only "true" in any case, after trimming, is on; any other present value is off, not the
    // default.
    return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
  }

  /**
   * Reads the system properties in again, then resolves the <code>${name}</code> references of every value.
   */
  public void reloadAndResolve() {
    readSystemProperties();
    for (String key : properties.stringPropertyNames()) {
      // Each key starts with only itself as seen, so a=${a} stays as written instead of recursing.
      properties.setProperty(key, resolve(properties.getProperty(key), new HashSet<String>(Collections.singleton(key))));
    }
  }

  /**
   * Sets a property, unless it is fixed and this value is not; returns the previous value.
   */
  public String putSetting(String key, String value, boolean fixed) {
    // The returned value may come from the parent, and it is returned even when a fixed key
    // refuses the put.
    String previous = getSetting(key);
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
      putSetting(key, system.getProperty(key), false);
    }
  }

  // replaces each reference to a known property by its resolved value; a circular one stays as written
  private String resolve(String value, Set<String> seen) {
    Matcher m = REFERENCE.matcher(value);
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      String name = m.group(1);
      String ref = getSetting(name);
      // add fails for a name already on the current resolution path, so a cycle keeps its ${name}
      // text; the remove lets a sibling reference to the same name resolve again.
      if (ref != null && seen.add(name)) {
        ref = resolve(ref, seen);
        seen.remove(name);
      } else {
        ref = m.group();
      }
      // quoteReplacement keeps $ and \ in resolved values literal.
      m.appendReplacement(sb, Matcher.quoteReplacement(ref));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
