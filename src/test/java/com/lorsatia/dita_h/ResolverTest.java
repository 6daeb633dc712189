/*
 * Tests how DTDs are found when DITA topics are parsed. rootClass parses a topic with a relative
 * DTD reference through a given entity resolver and reads the class attribute, which only the DTD
 * supplies as a default. That value shows which DTD was used. The tests cover the built-in catalog
 * resolvers, a user resolver asked before the catalog, turning the catalog off, and finding a
 * resource through the caller's class loader.
 */
package com.lorsatia.dita_h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Source;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ResolverTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  // the DTD's system id is relative and no topic.dtd lies beside the file: only the catalog can find it
  private String rootClass(EntityResolver resolver) throws Exception {
    File topic = tmp.newFile("t.dita");
    Files.write(topic.toPath(), ("<!DOCTYPE topic PUBLIC \"-//OASIS//DTD DITA Topic//EN\" \"topic.dtd\">"
        + "<topic id=\"t\"><title>T</title></topic>").getBytes("UTF-8"));
    // The topic has no class attribute, so the recorded value comes from the DTD's attribute
    // default.
    final List<String> classes = new ArrayList<String>();
    XMLReader reader = com.lorsatia.dita_c.XmlFactoryProviders.getXmlFactoryProvider().newDefaultXmlReader();
    reader.setEntityResolver(resolver);
    reader.setContentHandler(new DefaultHandler() {
      public void startElement(String uri, String local, String qName, Attributes atts) {
        classes.add(atts.getValue("class"));
      }
    });
    try {
      reader.parse(topic.toURI().toString());
    } finally {
      // Deleted so the next call's newFile with the same name succeeds, since
      // TemporaryFolder.newFile fails if the file exists.
      topic.delete();
    }
    return classes.get(0);
  }

  @Test
  public void builtInResolversFindTheDitaDtdsThroughTheCatalog() throws Exception {
    // Both the factory's resolver and a bare CatalogProvider find the DITA topic DTD, whose
    // default class is "- topic/topic ".
    assertEquals("- topic/topic ", rootClass(ResolverFactory.create()));
    assertEquals("- topic/topic ", rootClass(new CatalogProvider()));
  }

  @Test
  public void userResolverIsAskedBeforeTheCatalogWhichCanBeTurnedOff() throws Exception {
    final List<String> asked = new ArrayList<String>();
    ConfigurableResolver resolver = ResolverFactory.create();
    // Answers the first request with an inline declaration giving a different class default, and
    // null after that.
    resolver.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        asked.add(publicId);
        return asked.size() > 1 ? null
            : new InputSource(new StringReader("<!ATTLIST topic class CDATA '- user/topic '>"));
      }
    });
    // With the catalog on, the user resolver is still asked first, and its answer wins.
    resolver.setEntityResolverEnabled(ConfigurableResolver.CATALOG_ENTITY_RESOLVER, true);
    assertEquals("- user/topic ", rootClass(resolver));
    // The first request carries the DTD's public id.
    assertEquals("-//OASIS//DTD DITA Topic//EN", asked.get(0));

    // With the catalog off and the user resolver answering null, the parser looks for topic.dtd
    // beside the file and fails with FileNotFoundException.
    resolver.setEntityResolverEnabled(ConfigurableResolver.CATALOG_ENTITY_RESOLVER, false);
    try {
      rootClass(resolver);
      fail("parsed without the catalog");
    } catch (FileNotFoundException e) {
      assertNull(resolver.resolveEntity("-//OASIS//DTD DITA Topic//EN", "topic.dtd"));
    }
  }

  @Test
  public void resourceOnlyTheCallersLoaderSeesIsFoundAsASource() throws Exception {
    Thread thread = Thread.currentThread();
    ClassLoader context = thread.getContextClassLoader();
    // A loader with no URLs and no parent finds nothing, so the resource can only come through the
    // loader of the object passed to makeResourceSource.
    thread.setContextClassLoader(new URLClassLoader(new URL[0], null));
    try {
      Source source = IoUtils.makeResourceSource("com/lorsatia/dita/engine/engine.xml", this);
      assertTrue(source.getSystemId(), source.getSystemId().endsWith("/com/lorsatia/dita/engine/engine.xml"));
    } finally {
      thread.setContextClassLoader(context);
    }
  }
}
