// A stand-in for the UrlResourceHandler of a patched xml-resolver, which no package registry serves:
// only the member this project calls (dita_h/ClassPathUrlHandler implements it). Stock xml-resolver 1.2
// never calls it.
package org.apache.xml.resolver.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public interface UrlResourceHandler {

  InputStream openStream(URL url) throws IOException;
}
