package com.lorsatia.dita_e;

import com.lorsatia.dita_d.dita_m;
import com.lorsatia.dita_d.dita_o;
import com.lorsatia.dita_d.dita_p;
import com.lorsatia.dita_d.dita_q;

import java.net.MalformedURLException;
import java.util.Map;

import net.sf.saxon.s9api.SaxonApiException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * The comparison engine as its descriptor declares it: the pipeline parameters with their
 * kinds and defaults, the filter chains of the inputs and of the result, the parser and
 * comparator features and the serializer's output properties.
 */
public class dita_n {

  /**
   * Reads an engine descriptor.
   * @param descriptor the descriptor; its system id is the base of the filter URLs
   * @param resolver resolves the descriptor's DTD, null for the bundled one
   * @param validate whether the descriptor is validated against its DTD
   */
  public dita_n(InputSource descriptor, EntityResolver resolver, boolean validate)
      throws com.lorsatia.dita_d.dita_e, SaxonApiException, dita_q {
    throw new UnsupportedOperationException("reading the engine descriptor is not written yet");
  }

  /**
   * Reads and validates an engine descriptor.
   * @param descriptor the descriptor; its system id is the base of the filter URLs
   */
  public dita_n(InputSource descriptor) throws com.lorsatia.dita_d.dita_e, SaxonApiException, dita_q {
    this(descriptor, null, true);
  }

  /** @return the boolean parameters and their defaults, in declaration order */
  public Map<String, Boolean> dita_h() {
    throw new UnsupportedOperationException("not written yet");
  }

  /** @return the string parameters and their defaults, in declaration order */
  public Map<String, String> dita_j() {
    throw new UnsupportedOperationException("not written yet");
  }

  /**
   * Describes the engine and its parameters as text.
   * @param width the line width to wrap at
   * @param indent the indentation of the parameters' descriptions
   */
  public String dita_a(int width, int indent) {
    throw new UnsupportedOperationException("not written yet");
  }

  /**
   * Builds a comparator for the given parameter values; parameters not given keep their defaults.
   */
  public dita_r dita_a(Map<String, Boolean> booleanParams, Map<String, String> stringParams)
      throws com.lorsatia.dita_d.dita_h, com.lorsatia.dita_d.dita_f, com.lorsatia.dita_d.dita_g, dita_p,
      dita_m, com.lorsatia.dita_d.dita_n, com.lorsatia.dita_d.dita_j, com.lorsatia.dita_d.dita_r, dita_o,
      com.lorsatia.dita_d.dita_k, com.lorsatia.dita_d.dita_l, dita_q, MalformedURLException,
      ClassNotFoundException, dita_c {
    throw new UnsupportedOperationException("building the pipeline is not written yet");
  }
}
