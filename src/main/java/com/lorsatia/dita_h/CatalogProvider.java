package com.lorsatia.dita_h;

import org.apache.xml.resolver.CatalogManager;
import org.apache.xml.resolver.helpers.UrlResourceHandler;
import org.apache.xml.resolver.tools.CatalogResolver;

/**
 * 
 * Provides a catalog resolver based on the xml-resolver classes.
 * 
 */
class CatalogProvider extends AbstractResolver {

  protected Object createDelegate() {
    final CatalogManager catalogManager = new CatalogManager();
    try { // only a patched xml-resolver offers the handler
      CatalogManager.class.getMethod("setUrlResourceHandler", UrlResourceHandler.class)
          .invoke(catalogManager, new ClassPathUrlHandler());
    } catch (Exception e) {
      // stock xml-resolver: catalogs are read without the class-path handler
    }
    return new CatalogResolver(catalogManager);
  }

}
