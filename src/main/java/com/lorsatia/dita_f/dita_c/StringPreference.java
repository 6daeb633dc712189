package com.lorsatia.dita_f.dita_c;

import java.lang.reflect.Method;

public class StringPreference extends PreferenceProperty<String>
{
  private String value;

  public StringPreference(Class<?> parentType, OptionVisibility visibility, String name,
      String rawKey, String getterName, String setterName, String defaultValue)
  {
    super(parentType, visibility, name, rawKey, String.class, getterName, setterName);
    value = defaultValue;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  protected Method findGetter(Class<?> parentType, String getterName)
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

  protected Method findSetter(Class<?> parentType, String setterName,
      Class<String> valueType)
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

  private static final String errorPrefix = decrypt(decrypt("!?\u0000\u001b4\u0005#\u000cT5\u0006w\u0006W:\u0006$ES:\u0006w\u000bT{\u0006#\u0017R5\u0012w\u0008^/\u001d8\u0001\u001b")); // The options class has no string method
  private static char[] decrypt(String string) {
    char[] chars = string.toCharArray();
    if (chars.length < 2) {
      chars[0] = (char) (((int) chars[0]) ^ 0x5b);
    }

    return chars;
  }

  private static String decrypt(char[] chars) {
    for (int n = chars.length, i = 0; i < n; i++) {
      char ch = chars[i];
      switch (i % 5) {
        case 0: {
          ch = (char) (((int) ch) ^ 0x75);
          break;
        }
        case 1: {
          ch = (char) (((int) ch) ^ 0x57);
          break;
        }
        case 2: {
          ch = (char) (((int) ch) ^ 0x65);
          break;
        }
        case 3: {
          ch = (char) (((int) ch) ^ 0x3b);
          break;
        }
        default: {
          ch = (char) (((int) ch) ^ 0x5b);
          break;
        }
      }
      chars[i] = ch;
    }
    return (new String(chars)).intern();
  }

}
