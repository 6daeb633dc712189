package com.lorsatia.dita_f.dita_c;

import java.lang.reflect.Method;

public abstract class PreferenceProperty<T>
{
  private String name;
  private String rawKey;
  private String key;
  private OptionVisibility visibility;
  private Method setterMethod;
  private Method getterMethod;
  private Class<T> valueType;

  
public static int guard;
public PreferenceProperty(Class<?> parentType, OptionVisibility visibility, String name,
      String key, Class<T> valueType, String getterName, String setterName)
  {
    	int shared = guard;
    this.visibility = visibility;
    this.name = name;
    this.key = sanitize(key);
    this.rawKey = key;

    this.getterMethod = (getterName == null ? null : findGetter(parentType, getterName));
    this.setterMethod = (setterName == null ? null : findSetter(parentType, setterName, valueType));
    this.valueType = valueType;
    if(shared != 0)
  	com.lorsatia.dita_b.dita_d.dita_b = !com.lorsatia.dita_b.dita_d.dita_b;
  }

  protected abstract Method findGetter(Class<?> parentType, String getterName);

  protected abstract Method findSetter(Class<?> parentType, String setterName, Class<T> valueType);

  public OptionVisibility getVisibility()
  {
    return visibility;
  }

  public void setVisibility(OptionVisibility visibility)
  {
    this.visibility = visibility;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getKey()
  {
    return key;
  }

  public void setKey(String key)
  {
    this.key = sanitize(key);
  }

  private String sanitize(String key)
  {
    return key.replaceAll(patterns[0], "").replaceAll(patterns[2], "")
        .replaceAll(patterns[1], "");
  }

  public String getRawKey()
  {
    return rawKey;
  }

  public void setRawKey(String key)
  {
    this.rawKey = key;
  }

  public Method getSetterMethod()
  {
    return setterMethod;
  }

  public void setSetterMethod(Method setterMethod)
  {
    this.setterMethod = setterMethod;
  }

  public void setGetterMethod(Method getterMethod)
  {
    this.getterMethod = getterMethod;
  }

  public Method getGetterMethod()
  {
    return getterMethod;
  }

  public Class<T> getValueType()
  {
    return valueType;
  }

  public abstract T getValue();

  private static final String patterns[] = { decrypt(decrypt("\nI8")), // \s+
      decrypt(decrypt("\rdOFw\n\u0017N")), decrypt(decrypt("\u0008a=mt\u000b\u0011")) }; // [^\w.\-] | ^[.\-]+
  private static char[] decrypt(String string) {
    char[] chars = string.toCharArray();
    if (chars.length < 2) {
      chars[0] = (char) (((int) chars[0]) ^ 0x59);
    }

    return chars;
  }

  private static String decrypt(char[] chars) {
    for (int n = chars.length, i = 0; i < n; i++) {
      char ch = chars[i];
      switch (i % 5) {
        case 0: {
          ch = (char) (((int) ch) ^ 0x56);
          break;
        }
        case 1: {
          ch = (char) (((int) ch) ^ 0x3a);
          break;
        }
        case 2: {
          ch = (char) (((int) ch) ^ 0x13);
          break;
        }
        case 3: {
          ch = (char) (((int) ch) ^ 0x31);
          break;
        }
        default: {
          ch = (char) (((int) ch) ^ 0x59);
          break;
        }
      }
      chars[i] = ch;
    }
    return (new String(chars)).intern();
  }

}
