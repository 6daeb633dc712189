// A stand-in for Saxon-PE's com.saxonica.config.ProfessionalConfiguration, which no package registry
// serves: only the member this project calls (dita_h/SaxonLicense). It accepts no licence key.
package com.saxonica.config;

import java.io.Reader;

public class ProfessionalConfiguration extends net.sf.saxon.Configuration {

  public void supplyLicenseKey(Reader reader) {
    throw new UnsupportedOperationException("Saxon-PE is not present: no licence key is accepted");
  }
}
