package com.lorsatia.dita_b;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

/**
 * Test seam: a core factory whose cores run the comparison just behind the licence and signer checks.
 */
public class CoreSeam {

  public static dita_oc factory() {
    return new dita_oc() {
      public dita_mc createCore() {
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
  public static class Core extends dita_mc {
    final dita_nc core = new dita_nc();

    public void dita_a(String key, boolean value) throws CoreConfigurationError {
      core.dita_a(key, value);
    }

    public boolean dita_a(String key) throws CoreConfigurationError {
      return core.dita_a(key);
    }

    public void dita_a(String key, Object value) throws CoreConfigurationError {
      core.dita_a(key, value);
    }

    public Object dita_b(String key) throws CoreConfigurationError {
      return core.dita_b(key);
    }

    public void dita_a(Source a, Source b, Result result) throws CoreException {
      core.configure();
      core.compareAfterChecks(a, b, result);
    }

    public boolean dita_a(Source a, Source b) throws CoreException {
      core.configure();
      return core.equalAfterChecks(a, b);
    }

    public void dita_a(CoreErrorListener listener) {
      core.dita_a(listener);
    }

    public CoreErrorListener dita_a() {
      return core.dita_a();
    }

    public void dita_a(long[] key) throws dita_w, dita_cb, dita_u, dita_z, dita_x, dita_y, dita_v {
      core.dita_a(key);
    }
  }
}
