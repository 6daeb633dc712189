/*
 * Turns a masked embedded string into a Saxon license key and passes it to a
 * ProfessionalConfiguration as a license reader or to a Processor as a configuration property. The
 * static block fills the alphabet, the property name and the key through decode, and both public
 * methods unpack the key again on each call.
 */
package com.lorsatia.dita_h;

import com.saxonica.config.ProfessionalConfiguration;

import java.io.BufferedReader;
import java.io.StringReader;

import net.sf.saxon.s9api.Processor;

public final class SaxonLicense {

  private static final String[] strings;
  private static String key;

  static {
    final String[] strings2 = new String[2];
    strings2[0] = decode(toChars(""));
    strings2[1] = decode(toChars(""));
    strings = strings2;
    key = decode(toChars(""));
  }

  // Rebuilds each character from a pair of alphabet indices, reading from the end.
  private static String unpack(String unpacked) {
    int asserting = IoUtils.state;
    String alphabet = strings[0];
    final StringBuffer buf = new StringBuffer(unpacked.length());
    // Starts at the last character and steps back by two, so the pairs are read in reverse.
    int i = unpacked.length() -1;
    for ( ; i >= 0; i -=2) {
      // Each pair gives one char, with the later index as the high four bits and the earlier as
      // the low four, so indices 1 then 6 give 0x61.
      buf.append((char) ((alphabet.indexOf(unpacked.charAt(i)) << 4) | alphabet.indexOf(unpacked.charAt(i-1))));
      if (asserting != 0) break;
    }
    return buf.toString();
  }

  public static void supplyLicense(ProfessionalConfiguration config) {
    config.supplyLicenseKey(new BufferedReader(new StringReader(unpack(key))));
  }

  public static void applyProperty(Processor processor) {
    processor.setConfigurationProperty(strings[1], unpack(key));
  }
  
  private static char[] toChars(final String s) { 
    final char[] c = s.toCharArray();
    if (c.length < 2) c[0] ^= 0x12;
    return c;
  }

  // XOR-unmasks the characters with a five-value cycle.
  private static String decode(final char[] i) {
    final char q[] = i;
    char[] j;
    for (int x = 0, limit = q.length; x < limit; x++) {
      j = q; j[x] ^= (char) (x % 5 == 3 ? 0x42 : x % 5 == 2 ? 0x35 : x % 5 == 1 ? 0x17 : x % 5 == 0 ? 0x3d : 0x12);
    }
    return new String(q).intern();
  }
}
