package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

abstract class dita_o extends DitaToken {
  private final ItemPosition version;
  private final String detail;
  
  dita_o(ItemPosition version, String name, String detail){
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

  static ItemPosition versionOf(dita_o step){
    return step.version;
  }

  static String detailOf(dita_o step){
    return step.detail;
  }
}
