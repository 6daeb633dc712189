/*
 * Base for tokens that keep a position and detail text; the name serves as both full name and
 * keyword, and the attributes are always empty.
 */
package com.lorsatia.pipe.filters;

import org.xml.sax.helpers.AttributesImpl;

abstract class DitaMiscToken extends DitaToken {
  private final ItemPosition position;
  private final String detail;
  
  DitaMiscToken(ItemPosition position, String name, String detail){
    super(name, false);
    this.position = position;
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

  /**
   * These static accessors give package code the position and detail of any subclass token, since
   * the fields have no instance getters.
   */
  static ItemPosition positionOf(DitaMiscToken step){
    return step.position;
  }

  static String detailOf(DitaMiscToken step){
    return step.detail;
  }
}
