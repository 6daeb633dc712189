package com.lorsatia.dita_i;

/**
 * Lookup held by the configuration.
 */
public class ConfigLookup {
}
