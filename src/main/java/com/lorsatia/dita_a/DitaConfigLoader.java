package com.lorsatia.dita_a;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// Loads a configuration from a properties stream. A load failure is kept and
// rethrown when the configuration is requested.

class DitaConfigLoader {

    private DitaConfigLoader(final dita_i o) {
        owner = o;
        config = null;
        loadError = null;
    }

    void load(InputStream input) {
        if (input != null) {
            try {
                dita_m c = parse(input);
                owner.dita_a(c); 
                config = c;
            } catch (DitaException ex) { 
                loadError = ex;
            }
        }
   }
   
    boolean isLoaded() {return config != null; }

    dita_m get() throws DitaGeneralException, DitaException {

        if (config == null) {
            if (loadError != null) {
                throw loadError;
            } else {
                throw new DitaGeneralException();
            }
        }
        return config;
    }
    
    private dita_m parse(InputStream input) throws DitaException {
        Properties p = new Properties();
        try {
            p.load(input);
        } catch (IOException ex) { throw new DitaException(strings[0]); }
        finally {
            try {
                input.close();
            } catch (IOException ex) { throw new DitaException(strings[1]); }
        }

        dita_m c = new dita_m();
        c.dita_a(p);
        return c;
    }

    DitaConfigLoader(dita_i o, DitaAccessMarker marker) {
        this(o);
    }

    final private dita_i owner;
    private dita_m config;
    private DitaException loadError;

    
   //<editor-fold defaultstate="collapsed" desc="String deobfuscation code">
   private static final String[] strings;
   static { strings = new String[] {
      fromChars(toChars("")),
      fromChars(toChars("")) }; }
   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x7c); } return ch; }
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x7c); break; case 1: ch[i] = (char) (ch[i] ^ 0x72); break; case 2: ch[i] = (char) (ch[i] ^ 0x74); break; case 3: ch[i] = (char) (ch[i] ^ 0x11); break; default: ch[i] = (char) (ch[i] ^ 0x7c); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>

}
