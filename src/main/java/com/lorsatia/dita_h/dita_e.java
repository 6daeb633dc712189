package com.lorsatia.dita_h;

import javax.xml.transform.URIResolver;

import org.xml.sax.EntityResolver;

public interface dita_e extends URIResolver, EntityResolver {
  int OPTION_A = 0x0;
  int OPTION_B = 0x1;
  int OPTION_C = 0x2;
  
  int OPTION_D = 0x0;
  int OPTION_E = 0x1;

  EntityResolver dita_b();
  boolean dita_b(int flag);
  URIResolver getUriResolver();

  boolean isUriResolverEnabled(int flag);
  void setUriResolver(URIResolver userUriResolver);
  void dita_a(EntityResolver entityResolver);

  void dita_b(int flag, boolean b);
  void setUriResolverEnabled(int entity, boolean value);
}
