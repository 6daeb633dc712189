package com.lorsatia.dita_e;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.stream.StreamResult;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * A comparator configured by the engine: it loads and filters both inputs, compares them and
 * filters and writes the result.
 */
public class dita_r {

  private EntityResolver entityResolver = null;
  private boolean catalogFallback = false;
  private boolean reportProgress = false;
  private String outputOption = null;
  private final List<ProgressReporter> reporters = new ArrayList<ProgressReporter>();
  private long[] redistributionLicense = null;

  /**
   * Sets the resolver for the inputs' external entities and DTDs.
   * @param resolver the resolver, null for none
   * @param catalogFallback whether the built-in catalog resolver is asked as well
   */
  public void dita_a(EntityResolver resolver, boolean catalogFallback) {
    this.entityResolver = resolver;
    this.catalogFallback = catalogFallback;
  }

  /** Sets the resolver for the inputs' external entities and DTDs. */
  public void dita_a(EntityResolver resolver) {
    this.entityResolver = resolver;
  }

  /** Sets whether progress is reported. */
  public void dita_a(boolean reportProgress) {
    this.reportProgress = reportProgress;
  }

  /** Sets the label of the progress reports. */
  public void dita_f(String outputOption) {
    this.outputOption = outputOption;
  }

  /** Adds a progress listener. */
  public void dita_a(ProgressReporter reporter) {
    reporters.add(reporter);
  }

  /** Sets the content of a redistribution licence, passed to the comparator core. */
  public void dita_a(long[] redistributionLicense) {
    this.redistributionLicense = redistributionLicense;
  }

  /** Sets a parser or comparator feature. */
  public void dita_a(String feature, boolean value)
      throws com.lorsatia.dita_d.dita_l, com.lorsatia.dita_d.dita_k {
    throw new UnsupportedOperationException("not written yet");
  }

  /** @return the number of stages a comparison reports */
  public int dita_k() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** Compares two inputs and writes the result. */
  public void dita_a(InputSource a, InputSource b, StreamResult result) throws dita_f, dita_j {
    throw new UnsupportedOperationException("the comparison pipeline is not written yet");
  }

  /** Compares two files and writes the result to a file. */
  public void dita_a(File a, File b, File result) throws dita_f, dita_j {
    throw new UnsupportedOperationException("the comparison pipeline is not written yet");
  }
}
