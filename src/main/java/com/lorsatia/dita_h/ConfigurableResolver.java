/*
 * Joins URIResolver and EntityResolver in one type that holds a user delegate of each kind and
 * switches resolution sources on or off by the int flags below.
 */
package com.lorsatia.dita_h;

import javax.xml.transform.URIResolver;

import org.xml.sax.EntityResolver;

public interface ConfigurableResolver extends URIResolver, EntityResolver {
  int BUILT_IN_URI_RESOLVER = 0x0;
  int USER_URI_RESOLVER = 0x1;
  int CATALOG_URI_RESOLVER = 0x2;
  
  /**
   * Entity flags reuse 0 and 1, apart from the URI flags.
   */
  int USER_ENTITY_RESOLVER = 0x0;
  int CATALOG_ENTITY_RESOLVER = 0x1;

  EntityResolver getEntityResolver();
  boolean isEntityResolverEnabled(int flag);
  URIResolver getUriResolver();

  boolean isUriResolverEnabled(int flag);
  void setUriResolver(URIResolver userUriResolver);
  void setEntityResolver(EntityResolver entityResolver);

  void setEntityResolverEnabled(int flag, boolean b);
  void setUriResolverEnabled(int entity, boolean value);
}
