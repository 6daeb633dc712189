package com.lorsatia.dita_h;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Provides a catalog resolver loaded reflectively from the classpath.
 *
 */
class ReflectiveCatalogProvider extends AbstractResolver {

  private static final Logger LOGGER;
  private static final String[] STRINGS = {
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars(""))
  };
  static {
    LOGGER = Logger.getLogger(decode(toChars("")));
  }

  protected Object createDelegate() {

    Class<?> catResolverClass;

    Object delegate = null;

    try {
      catResolverClass = dita_k.dita_d(STRINGS[10], this);

      LOGGER.logp(Level.CONFIG, STRINGS[8], STRINGS[6], STRINGS[0]);

      delegate = catResolverClass.newInstance();

      try {

        Class<?> urlHandlerIntf = dita_k.dita_d(STRINGS[2], this);

        Object catalogManager = catResolverClass.getDeclaredMethod(STRINGS[7]).invoke(delegate);

        Object resourceManager = catalogManager.getClass().getDeclaredMethod(STRINGS[1]).invoke(catalogManager);

        resourceManager.getClass().getDeclaredMethod(STRINGS[4], urlHandlerIntf).invoke(resourceManager,
                new dita_b());

        LOGGER.logp(Level.CONFIG, STRINGS[8], STRINGS[6], STRINGS[5]);

      } catch (ClassNotFoundException cnfe) {
        // ignore: the handler is optional
      } catch (NoSuchMethodException e) {
        // ignore: the handler is optional
      } catch (IllegalArgumentException e) {
        // ignore: the handler is optional
      } catch (IllegalAccessException e) {
        // ignore: the handler is optional
      } catch (InvocationTargetException e) {
        // ignore: the handler is optional
      }
    } catch (ClassNotFoundException e) {
      LOGGER.logp(Level.INFO, STRINGS[8], STRINGS[6], STRINGS[3]);
    } catch (InstantiationException ie) {
      LOGGER.logp(Level.WARNING, STRINGS[8], STRINGS[6],
              STRINGS[11], ie);
    } catch (IllegalAccessException iae) {
      LOGGER.logp(Level.WARNING, STRINGS[8], STRINGS[6],
              STRINGS[9], iae);
    }

    return delegate;

  }

  // Strings are stored masked and unmasked when the class is loaded.
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 9;
    }
    return chars;
  }

  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 51;
          break;
        case 1:
          key = 12;
          break;
        case 2:
          key = 4;
          break;
        case 3:
          key = 71;
          break;
        default:
          key = 9;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

}
