package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

abstract class dita_o extends dita_f {
  private final dita_c version;
  private final String detail;
  
  dita_o(dita_c version, String name, String detail){
    super(name, false);
    this.version = version;
    this.detail = detail;
  }  

  @Override
  public String dita_b(){
    return dita_a;
  }
  
  @Override
  public AttributesImpl dita_a(){
    return new AttributesImpl();
  }
  
  @Override
  public String dita_c(){
    return dita_a;
  }

  static dita_c versionOf(dita_o step){
    return step.version;
  }

  static String detailOf(dita_o step){
    return step.detail;
  }
}
