package com.lorsatia.dita.framework;

import com.lorsatia.dita.DifferentRootElementException;
import com.lorsatia.dita.DitaCompare;
import com.lorsatia.dita.FilterProcessingException;
import com.lorsatia.dita.InputLoadException;
import com.lorsatia.dita.InvalidInputException;
import com.lorsatia.dita.LicenseException;
import com.lorsatia.dita.ParserException;
import com.lorsatia.dita.SerializationException;
import com.lorsatia.dita_f.DocumentTransformation;
import com.lorsatia.dita_f.dita_a.IoTransformException;
import com.lorsatia.dita_f.dita_a.ParseTransformException;
import com.lorsatia.dita_f.dita_a.TransformException;
import com.lorsatia.dita_f.dita_a.ValidationTransformException;

import java.util.Map;

import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

public class ComparePipeline extends DocumentTransformation {

    
    public ComparePipeline(DitaCompareOptions ctxt, Map<com.lorsatia.dita_f.dita_c.PreferenceProperty<?>, Object> parameters) {
        super(ctxt, parameters);
        config = ctxt;
    }
    
    @Override
    public void transform(InputSource f, InputSource s, StreamResult outputRes) throws TransformException {
        DitaCompare dc;
        
        try {
            dc = new DitaCompare();
            for (com.lorsatia.dita_f.dita_e.LogSink dca : super.getListeners())
            dc.addDitaCompareProgressListener(new ProgressListenerAdapter(dca));
        } catch (ParserException ex) {
            throw new Error(strings[0], ex);
        }
        applyParameters(dc);
        
        if (getEntityResolver() != null) {
         dc.setEntityResolver(getEntityResolver(), isResolveEntities());  
        }
        
        
        try {
            dc.compare(f, s, outputRes);
        } catch (LicenseException ex) {
            throw new ValidationTransformException(ex.getMessage(), ex);
        } catch (com.lorsatia.dita.ParserException ex) {
            throw new Error(strings[1], ex);
        } catch (SerializationException ex) {
            throw new IoTransformException(ex.getMessage(), ex);
        } catch (InputLoadException ex) {
            throw new ParseTransformException(ex.getMessage(), ex);
        } catch (FilterProcessingException ex) {
            throw new TransformException(ex.getMessage(), ex);
        } catch (DifferentRootElementException ex) {
            throw new ParseTransformException(ex.getMessage(), ex);
        } catch (InvalidInputException ex) {
            throw new ParseTransformException(ex.getMessage(), ex);
        } 
    }

    public DitaCompareOptions config;

    @Override
    public boolean supportsEntityResolver() {
        return true;
    }
    
    public static boolean guard = false;

    @Override
    public boolean supportsUriResolver() {
        return false;
    }

    
   //<editor-fold defaultstate="collapsed" desc="String deobfuscation code">
   private static final String[] strings;
   static { strings = new String[] {
      fromChars(toChars("rk-[RIn8\u001aCOp'\u0015\u0011El=\u0017U\u0006m'\u000f\u0011Dfh\u0008TR#=\u000b")), // The comparison could not be set up
      fromChars(toChars("rk-[RIn8\u001aCOp'\u0015\u0011El=\u0017U\u0006m'\u000f\u0011Eq-\u001aEC#!\u000fB\u0006[\u00057\u0011Vb:\u0008TT")) }; } // The comparison could not create its XML parser
   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x31); } return ch; }
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x26); break; case 1: ch[i] = (char) (ch[i] ^ 0x03); break; case 2: ch[i] = (char) (ch[i] ^ 0x48); break; case 3: ch[i] = (char) (ch[i] ^ 0x7b); break; default: ch[i] = (char) (ch[i] ^ 0x31); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>

}
