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
    decode(toChars("pmp&e\\k$5l@ch1lA,g+h@\u007f$+fRha#")), // Catalog resolver class loaded
    decode(toChars("Tip\u0004hGmh(n~mj&nV~")), // getCatalogManager
    decode(toChars("\\~cihCmg/l\u001dti+'Aiw(eEiviaV`t\"{@\"Q5eaiw(|Aoa\u000fh]hh\"{")), // org.apache.xml.resolver.helpers.UrlResourceHandler
    decode(toChars("}c$$hGmh(n\u0013~a4f_za5)P`e4z\u0013jk2gW6$\"gGep.l@,e)m\u0013YV\u000ez\u0013mv\")]cpg{V\u007fk+\u007fVh$3aAcq a\u0013oe3h_cc4")), // No catalog resolver class found: entities and URIs are not resolved through catalogs
    decode(toChars("@ip\u0012{_^a4fF~g\"ARb`+lA")), // setUrlResourceHandler
    decode(toChars("p`e4z\u001e|e3a\u0013YV\u000b)[mj#eV~$4lG,k))GdagjRxe+fT,i&gRka5")), // Class-path URL handler set on the catalog manager
    decode(toChars("P~a&}VHa+lTmp\"")), // createDelegate
    decode(toChars("Tip\u0004hGmh(n")), // getCatalog
    decode(toChars("Pciie\\~w&}Zm*#`Gm[/'aib+lPxm1lpmp&e\\kT5fEe`\"{")), // com.lorsatia.dita_h.ReflectiveCatalogProvider
    decode(toChars("gdagjRxe+fT,v\"z\\`r\"{\u0013oh&z@,g(|_h$)fG,f\")Rog\"z@i`")), // The catalog resolver class could not be accessed
    decode(toChars("\\~cihCmg/l\u001dti+'Aiw(eEivi}\\ch4'pmp&e\\kV\"z\\`r\"{")), // org.apache.xml.resolver.tools.CatalogResolver
    decode(toChars("gdagjRxe+fT,v\"z\\`r\"{\u0013ok2eW,j(}\u0013nag`]\u007fp&gGee3lW")) // The catalog resolver could not be instantiated
  };
  static {
    LOGGER = Logger.getLogger(decode(toChars("Pciie\\~w&}Zm*#`Gm[/"))); // com.lorsatia.dita_h
  }

  protected Object createDelegate() {

    Class<?> catResolverClass;

    Object delegate = null;

    try {
      catResolverClass = IoUtils.loadClass(STRINGS[10], this);

      LOGGER.logp(Level.CONFIG, STRINGS[8], STRINGS[6], STRINGS[0]);

      delegate = catResolverClass.newInstance();

      try {

        Class<?> urlHandlerIntf = IoUtils.loadClass(STRINGS[2], this);

        Object catalogManager = catResolverClass.getDeclaredMethod(STRINGS[7]).invoke(delegate);

        Object resourceManager = catalogManager.getClass().getDeclaredMethod(STRINGS[1]).invoke(catalogManager);

        resourceManager.getClass().getDeclaredMethod(STRINGS[4], urlHandlerIntf).invoke(resourceManager,
                new ClassPathUrlHandler());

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
