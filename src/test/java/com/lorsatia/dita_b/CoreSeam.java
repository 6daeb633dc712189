/*
 * Supplies a ComparatorCoreFactory for tests whose cores each wrap one dita_nc and compare through
 * its compareAfterChecks and equalAfterChecks methods, behind the licence and signer checks.
 * Feature, property and error-listener calls pass straight to the wrapped dita_nc. Both comparing
 * methods call configure on it first, after whatever settings were made. Wrapper readers are built
 * over a fresh Core, and accepts defers to a new ParserFactory.
 */
package com.lorsatia.dita_b;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

/**
 * Test seam: a core factory whose cores run the comparison just behind the licence and signer checks.
 */
public class CoreSeam {

  public static ComparatorCoreFactory factory() {
    // Every createCore call returns a new Core, so cores from one factory share no settings.
    return new ComparatorCoreFactory() {
      public ComparatorCore createCore() {
        return new Core();
      }

      public ReaderHolder createWrapper() {
        return new DitaXmlReader(createCore());
      }

      public boolean accepts(String name) {
        return new ParserFactory().accepts(name);
      }
    };
  }

  /** A core that delegates to a real dita_nc. */
  public static class Core extends ComparatorCore {
    /**
     * Settings made on a Core stay on this one dita_nc across all of that Core's comparisons.
     */
    final dita_nc core = new dita_nc();

    public void setCoreFeature(String key, boolean value) throws CoreConfigurationError {
      core.setCoreFeature(key, value);
    }

    public boolean getCoreFeature(String key) throws CoreConfigurationError {
      return core.getCoreFeature(key);
    }

    public void setCoreProperty(String key, Object value) throws CoreConfigurationError {
      core.setCoreProperty(key, value);
    }

    public Object getCoreProperty(String key) throws CoreConfigurationError {
      return core.getCoreProperty(key);
    }

    public void compareSources(Source a, Source b, Result result) throws CoreException {
      core.configure();
      core.compareAfterChecks(a, b, result);
    }

    public boolean dita_a(Source a, Source b) throws CoreException {
      core.configure();
      return core.equalAfterChecks(a, b);
    }

    public void setCoreErrorListener(CoreErrorListener listener) {
      core.setCoreErrorListener(listener);
    }

    public CoreErrorListener getCoreErrorListener() {
      return core.getCoreErrorListener();
    }

    public void dita_a(long[] key) throws dita_w, dita_cb, dita_u, dita_z, dita_x, dita_y, dita_v {
      core.dita_a(key);
    }
  }
}
