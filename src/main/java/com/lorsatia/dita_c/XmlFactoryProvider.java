package com.lorsatia.dita_c;

import com.lorsatia.dita_d.ParserCreationException;
import com.lorsatia.dita_d.TransformerFactoryException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;

import org.xml.sax.XMLReader;

// Allows access to supported (XMLReader, DocumentBuilderFactory and TransformerFactory) factories.
public interface XmlFactoryProvider {

  /**
   * Returns a new instance of a DocumentBuilderFactory.
   */
  public DocumentBuilderFactory newDocumentBuilderFactory();

  /**
   * The reader EngineComparator uses both to test parser features when they are set and to parse
   * its inputs.
   */
  public XMLReader newDefaultXmlReader() throws ParserCreationException;

  /**
   * 
   * @param jaxpPreferred whether or not to use JAXP or a bundled concrete instance.
   */
  public XMLReader newXmlReader(boolean jaxpPreferred) throws ParserCreationException;

  public TransformerFactory newTransformerFactory() throws TransformerFactoryException;
  /**
   * jaxpPreferred chooses between a JAXP lookup and a bundled concrete factory, as for
   * newXmlReader.
   */
  public TransformerFactory newTransformerFactory(boolean jaxpPreferred) throws TransformerFactoryException;

  /**
   * Whether or not this factory provider uses XMLReader from bundled parser JARs.
   * <p>
   * Returning true here means that bundled factories are used directly without referencing JAXP lookups.
   * @return whether or not this factory provider uses XMLReader from bundled parser JARs.
   */
  public boolean isBundled();

  /**
   * Whether or not this factory provider uses the service provider lookup method of instantiating Factory objects.
   * @return whether or not this factory provider uses service provider lookups.
   */
  public boolean usesServiceProviders();
  
  /**
   * Tell whether or not this XmlFactoryProvider prefers JAXP lookups over bundled concrete instances.
   *   
   */
  public boolean isJaxpPreferred();
}
