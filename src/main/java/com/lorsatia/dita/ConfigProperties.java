package com.lorsatia.dita;

import java.io.File;

/**
 * Allows fine tuning of the DITA compare processing.
 */
public class ConfigProperties {

  private final com.lorsatia.dita_c.ConfigStore config;
  private static ConfigProperties systemConfig;

  /**
   * Returns the system config properties.
   * @return the system config properties.
   */
  public static final ConfigProperties getSystemConfig() {
    if (systemConfig == null) {
      systemConfig = new ConfigProperties(com.lorsatia.dita_c.ConfigStore.systemSettings());
    }
    return systemConfig;
  }

  private ConfigProperties(com.lorsatia.dita_c.ConfigStore config) {
    this.config = config;
  }

  /**
   * Loads all the properties from the given props file.
   *
   * @param propsFile the configuration file.
   * @return boolean indication if the properties were updated.
   */
  public synchronized boolean loadPropsFile(File propsFile) {
    return config.loadSettingsFile(propsFile);
  }

  /**
   * Get the value of the given property.
   *
   * @param key the key for the required property.
   * @return the value for the given property.
   */
  public synchronized String getProperty(String key) {
    return config.getSetting(key);
  }

  /**
   * Returns the property from the config props or the given default value.
   *
   * @param key the key for the required property.
   * @param defaultValue the default value.
   * @return the value for the given property or the default value.
   */
  public synchronized String getProperty(String key, String defaultValue) {
    return config.getSetting(key, defaultValue);
  }

  /**
   * Returns the boolean property from the config props.
   *
   * @param key the key for the required property.
   * @return the boolean value for the given property.
   */
  public synchronized boolean getBoolean(String key) {
    return config.isSettingOn(key);
  }

  /**
   * Returns the boolean property from the config props or the given default value.
   *
   * @param key the key for the required property.
   * @param defaultValue the default value.
   * @return the boolean value for the given property or the default value.
   */
  public synchronized boolean getBoolean(String key, boolean defaultValue) {
    return config.isSettingOn(key, defaultValue);
  }

  /**
   * Resolve all property values that themselves refer to other properties.
   */
  public synchronized void resolveProperties() {
    config.reloadAndResolve();
  }

  /**
   * Sets a property.
   *
   * @param key The key for the property.
   * @param value The value for the property.
   * @param fixed An indication whether the value is fixed.
   * @return The previous value for the property.
   */
  public synchronized String setProperty(String key, String value, boolean fixed) {
    return config.putSetting(key, value, fixed);
  }
}
