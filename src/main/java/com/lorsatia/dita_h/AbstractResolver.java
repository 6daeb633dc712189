package com.lorsatia.dita_h;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base class for resolvers.  Provides a list of resolvers which are consulted in order until 
 * one provides a result.  Resolvers may return null to indicate that other resolvers should be tried.
 *
 */
abstract class AbstractResolver implements ConfigurableResolver {

  private final URIResolver[] uriResolvers;
  private final EntityResolver[] entityResolvers;

  private final boolean[] uriResolverEnabled;
  private final boolean[] entityResolverEnabled;
  
  private static final Logger LOGGER;
  private static final String[] STRINGS = {
    decode(toChars("\u0014\u000cy8")), // null
    decode(toChars("\u0008\u001cf;C\u000c\u001cP:[\u0013\rl")), // resolveEntity
    decode(toChars("\u0019\u0016xzC\u0015\u000bf5[\u0013\u0018;0F\u000e\u0018J<\u0001;\u001bf ]\u001b\u001aa\u0006J\u0009\u0016y\"J\u0008")), // com.lorsatia.dita_h.AbstractResolver
    decode(toChars("\u001f\u0017a=[\u0003Yg1\\\u0015\u0015c1]Z\\qn\u000f\u001f\u0017a=[\u0003+p'@\u0016\u000fp&\\!\\q\u0009\u000f\u0008\u001ca!]\u0014\u001cqt\n\u0009")), // entity resolver %d: entityResolvers[%d] returned %s
    decode(toChars("\u001f\u0017a=[\u0003Yg1\\\u0015\u0015c1]Z\\qn\u000f\u001f\u0017a=[\u0003+p'@\u0016\u000fp&\\!\\q\u0009\u000fGY0'\u0003Z\u001c{ F\u000e\u0000G1\\\u0015\u0015c1]?\u0017t6C\u001f\u001dNqK'Y(t\n\u0018")), // entity resolver %d: entityResolvers[%d] = %s, entityResolverEnabled[%d] = %b
    decode(toChars("\u0008\u001cf;C\u000c\u001c")), // resolve
    decode(toChars("/+\\t]\u001f\nz8Y\u001f\u000b5qK@Y`&F(\u001cf;C\u000c\u001cg't_\u001dHt]\u001f\r`&A\u001f\u001d5q\\")), // URI resolver %d: uriResolvers[%d] returned %s
    decode(toChars("/+\\t]\u001f\nz8Y\u001f\u000b5qK@Y`&F(\u001cf;C\u000c\u001cg't_\u001dHt\u0012Z\\fx\u000f\u000f\u000b|\u0006J\u0009\u0016y\"J\u0008<{5M\u0016\u001cq\u000f\n\u001e$5i\u000f_\u001b")) // URI resolver %d: uriResolvers[%d] = %s, uriResolverEnabled[%d] = %b
  };
  static {
    LOGGER = Logger.getLogger(decode(toChars("\u0019\u0016xzC\u0015\u000bf5[\u0013\u0018;0F\u000e\u0018J<"))); // com.lorsatia.dita_h
  }
  
  public AbstractResolver() {

    this.uriResolvers = new URIResolver[3];
    this.entityResolvers = new EntityResolver[2];

    this.uriResolverEnabled = new boolean[uriResolvers.length];
    this.entityResolverEnabled = new boolean[entityResolvers.length];

    com.lorsatia.dita_c.ConfigStore.systemSettings().reloadAndResolve();

    Object catalogProvider = this.createDelegate();
    if (catalogProvider != null) {
      this.uriResolvers[CATALOG_URI_RESOLVER] = (URIResolver) (catalogProvider);
      this.entityResolvers[CATALOG_ENTITY_RESOLVER] = (EntityResolver) catalogProvider;
    } 
    
    this.uriResolvers[BUILT_IN_URI_RESOLVER] = new DitaUriResolver();
    for (int i = 0; i < uriResolverEnabled.length; i++) {
      uriResolverEnabled[i] = true;
    }
    for (int i = 0; i < entityResolverEnabled.length; i++) {
      entityResolverEnabled[i] = true;
    }

  }

  /**
   * Provides the delegate resolver for URIs and entities which implements both interfaces.
   *
   * @return resolver
   */
  protected abstract Object createDelegate();

  public URIResolver getUriResolver() {
    return uriResolvers[USER_URI_RESOLVER];
  }

  public EntityResolver getEntityResolver() {
    return entityResolvers[USER_ENTITY_RESOLVER];
  }

  public boolean isUriResolverEnabled(int i) {
    return uriResolverEnabled[i];
  }

  public boolean isEntityResolverEnabled(int i) {
    return entityResolverEnabled[i];
  }

  public void setUriResolver(URIResolver resolver) {
    this.uriResolvers[USER_URI_RESOLVER] = resolver;
  }

  public void setEntityResolver(EntityResolver entityResolver) {
    this.entityResolvers[USER_ENTITY_RESOLVER] = entityResolver;
  }

  public void setUriResolverEnabled(int i, boolean enabled) {
    uriResolverEnabled[i] = enabled;
  }

  public void setEntityResolverEnabled(int i, boolean enabled) {
    entityResolverEnabled[i] = enabled;
  }

  public Source resolve(String href, String base)
          throws TransformerException {

    Source source = null;

    LOGGER.entering(STRINGS[2], STRINGS[5], new Object[]{href, base});

    for (int i = 0; source == null && i < uriResolvers.length; i++) {
      final URIResolver delegate = uriResolvers[i];
      if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.logp(Level.FINER, STRINGS[2], STRINGS[1], String.format(
                STRINGS[7],
                i, i, delegate != null ? delegate.toString() : STRINGS[0], i, uriResolverEnabled[i]));
      }
      if (uriResolverEnabled[i] && delegate != null) {
        source = delegate.resolve(href, base);
        if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.logp(Level.FINER, STRINGS[2], STRINGS[1], String.format(
                  STRINGS[6],
                  i, i, source != null ? source.toString() : STRINGS[0]));
        }
      }
    }

    return source;

  }

  public InputSource resolveEntity(String publicId, String systemId)
          throws SAXException, IOException {

    LOGGER.entering(STRINGS[2], STRINGS[1], new Object[]{publicId, systemId});

    InputSource result = null;

    for (int i = 0; result == null && i < entityResolvers.length; i++) {
      final EntityResolver delegate = entityResolvers[i];
      if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.logp(Level.FINER, STRINGS[2], STRINGS[1], String.format(
                STRINGS[4],
                i, i, delegate != null ? delegate.toString() : STRINGS[0], i, entityResolverEnabled[i]));
      }
      if (entityResolverEnabled[i] && delegate != null) {
        result = delegate.resolveEntity(publicId, systemId);
        if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.logp(Level.FINER, STRINGS[2], STRINGS[1], String.format(
                  STRINGS[3],
                  i, i, result != null ? result.toString() : STRINGS[0]));
        }
      }
    }

    return result;
  }

  // Strings are stored masked and unmasked when the class is loaded.
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x2f;
    }
    return chars;
  }

  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 122;
          break;
        case 1:
          key = 121;
          break;
        case 2:
          key = 21;
          break;
        case 3:
          key = 84;
          break;
        default:
          key = 47;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

}
