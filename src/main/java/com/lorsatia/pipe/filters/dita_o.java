package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

abstract class dita_o extends DitaToken {
  private final dita_c version;
  private final String detail;
  
  dita_o(dita_c version, String name, String detail){
    super(name, false);
    this.version = version;
    this.detail = detail;
  }  

  @Override
  public String getFullName(){
    return name;
  }
  
  @Override
  public AttributesImpl toAttributes(){
    return new AttributesImpl();
  }
  
  @Override
  public String getKeyword(){
    return name;
  }

  static dita_c versionOf(dita_o step){
    return step.version;
  }

  static String detailOf(dita_o step){
    return step.detail;
  }
}
