/*
 * Shared test helper: parser() makes a namespace-aware SAX reader to set as a filter's parent.
 * run() parses a string through the chain into an identity serializer and returns the text.
 * Callers must set the parent before calling run, since the chain's parse delegates to it.
 */
package com.lorsatia.pipe;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import net.sf.saxon.lib.FeatureKeys;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/** Test helper: runs a filter chain from a parser into an identity serializer. */
public class Filters {

  public static XMLReader parser() throws Exception {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // Namespace awareness makes prefixed elements such as delta:word arrive with their namespace
    // URI, which the filters under test rely on.
    factory.setNamespaceAware(true);
    return factory.newSAXParser().getXMLReader();
  }

  public static String run(XMLReader chain, String xml) throws Exception {
    // The cast and the Saxon feature key assume the factory found is Saxon's.
    SAXTransformerFactory factory = (SAXTransformerFactory) TransformerFactory.newInstance();
    // Lets the serializer act on the output-escaping processing instructions in the event stream
    // instead of writing them out.
    factory.setAttribute(FeatureKeys.USE_PI_DISABLE_OUTPUT_ESCAPING, true);
    TransformerHandler serializer = factory.newTransformerHandler();
    serializer.getTransformer().setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter out = new StringWriter();
    serializer.setResult(new StreamResult(out));
    chain.setContentHandler(serializer);
    // The chain hands the string to its parent parser, and its events go to the serializer; the
    // text is complete once parse returns.
    chain.parse(new InputSource(new StringReader(xml)));
    return out.toString();
  }
}
