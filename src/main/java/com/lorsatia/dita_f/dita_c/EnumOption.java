/*
 * Mutable holder pairing a display name and alias with an enum constant;
 * EnumPreferenceProperty.findOption matches an entry when a string equals its name or the
 * constant's toString, never its alias.
 */
package com.lorsatia.dita_f.dita_c;

public class EnumOption<T extends Enum<?>>
{
  private String name;
  private String alias;
  private T value;

  public EnumOption(String name, String alias, T value)
  {
    this.name = name;
    this.alias = alias;
    this.value = value;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getAlias()
  {
    return alias;
  }

  public void setAlias(String alias)
  {
    this.alias = alias;
  }

  public T getValue()
  {
    return value;
  }

  public void setValue(T value)
  {
    this.value = value;
  }
}
