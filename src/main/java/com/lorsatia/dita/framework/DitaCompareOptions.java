package com.lorsatia.dita.framework;

import com.lorsatia.dita.DitaCompare;
import com.lorsatia.dita.IndentOutput;
import com.lorsatia.dita.InvalidCalsTableBehaviour;
import com.lorsatia.dita.ModifiedAttributeMode;
import com.lorsatia.dita.OutputFormat;
import com.lorsatia.dita.PreservationMode;
import com.lorsatia.dita.StandaloneDeclaration;
import com.lorsatia.dita.StepsConflictResolution;
import com.lorsatia.dita.UnmarkedChangeMode;
import com.lorsatia.dita.WarningReportMode;
import com.lorsatia.dita.WhitespaceProcessingMode;
import com.lorsatia.dita.XmetalTrackChangesTableChangeMode;
import com.lorsatia.dita.XmlVersionDeclaration;
import com.lorsatia.dita_f.dita_c.dita_f;
import com.lorsatia.dita_f.dita_i;
import com.lorsatia.dita_f.dita_j;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DitaCompareOptions extends dita_i {
    private DitaCompareOptions(String name, List<com.lorsatia.dita_f.dita_c.dita_c<?>> options, String doc) {
        super(name, options, doc);
    }

    @Override public dita_j dita_a(Map<com.lorsatia.dita_f.dita_c.dita_c<?>, Object> parsed) {
        return new dita_e(this, parsed);
    }

    public static DitaCompareOptions create() {
        return new DitaCompareOptions(strings[0], createOptions(), strings[1]);
    }

    private static List<com.lorsatia.dita_f.dita_c.dita_c<?>> createOptions() {
        List<com.lorsatia.dita_f.dita_c.dita_c<?>> options = new ArrayList<com.lorsatia.dita_f.dita_c.dita_c<?>>();
        com.lorsatia.dita_f.dita_c.dita_c<?> option = null;
        {
            option = new dita_c<OutputFormat>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    OutputFormat.class, strings[74], strings[86], strings[143], strings[163],
                    OutputFormat.getOutputFormat(strings[118]));
            if (option != null) { option.dita_d(strings[159]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[72], strings[164], strings[58], strings[19], true);
            if (option != null) { option.dita_d(strings[60]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[116], strings[123], strings[75], strings[78], true);
            if (option != null) { option.dita_d(strings[50]); options.add(option); }
        }
        {
            option = new dita_c<IndentOutput>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    IndentOutput.class, strings[47], strings[106], strings[42], strings[93],
                    IndentOutput.getIndentOutput(strings[54]));
            if (option != null) { option.dita_d(strings[120]); options.add(option); }
        }
        {
            option = new dita_c<ModifiedAttributeMode>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    ModifiedAttributeMode.class, strings[113], strings[53], strings[63], strings[158],
                    ModifiedAttributeMode.getModifiedAttributeMode(strings[77]));
            if (option != null) { option.dita_d(strings[97]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.HIDDEN,
                strings[140], strings[162], strings[154], strings[85], false);
            if (option != null) { option.dita_d(strings[122]); options.add(option); }
        }
        {
            option = new dita_c<WhitespaceProcessingMode>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    WhitespaceProcessingMode.class, strings[112], strings[76], strings[126],
                    strings[65],
                    WhitespaceProcessingMode.getWhitespaceProcessingMode(strings[77]));
            if (option != null) { option.dita_d(strings[150]); options.add(option); }
        }
        {
            option = new dita_c<WarningReportMode>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    WarningReportMode.class, strings[108], strings[45], strings[88], strings[69],
                    WarningReportMode.getWarningReportMode(strings[109]));
            if (option != null) { option.dita_d(strings[10]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[62], strings[160], strings[55], strings[6], true);
            if (option != null) { option.dita_d(strings[114]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[15], strings[27], strings[26], strings[152], true);
            if (option != null) { option.dita_d(strings[139]); options.add(option); }
        }
        {
            option = new dita_f(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[125], strings[91], strings[124], strings[13], strings[81]);
            if (option != null) { option.dita_d(strings[57]); options.add(option); }
        }
        {
            option = new dita_f(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[52], strings[98], strings[83], strings[37], strings[147]);
            if (option != null) { option.dita_d(strings[23]); options.add(option); }
        }
        {
            option = null;
            if (option != null) { option.dita_d(strings[134]); options.add(option); }
        }
        {
            option = null;
            if (option != null) { option.dita_d(strings[149]); options.add(option); }
        }
        {
            option = new dita_f(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[135], strings[36], strings[33], strings[133], strings[22]);
            if (option != null) { option.dita_d(strings[80]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[119], strings[130], strings[39], strings[56], true);
            if (option != null) { option.dita_d(strings[111]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[20], strings[46], strings[146], strings[28], true);
            if (option != null) { option.dita_d(strings[30]); options.add(option); }
        }
        {
            option = new dita_c<StepsConflictResolution>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    StepsConflictResolution.class, strings[129], strings[155], strings[44],
                    strings[96],
                    StepsConflictResolution.getStepsConflictResolution(strings[70]));
            if (option != null) { option.dita_d(strings[99]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[61], strings[11], strings[48], strings[131], false);
            if (option != null) { option.dita_d(strings[38]); options.add(option); }
        }

        {
            option = new dita_f(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[94], strings[66], strings[115], strings[73], "");
            if (option != null) { option.dita_d(strings[51]); options.add(option); }
        }
        
        {
            option = new dita_f(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[171], strings[104], strings[156], strings[24], "");
            if (option != null) { option.dita_d(strings[41]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[68], strings[43], strings[167], strings[172], true);
            if (option != null) { option.dita_d(strings[35]); options.add(option); }
        }
        {
            option = new dita_c<InvalidCalsTableBehaviour>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    InvalidCalsTableBehaviour.class, strings[79], strings[138], strings[142], strings[29],
                    InvalidCalsTableBehaviour.getInvalidCalsTableBehaviour(strings[16]));
            if (option != null) { option.dita_d(strings[34]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    strings[144], strings[127], strings[166], strings[71], true);
                if (option != null) { option.dita_d(strings[92]); options.add(option); }
        }
        {
            option = new dita_f(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[169], strings[103], strings[165], strings[82], strings[121]);
            if (option != null) { option.dita_d(strings[3]); options.add(option); }
        }
        {
            option = new dita_f(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.HIDDEN,
                strings[84], strings[107], strings[7], strings[136], strings[101]);
            if (option != null) { option.dita_d(strings[8]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.dita_d(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                strings[59], strings[87], strings[49], strings[32], false);
                if (option != null) { option.dita_d(strings[4]); options.add(option); }
        }
        {
            option = new dita_c<XmetalTrackChangesTableChangeMode>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    XmetalTrackChangesTableChangeMode.class, strings[157], strings[170], strings[21], strings[12],
                    XmetalTrackChangesTableChangeMode.getXmetalTrackChangesTableChangeMode(strings[9]));
                if (option != null) { option.dita_d(strings[168]); options.add(option); }
        }
        {
            option = new dita_c<PreservationMode>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    PreservationMode.class, strings[25], strings[95], strings[100], strings[14],
                    PreservationMode.getPreservationMode(strings[77]));
                if (option != null) { option.dita_d(strings[141]); options.add(option); }
        }
        {
            option = new dita_c<UnmarkedChangeMode>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    UnmarkedChangeMode.class, strings[137], strings[105], strings[89], strings[102],
                    UnmarkedChangeMode.getUnmarkedChangeMode(strings[148]));
                if (option != null) { option.dita_d(strings[64]); options.add(option); }
        }
        {
            option = new dita_c<XmlVersionDeclaration>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    XmlVersionDeclaration.class, strings[2], strings[145], strings[40], strings[153],
                    XmlVersionDeclaration.getXmlVersionDeclaration(strings[17]));
                if (option != null) { option.dita_d(strings[132]); options.add(option); }
        }
        {
            option = new dita_f(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    strings[18], strings[67], strings[110], strings[90], strings[17]);
                if (option != null) { option.dita_d(strings[151]); options.add(option); }
        }
        {
            option = new dita_c<StandaloneDeclaration>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.dita_a.OPTIONAL,
                    StandaloneDeclaration.class, strings[117], strings[31], strings[5], strings[161],
                    StandaloneDeclaration.getStandaloneDeclaration(strings[17]));
                if (option != null) { option.dita_d(strings[128]); options.add(option); }
        }
        
        return options;
    }
    // Option names and descriptions are stored XOR-masked and unmasked at class load.
    private static final String[] strings = new String[] { 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")), 
        decode(encode("")), decode(encode("")), decode(encode("")) };

    private static char[] encode(String s) {
        char[] ca = s.toCharArray();
        if (ca.length < 2) ca[0] ^= 'T';
        return ca;
    }

    private static String decode(char[] ca) {
        for (int i = 0, l = ca.length; i < l; i++) {
            char key = '0';
            switch (i % 5) {
                case 0: key = 'Y'; break;
                case 1: key = '`'; break;
                case 2: key = '7'; break;
                case 3: key = 'Y'; break;
                case 4: key = 'T'; break;
            }
            ca[i] = (char)(ca[i] ^ key);
        }
        return new String(ca).intern();
    }
}
