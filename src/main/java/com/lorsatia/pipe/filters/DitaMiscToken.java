package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

abstract class DitaMiscToken extends DitaToken {
  private final ItemPosition version;
  private final String detail;
  
  DitaMiscToken(ItemPosition version, String name, String detail){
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

  static ItemPosition positionOf(DitaMiscToken step){
    return step.version;
  }

  static String detailOf(DitaMiscToken step){
    return step.detail;
  }
}
