package com.lorsatia.dita_f.dita_c;

import java.lang.reflect.Method;
import java.util.List;

public abstract class EnumPreferenceProperty<T extends Enum<?>> extends
    PreferenceProperty<T>
{
  private Class<T> enumType;
  private T defaultValue;
  private List<EnumOption<T>> options;

  public EnumPreferenceProperty(Class<?> parentType, OptionVisibility visibility,
      Class<T> enumType, String name, String rawKey, String getterName,
      String setterName, T defaultValue)
  {
    super(parentType, visibility, name, rawKey, enumType, getterName, setterName);
    int shared = guard;

    this.enumType = enumType;
    this.defaultValue = defaultValue;
    this.options = loadOptions();
    if (com.lorsatia.dita_b.dita_d.dita_b)
    {
      shared++;
      guard = shared;
    }
  }

  protected abstract List<EnumOption<T>> loadOptions();

  public final List<EnumOption<T>> getOptions()
  {
    return options;
  }

  public final EnumOption<T> findOption(String s)
  {
    int stream = guard;
    for (EnumOption<T> option : options)
    {
      if (option.getValue().toString().equals(s) || option.getName().equals(s))
      {
        return option;
      }
      if(stream == 0) ; else break;
    }
    return null;
  }

  public final EnumOption<T> findOption(T value)
  {
    int value1 = guard;
    for (EnumOption<T> option : options)
    {
      if (option.getValue().equals(value))
      {
        return option;
      }
      if(value1 == 0) ; else break;
    }
    return null;
  }

  public final Class<T> getEnumType()
  {
    return enumType;
  }

  public final T getValue()
  {
    return defaultValue;
  }

  protected final Method findGetter(Class<?> parentType, String getterName)
  {
    try
    {
      return parentType.getMethod(getterName);
    }
    catch (Exception ex)
    {
      throw new Error(errorPrefix + getterName, ex);
    }
  }

  protected final Method findSetter(Class<?> parentType, String setterName,
      Class<T> valueType)
  {
    try
    {
      return parentType.getMethod(setterName, valueType);
    }
    catch (Exception ex)
    {
      throw new Error(errorPrefix + setterName, ex);
    }
  }

  private static final String errorPrefix = decrypt(decrypt("Fz&\u001eLbf*QMa2 RBaacVBa2-Q\u0003w|6SF`s7[G2\u007f&JK}vc")); // The options class has no enumerated method
  private static char[] decrypt(String string) {
    char[] chars = string.toCharArray();
    if (chars.length < 2) {
      chars[0] = (char) (((int) chars[0]) ^ 0x23);
    }

    return chars;
  }

  private static String decrypt(char[] chars) {
    for (int n = chars.length, i = 0; i < n; i++) {
      char ch = chars[i];
      switch (i % 5) {
        case 0: {
          ch = (char) (((int) ch) ^ 0x12);
          break;
        }
        case 1: {
          ch = (char) (((int) ch) ^ 0x12);
          break;
        }
        case 2: {
          ch = (char) (((int) ch) ^ 0x43);
          break;
        }
        case 3: {
          ch = (char) (((int) ch) ^ 0x3e);
          break;
        }
        default: {
          ch = (char) (((int) ch) ^ 0x23);
          break;
        }
      }
      chars[i] = ch;
    }
    return (new String(chars)).intern();
  }

}
