/*
 * Checks how ModedEntityToXML's preservation mode decides whether entity references survive. Each
 * test parses one fixed document through that filter and then XMLToEntity, and compares the
 * serialized text. In roundTrip mode &e; comes back. In automatic mode it is expanded to its text
 * until setOutputFormat selects the format the test sets. The CDATA section comes back as escaped
 * text either way.
 */
package com.lorsatia.codegen.pipe.filters;

import static org.junit.Assert.assertEquals;

import com.lorsatia.pipe.Filters;
import com.lorsatia.pipe.filters.XMLToEntity;

import org.junit.Test;
import org.xml.sax.XMLReader;

public class ModedEntityToXMLTest {

  private static final String DOC = "<!DOCTYPE a SYSTEM 'a.dtd' [<!ENTITY e 'text'>]>\n<!--c-->\n<a>&e; <![CDATA[<b>]]></a>";

  private static String roundTrip(ModedEntityToXML in) throws Exception {
    XMLReader parser = Filters.parser();
    // External DTD loading is off so that the parse does not fetch a.dtd; the internal subset
    // still declares e.
    parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    in.setParent(parser);
    XMLToEntity out = new XMLToEntity();
    out.setParent(in);
    return Filters.run(out, DOC);
  }

  @Test
  public void roundTripGivesBackDoctypeEntityAndComment() throws Exception {
    ModedEntityToXML in = new ModedEntityToXML();
    in.setPreservationMode("roundTrip");
    assertEquals("<!DOCTYPE a\n  SYSTEM \"a.dtd\" [\n<!ENTITY e \"text\">\n]>\n<!--c--><a>&e; &lt;b&gt;</a>", roundTrip(in));
  }

  @Test
  public void automaticDependsOnTheOutputFormat() throws Exception {
    ModedEntityToXML in = new ModedEntityToXML();
    in.setPreservationMode("automatic");
    assertEquals("<!DOCTYPE a\n  SYSTEM \"a.dtd\" [\n<!ENTITY e \"text\">\n]>\n<!--c--><a>text &lt;b&gt;</a>", roundTrip(in));
    in.setOutputFormat("oxygen-tcs");
    assertEquals("<!DOCTYPE a\n  SYSTEM \"a.dtd\" [\n<!ENTITY e \"text\">\n]>\n<!--c--><a>&e; &lt;b&gt;</a>", roundTrip(in));
  }
}
