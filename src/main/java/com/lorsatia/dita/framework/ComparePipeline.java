package com.lorsatia.dita.framework;

import com.lorsatia.dita.DifferentRootElementException;
import com.lorsatia.dita.DitaCompare;
import com.lorsatia.dita.FilterProcessingException;
import com.lorsatia.dita.InputLoadException;
import com.lorsatia.dita.InvalidInputException;
import com.lorsatia.dita.LicenseException;
import com.lorsatia.dita.ParserException;
import com.lorsatia.dita.SerializationException;
import com.lorsatia.dita_f.dita_k;

import java.util.Map;

import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

public class ComparePipeline extends dita_k {

    
    public ComparePipeline(dita_d ctxt, Map<com.lorsatia.dita_f.dita_c.dita_c<?>, Object> parameters) {
        super(ctxt, parameters);
        config = ctxt;
    }
    
    @Override
    public void dita_a(InputSource f, InputSource s, StreamResult outputRes) throws com.lorsatia.dita_f.dita_a.dita_a {
        DitaCompare dc;
        
        try {
            dc = new DitaCompare();
            for (com.lorsatia.dita_f.dita_e.dita_a dca : super.dita_c())
            dc.addDitaCompareProgressListener(new ProgressListenerAdapter(dca));
        } catch (ParserException ex) {
            throw new Error(strings[0], ex);
        }
        dita_a(dc);
        
        if (dita_f() != null) {
         dc.setEntityResolver(dita_f(), dita_g());  
        }
        
        
        try {
            dc.compare(f, s, outputRes);
        } catch (LicenseException ex) {
            throw new com.lorsatia.dita_f.dita_a.dita_c(ex.getMessage(), ex);
        } catch (com.lorsatia.dita.ParserException ex) {
            throw new Error(strings[1], ex);
        } catch (SerializationException ex) {
            throw new com.lorsatia.dita_f.dita_a.dita_d(ex.getMessage(), ex);
        } catch (InputLoadException ex) {
            throw new com.lorsatia.dita_f.dita_a.dita_b(ex.getMessage(), ex);
        } catch (FilterProcessingException ex) {
            throw new com.lorsatia.dita_f.dita_a.dita_a(ex.getMessage(), ex);
        } catch (DifferentRootElementException ex) {
            throw new com.lorsatia.dita_f.dita_a.dita_b(ex.getMessage(), ex);
        } catch (InvalidInputException ex) {
            throw new com.lorsatia.dita_f.dita_a.dita_b(ex.getMessage(), ex);
        } 
    }

    public dita_d config;

    @Override
    public boolean dita_d() {
        return true;
    }
    
    public static boolean guard = false;

    @Override
    public boolean dita_e() {
        return false;
    }

    
   //<editor-fold defaultstate="collapsed" desc="String deobfuscation code">
   private static final String[] strings;
   static { strings = new String[] {
      fromChars(toChars("")),
      fromChars(toChars("")) }; }
   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x31); } return ch; }
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x26); break; case 1: ch[i] = (char) (ch[i] ^ 0x03); break; case 2: ch[i] = (char) (ch[i] ^ 0x48); break; case 3: ch[i] = (char) (ch[i] ^ 0x7b); break; default: ch[i] = (char) (ch[i] ^ 0x31); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>

}
