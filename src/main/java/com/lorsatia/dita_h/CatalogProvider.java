package com.lorsatia.dita_h;

import org.apache.xml.resolver.CatalogManager;
import org.apache.xml.resolver.tools.CatalogResolver;

/**
 * 
 * Provides a catalog resolver based on the xml-resolver classes.
 * 
 */
class CatalogProvider extends AbstractResolver {

  protected Object createDelegate() {
    final CatalogManager catalogManager = new CatalogManager();
    catalogManager.setUrlResourceHandler(new dita_b());
    return new CatalogResolver(catalogManager);
  }

}
