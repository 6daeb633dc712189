package com.lorsatia.dita.framework;

import com.lorsatia.dita.DitaCompare;
import com.lorsatia.dita.DitaCompareDisplayable;

import java.util.ArrayList;
import java.util.List;

public class DitaCompareEnumOption<T extends Enum<?>> extends com.lorsatia.dita_f.dita_c.EnumPreferenceProperty<T> {

    public DitaCompareEnumOption(Class<DitaCompare> filter, com.lorsatia.dita_f.dita_c.OptionVisibility visibility,
            Class<T> enumClass, String name, String rawKey, String getterName,
            String setterName, T defaultValue) {
        super(filter, visibility, enumClass, name, rawKey, getterName, setterName,
                defaultValue);
        
        if (! (defaultValue instanceof DitaCompareDisplayable)) {
            throw new Error(ERROR_MESSAGE);
        }
    }

    @Override
    public List<com.lorsatia.dita_f.dita_c.EnumOption<T>> loadOptions() {
        List<com.lorsatia.dita_f.dita_c.EnumOption<T>> types = new ArrayList<com.lorsatia.dita_f.dita_c.EnumOption<T>>();
        for (Object o : getEnumType().getEnumConstants()) {
            DitaCompareDisplayable cs = (DitaCompareDisplayable)o;
            types.add(new com.lorsatia.dita_f.dita_c.EnumOption<T>(cs.getDisplayName(), cs.getDisplayDescription(), (T)o));
        }
            
        return types;
    }
    
    //<editor-fold defaultstate="collapsed" desc="String deobfuscation code">
   private static final String ERROR_MESSAGE = fromChars(toChars("?-[\u0016g\u000e#_Co\u001feQP#\n+\u001eSm\u001e([Db\u001f Z\u0016l\u001b1WYmK(KEwK'[\u0016bK!WEs\u0007$GWa\u0007 \u001e@b\u00070[")); // The default of an enumerated option must be a displayable value

   private static char[] toChars(String s) { char[] ch = s.toCharArray(); if(ch.length < 2){ ch[0] = (char) (ch[0] ^ 0x03); } return ch; }
   private static String fromChars(char[] ch) { for(int i = 0, len = ch.length; i < len; i++){ switch(i % 5) { case 0: ch[i] = (char) (ch[i] ^ 0x6b); break; case 1: ch[i] = (char) (ch[i] ^ 0x45); break; case 2: ch[i] = (char) (ch[i] ^ 0x3e); break; case 3: ch[i] = (char) (ch[i] ^ 0x36); break; default: ch[i] = (char) (ch[i] ^ 0x03); } } String finalString = new String(ch); return finalString.intern(); }
   //</editor-fold>
}
