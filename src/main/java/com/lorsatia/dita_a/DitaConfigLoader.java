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
            } catch (dita_a ex) { 
                loadError = ex;
            }
        }
   }
   
    boolean isLoaded() {return config != null; }

    dita_m get() throws dita_g, dita_a {

        if (config == null) {
            if (loadError != null) {
                throw loadError;
            } else {
                throw new dita_g();
            }
        }
        return config;
    }
    
    private dita_m parse(InputStream input) throws dita_a {
        Properties p = new Properties();
        try {
            p.load(input);
        } catch (IOException ex) { throw new dita_a(strings[0]); }
        finally {
            try {
                input.close();
            } catch (IOException ex) { throw new dita_a(strings[1]); }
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
    private dita_a loadError;

    
   //<editor-fold defaultstate="collapsed" desc="String deobfuscation code">
   private static final String[] strings;
   static { strings = new String[] {
      fromChars(toChars("?\u001d\u0001}\u0018\\\u001c\u001be\\\u000e\u0017\u0015u\\\u0008\u001a\u00111\u0010\u0015\u0011\u0011\u007f\u000f\u0019R\u0012x\u0010\u0019")), // Could not read the license file
      fromChars(toChars("?\u001d\u0001}\u0018\\\u001c\u001be\\\u001f\u001e\u001bb\u0019\\\u0006\u001ct\\\u0010\u001b\u0017t\u0012\u000f\u0017Tw\u0015\u0010\u0017")) }; } // Could not close the license file
   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x7c); } return ch; }
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x7c); break; case 1: ch[i] = (char) (ch[i] ^ 0x72); break; case 2: ch[i] = (char) (ch[i] ^ 0x74); break; case 3: ch[i] = (char) (ch[i] ^ 0x11); break; default: ch[i] = (char) (ch[i] ^ 0x7c); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>

}
