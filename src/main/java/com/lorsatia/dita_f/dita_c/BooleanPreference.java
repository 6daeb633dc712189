package com.lorsatia.dita_f.dita_c;

import java.lang.reflect.Method;

public class BooleanPreference extends PreferenceProperty<Boolean>
{
  private boolean value;

  public BooleanPreference(Class<?> parentType, OptionVisibility visibility, String name,
      String key, String getterName, String setterName, boolean defaultValue)
  {
    super(parentType, visibility, name, key, Boolean.class, getterName, setterName);
    value = defaultValue;
  }

  public Boolean getValue()
  {
    return value;
  }

  public void setValue(boolean value)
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
      Class<Boolean> valueType)
  {
    try
    {
      return parentType.getMethod(setterName, boolean.class);
    }
    catch (Exception ex)
    {
      throw new Error(errorPrefix + setterName, ex);
    }
  }

  private static final String errorPrefix = decrypt(decrypt("t\u0018\u000e;\u0016P\u0004\u0002t\u0017SP\u0008w\u0018S\u0003Ks\u0018SP\u0005tYB\u001f\u0004w\u001cA\u001eKv\u001cT\u0018\u0004\u007fY")); // The options class has no boolean method
  private static char[] decrypt(String string) {
    char[] chars = string.toCharArray();
    if (chars.length < 2) {
      chars[0] = (char) (((int) chars[0]) ^ 0x79);
    }

    return chars;
  }

  private static String decrypt(char[] chars) {
    for (int n = chars.length, i = 0; i < n; i++) {
      char ch = chars[i];
      switch (i % 5) {
        case 0: {
          ch = (char) (((int) ch) ^ 0x20);
          break;
        }
        case 1: {
          ch = (char) (((int) ch) ^ 0x70);
          break;
        }
        case 2: {
          ch = (char) (((int) ch) ^ 0x6b);
          break;
        }
        case 3: {
          ch = (char) (((int) ch) ^ 0x1b);
          break;
        }
        default: {
          ch = (char) (((int) ch) ^ 0x79);
          break;
        }
      }
      chars[i] = ch;
    }
    return (new String(chars)).intern();
  }

}
