package com.lorsatia.dita_h;

import javax.xml.transform.URIResolver;

import org.xml.sax.EntityResolver;

public interface ConfigurableResolver extends URIResolver, EntityResolver {
  int OPTION_A = 0x0;
  int OPTION_B = 0x1;
  int OPTION_C = 0x2;
  
  int OPTION_D = 0x0;
  int OPTION_E = 0x1;

  EntityResolver getEntityResolver();
  boolean getFlag(int flag);
  URIResolver getUriResolver();

  boolean isFlagSet(int flag);
  void setUriResolver(URIResolver userUriResolver);
  void setEntityResolver(EntityResolver entityResolver);

  void setFlag(int flag, boolean b);
  void setOption(int entity, boolean value);
}
