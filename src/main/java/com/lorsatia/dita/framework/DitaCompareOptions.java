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
import com.lorsatia.dita_f.dita_c.StringPreference;
import com.lorsatia.dita_f.Pipeline;
import com.lorsatia.dita_f.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DitaCompareOptions extends Pipeline {
    private DitaCompareOptions(String name, List<com.lorsatia.dita_f.dita_c.PreferenceProperty<?>> options, String doc) {
        super(name, options, doc);
    }

    @Override public Transformation createTransformation(Map<com.lorsatia.dita_f.dita_c.PreferenceProperty<?>, Object> parsed) {
        return new ComparePipeline(this, parsed);
    }

    public static DitaCompareOptions create() {
        return new DitaCompareOptions(strings[0], createOptions(), strings[1]);
    }

    private static List<com.lorsatia.dita_f.dita_c.PreferenceProperty<?>> createOptions() {
        List<com.lorsatia.dita_f.dita_c.PreferenceProperty<?>> options = new ArrayList<com.lorsatia.dita_f.dita_c.PreferenceProperty<?>>();
        com.lorsatia.dita_f.dita_c.PreferenceProperty<?> option = null;
        {
            option = new DitaCompareEnumOption<OutputFormat>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    OutputFormat.class, strings[74], strings[86], strings[143], strings[163],
                    OutputFormat.getOutputFormat(strings[118]));
            if (option != null) { option.setRawKey(strings[159]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[72], strings[164], strings[58], strings[19], true);
            if (option != null) { option.setRawKey(strings[60]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[116], strings[123], strings[75], strings[78], true);
            if (option != null) { option.setRawKey(strings[50]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<IndentOutput>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    IndentOutput.class, strings[47], strings[106], strings[42], strings[93],
                    IndentOutput.getIndentOutput(strings[54]));
            if (option != null) { option.setRawKey(strings[120]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<ModifiedAttributeMode>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    ModifiedAttributeMode.class, strings[113], strings[53], strings[63], strings[158],
                    ModifiedAttributeMode.getModifiedAttributeMode(strings[77]));
            if (option != null) { option.setRawKey(strings[97]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.HIDDEN,
                strings[140], strings[162], strings[154], strings[85], false);
            if (option != null) { option.setRawKey(strings[122]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<WhitespaceProcessingMode>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    WhitespaceProcessingMode.class, strings[112], strings[76], strings[126],
                    strings[65],
                    WhitespaceProcessingMode.getWhitespaceProcessingMode(strings[77]));
            if (option != null) { option.setRawKey(strings[150]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<WarningReportMode>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    WarningReportMode.class, strings[108], strings[45], strings[88], strings[69],
                    WarningReportMode.getWarningReportMode(strings[109]));
            if (option != null) { option.setRawKey(strings[10]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[62], strings[160], strings[55], strings[6], true);
            if (option != null) { option.setRawKey(strings[114]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[15], strings[27], strings[26], strings[152], true);
            if (option != null) { option.setRawKey(strings[139]); options.add(option); }
        }
        {
            option = new StringPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[125], strings[91], strings[124], strings[13], strings[81]);
            if (option != null) { option.setRawKey(strings[57]); options.add(option); }
        }
        {
            option = new StringPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[52], strings[98], strings[83], strings[37], strings[147]);
            if (option != null) { option.setRawKey(strings[23]); options.add(option); }
        }
        {
            option = null;
            if (option != null) { option.setRawKey(strings[134]); options.add(option); }
        }
        {
            option = null;
            if (option != null) { option.setRawKey(strings[149]); options.add(option); }
        }
        {
            option = new StringPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[135], strings[36], strings[33], strings[133], strings[22]);
            if (option != null) { option.setRawKey(strings[80]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[119], strings[130], strings[39], strings[56], true);
            if (option != null) { option.setRawKey(strings[111]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[20], strings[46], strings[146], strings[28], true);
            if (option != null) { option.setRawKey(strings[30]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<StepsConflictResolution>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    StepsConflictResolution.class, strings[129], strings[155], strings[44],
                    strings[96],
                    StepsConflictResolution.getStepsConflictResolution(strings[70]));
            if (option != null) { option.setRawKey(strings[99]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[61], strings[11], strings[48], strings[131], false);
            if (option != null) { option.setRawKey(strings[38]); options.add(option); }
        }

        {
            option = new StringPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[94], strings[66], strings[115], strings[73], "");
            if (option != null) { option.setRawKey(strings[51]); options.add(option); }
        }
        
        {
            option = new StringPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[171], strings[104], strings[156], strings[24], "");
            if (option != null) { option.setRawKey(strings[41]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[68], strings[43], strings[167], strings[172], true);
            if (option != null) { option.setRawKey(strings[35]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<InvalidCalsTableBehaviour>(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    InvalidCalsTableBehaviour.class, strings[79], strings[138], strings[142], strings[29],
                    InvalidCalsTableBehaviour.getInvalidCalsTableBehaviour(strings[16]));
            if (option != null) { option.setRawKey(strings[34]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    strings[144], strings[127], strings[166], strings[71], true);
                if (option != null) { option.setRawKey(strings[92]); options.add(option); }
        }
        {
            option = new StringPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[169], strings[103], strings[165], strings[82], strings[121]);
            if (option != null) { option.setRawKey(strings[3]); options.add(option); }
        }
        {
            option = new StringPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.HIDDEN,
                strings[84], strings[107], strings[7], strings[136], strings[101]);
            if (option != null) { option.setRawKey(strings[8]); options.add(option); }
        }
        {
            option = new com.lorsatia.dita_f.dita_c.BooleanPreference(DitaCompare.class,
                com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                strings[59], strings[87], strings[49], strings[32], false);
                if (option != null) { option.setRawKey(strings[4]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<XmetalTrackChangesTableChangeMode>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    XmetalTrackChangesTableChangeMode.class, strings[157], strings[170], strings[21], strings[12],
                    XmetalTrackChangesTableChangeMode.getXmetalTrackChangesTableChangeMode(strings[9]));
                if (option != null) { option.setRawKey(strings[168]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<PreservationMode>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    PreservationMode.class, strings[25], strings[95], strings[100], strings[14],
                    PreservationMode.getPreservationMode(strings[77]));
                if (option != null) { option.setRawKey(strings[141]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<UnmarkedChangeMode>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    UnmarkedChangeMode.class, strings[137], strings[105], strings[89], strings[102],
                    UnmarkedChangeMode.getUnmarkedChangeMode(strings[148]));
                if (option != null) { option.setRawKey(strings[64]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<XmlVersionDeclaration>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    XmlVersionDeclaration.class, strings[2], strings[145], strings[40], strings[153],
                    XmlVersionDeclaration.getXmlVersionDeclaration(strings[17]));
                if (option != null) { option.setRawKey(strings[132]); options.add(option); }
        }
        {
            option = new StringPreference(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    strings[18], strings[67], strings[110], strings[90], strings[17]);
                if (option != null) { option.setRawKey(strings[151]); options.add(option); }
        }
        {
            option = new DitaCompareEnumOption<StandaloneDeclaration>(DitaCompare.class,
                    com.lorsatia.dita_f.dita_c.OptionVisibility.OPTIONAL,
                    StandaloneDeclaration.class, strings[117], strings[31], strings[5], strings[161],
                    StandaloneDeclaration.getStandaloneDeclaration(strings[17]));
                if (option != null) { option.setRawKey(strings[128]); options.add(option); }
        }
        
        return options;
    }
    // Option names and descriptions are stored XOR-masked and unmasked at class load.
    private static final String[] strings = new String[] { 
        decode(encode("\u001d)c\u0018t\u001a\u000fZ)5+\u0005")), // [0] DITA Compare
        decode(encode("\u001a\u000fZ)5+\u0005Dy .\u000f\u0017\u001d\u001d\r!\u0017=;:\u0015Z<:-\u0013\u00178:=@Z8&2\u0013\u0017,$y\u0014_<=+@S02?\u0005E<::\u0005D")), // [1] Compares two DITA documents and marks up their differences
        decode(encode("\u0001-{y\"<\u0012D0;7@S<75\u0001E8 0\u000fY")), // [2] XML version declaration
        decode(encode("-\u0012V:?<\u0004\u001a:<8\u000eP<'t\u0001B-<6\u0012")), // [3] tracked-changes-author
        decode(encode(">\u0012X,$0\u000eP")), // [4] grouping
        decode(encode(">\u0005C\n 8\u000eS886\u000eR\u001d1:\u000cV+5-\u0009X7")), // [5] getStandaloneDeclaration
        decode(encode("*\u0005C\u00180=3C8 ,\u0013v- *")), // [6] setAddStatusAtts
        decode(encode(">\u0005C\r&8\u0003\\<0\u001a\u0008V73<\u0013s8 <")), // [7] getTrackedChangesDate
        decode(encode("-\u0012V:?<\u0004\u001a:<8\u000eP<'t\u0004V-1")), // [8] tracked-changes-date
        decode(encode("=\u000f@7")), // [9] down
        decode(encode(".\u0001E7=7\u0007\u001a+1)\u000fE-y4\u000fS<")), // [10] warning-report-mode
        decode(encode("?\u000fE:1\n\u0010R:=8\u000c^#5-\u0009X7")), // [11] forceSpecialization
        decode(encode("*\u0005C\u00019<\u0014V5\u0000:\u0013c865\u0005t157\u0007R\u0014;=\u0005")), // [12] setXmetalTcsTableChangeMode
        decode(encode("*\u0005C\u00168=2R/=*\u0009X7")), // [13] setOldRevision
        decode(encode("*\u0005C\u0009&<\u0013R+\"8\u0014^6:\u0014\u000fS<")), // [14] setPreservationMode
        decode(encode("\u0018\u0004Sy&<\u0016^*=6\u000e\u00178 -\u0012^;!-\u0005D")), // [15] Add revision attributes
        decode(encode(")\u0012X)5>\u0001C<\u0001)")), // [16] propagateUp
        decode(encode("*\u0019D-14")), // [17] system
        decode(encode("\u0016\u0015C)!-@R776\u0004^73y\u0004R:88\u0012V-=6\u000e")), // [18] Output encoding declaration
        decode(encode("*\u0005C\u000f55\u0009S8 <)Y)!-\u0013")), // [19] setValidateInputs
        decode(encode("\u0010\u000eT5!=\u0005\u0017=15\u0005C<0y\u0014X)=:\u0013")), // [20] Include deleted topics
        decode(encode(">\u0005C\u00019<\u0014V5\u0000:\u0013c865\u0005t157\u0007R\u0014;=\u0005")), // [21] getXmetalTcsTableChangeMode
        decode(encode(")\u0008")), // [22] ph
        decode(encode("7\u0005@t&<\u0016^*=6\u000e")), // [23] new-revision
        decode(encode("*\u0005C\r;)\u0009T\n-*\u0014R4\u001d=")), // [24] setTopicSystemId
        decode(encode("\u0009\u0012R*1+\u0016V-=6\u000e\u00174;=\u0005")), // [25] Preservation mode
        decode(encode(">\u0005C\u00180=2R/=*\u0009X7\u0015-\u0014D")), // [26] getAddRevisionAtts
        decode(encode("8\u0004S\u000b1/\u0009D0;7!C-'")), // [27] addRevisionAtts
        decode(encode("*\u0005C\u0010::\u000cB=1\u001d\u0005[< <\u0004")), // [28] setIncludeDeleted
        decode(encode("*\u0005C\u0010:/\u0001[00\u001a\u0001[*\u00008\u0002[<\u0016<\u0008V/=6\u0015E")), // [29] setInvalidCalsTableBehaviour
        decode(encode("0\u000eT5!=\u0005\u001a=15\u0005C<0")), // [30] include-deleted
        decode(encode("*\u0014V708\u000cX71\u001d\u0005T55+\u0001C0;7")), // [31] standaloneDeclaration
        decode(encode("*\u0005C\u001e&6\u0015G0:>")), // [32] setGrouping
        decode(encode(">\u0005C\u0009<+\u0001D<\u00115\u0005Z<:-.V41")), // [33] getPhraseElementName
        decode(encode("0\u000eA880\u0004\u001a:55\u0013\u001a-5;\u000cRt6<\u0008V/=6\u0015E")), // [34] invalid-cals-table-behaviour
        decode(encode(":\u0001[*y-\u0001U51t\u0010E67<\u0013D0:>")), // [35] cals-table-processing
        decode(encode(")\u0008E8'<%[<9<\u000eC\u001754\u0005")), // [36] phraseElementName
        decode(encode("*\u0005C\u00171.2R/=*\u0009X7")), // [37] setNewRevision
        decode(encode("?\u000fE:1t\u0013G<70\u0001[0.8\u0014^6:")), // [38] force-specialization
        decode(encode(">\u0005C\n<6\u0017y6:\u0009\u0008E8'<#_8:>\u0005D")), // [39] getShowNonPhraseChanges
        decode(encode(">\u0005C\u0001956R+'0\u000fY\u001d1:\u000cV+5-\u0009X7")), // [40] getXmlVersionDeclaration
        decode(encode("-\u000fG07t\u0013N* <\r\u001a00")), // [41] topic-system-id
        decode(encode(">\u0005C\u0010:=\u0005Y-\u001b,\u0014G, ")), // [42] getIndentOutput
        decode(encode(":\u0001[*\u00008\u0002[<\u0004+\u000fT<'*\u0009Y>")), // [43] calsTableProcessing
        decode(encode(">\u0005C\n <\u0010D\u001a;7\u0006[07-2R*;5\u0015C0;7")), // [44] getStepsConflictResolution
        decode(encode(".\u0001E7=7\u0007e<$6\u0012C\u0014;=\u0005")), // [45] warningReportMode
        decode(encode("0\u000eT5!=\u0005s<8<\u0014R=")), // [46] includeDeleted
        decode(encode("\u0010\u000eS<:-@X, )\u0015C")), // [47] Indent output
        decode(encode(">\u0005C\u001f;+\u0003R\n$<\u0003^880\u001aV-=6\u000e")), // [48] getForceSpecialization
        decode(encode(">\u0005C\u001e&6\u0015G0:>")), // [49] getGrouping
        decode(encode(".\u000fE=y;\u0019\u001a.;+\u0004")), // [50] word-by-word
        decode(encode("-\u000fG07t\u0010B;80\u0003\u001a00")), // [51] topic-public-id
        decode(encode("\u0017\u0005@y&<\u0016^*=6\u000e")), // [52] New revision
        decode(encode("4\u000fS020\u0005S\u0018 -\u0012^;!-\u0005z60<")), // [53] modifiedAttributeMode
        decode(encode("7\u000f")), // [54] no
        decode(encode(">\u0005C\u00180=3C8 ,\u0013v- *")), // [55] getAddStatusAtts
        decode(encode("*\u0005C\n<6\u0017y6:\u0009\u0008E8'<#_8:>\u0005D")), // [56] setShowNonPhraseChanges
        decode(encode("6\u000cSt&<\u0016^*=6\u000e")), // [57] old-revision
        decode(encode(">\u0005C\u000f55\u0009S8 <)Y)!-\u0013")), // [58] getValidateInputs
        decode(encode("\u001e\u0012X,$0\u000eP")), // [59] Grouping
        decode(encode("/\u0001[008\u0014Rt=7\u0010B-'")), // [60] validate-inputs
        decode(encode("\u001f\u000fE:1y\u0013G<70\u0001[0.8\u0014^6:")), // [61] Force specialization
        decode(encode("\u0018\u0004Sy'-\u0001C,'y\u0001C-&0\u0002B-1*")), // [62] Add status attributes
        decode(encode(">\u0005C\u0014;=\u0009Q01=!C-&0\u0002B-1\u0014\u000fS<")), // [63] getModifiedAttributeMode
        decode(encode(",\u000eZ8&2\u0005St71\u0001Y>1t\rX=1")), // [64] unmarked-change-mode
        decode(encode("*\u0005C\u000e<0\u0014R*$8\u0003R\u0009&6\u0003R*'0\u000eP\u0014;=\u0005")), // [65] setWhitespaceProcessingMode
        decode(encode("-\u000fG07\u0009\u0015U5=:)S")), // [66] topicPublicId
        decode(encode("6\u0015C)!-%Y:;=\u0009Y>\u0010<\u0003[8&8\u0014^6:")), // [67] outputEncodingDeclaration
        decode(encode("\u001a!{\nt-\u0001U51y\u0010E67<\u0013D0:>")), // [68] CALS table processing
        decode(encode("*\u0005C\u000e5+\u000e^73\u000b\u0005G6&--X=1")), // [69] setWarningReportMode
        decode(encode(")\u0012R?1+\"")), // [70] preferB
        decode(encode("*\u0005C\u0011 4\u000cc865\u0005g+;:\u0005D*=7\u0007")), // [71] setHtmlTableProcessing
        decode(encode("\u000f\u0001[008\u0014Ry=7\u0010B-'")), // [72] Validate inputs
        decode(encode("*\u0005C\r;)\u0009T\u0009!;\u000c^:\u001d=")), // [73] setTopicPublicId
        decode(encode("\u0016\u0015C)!-@Q6&4\u0001C")), // [74] Output format
        decode(encode(">\u0005C\u000e;+\u0004u \u00036\u0012S")), // [75] getWordByWord
        decode(encode(".\u0008^-1*\u0010V:1\u0009\u0012X:1*\u0013^73\u0014\u000fS<")), // [76] whitespaceProcessingMode
        decode(encode("8\u0015C698\u0014^:")), // [77] automatic
        decode(encode("*\u0005C\u000e;+\u0004u \u00036\u0012S")), // [78] setWordByWord
        decode(encode("\u0010\u000eA880\u0004\u0017\u001a\u0015\u00153\u0017-5;\u000cRy6<\u0008V/=6\u0015E")), // [79] Invalid CALS table behaviour
        decode(encode(")\u0008E8'<MR514\u0005Y-y7\u0001Z<")), // [80] phrase-element-name
        decode(encode("L")), // [81] A
        decode(encode("*\u0005C\r&8\u0003\\<0\u001a\u0008V73<\u0013v, 1\u000fE")), // [82] setTrackedChangesAuthor
        decode(encode(">\u0005C\u00171.2R/=*\u0009X7")), // [83] getNewRevision
        decode(encode("\r\u0012V:?<\u0004\u0017:<8\u000eP<'y\u0004V-1")), // [84] Tracked changes date
        decode(encode("*\u0005C\n<6\u0017`1=-\u0005D)5:\u0005t157\u0007R*")), // [85] setShowWhitespaceChanges
        decode(encode("6\u0015C)!-&X+98\u0014")), // [86] outputFormat
        decode(encode(">\u0012X,$0\u000eP")), // [87] grouping
        decode(encode(">\u0005C\u000e5+\u000e^73\u000b\u0005G6&--X=1")), // [88] getWarningReportMode
        decode(encode(">\u0005C\u000c:4\u0001E21=#_8:>\u0005z60<")), // [89] getUnmarkedChangeMode
        decode(encode("*\u0005C\u0016!-\u0010B-\u00117\u0003X==7\u0007s<75\u0001E8 0\u000fY")), // [90] setOutputEncodingDeclaration
        decode(encode("6\u000cS\u000b1/\u0009D0;7")), // [91] oldRevision
        decode(encode("1\u0014Z5y-\u0001U51t\u0010E67<\u0013D0:>")), // [92] html-table-processing
        decode(encode("*\u0005C\u0010:=\u0005Y-\u001b,\u0014G, ")), // [93] setIndentOutput
        decode(encode("\r\u000fG07y\u0010B;80\u0003\u001700<\u000eC020\u0005E")), // [94] Topic public identifier
        decode(encode(")\u0012R*1+\u0016V-=6\u000ez60<")), // [95] preservationMode
        decode(encode("*\u0005C\n <\u0010D\u001a;7\u0006[07-2R*;5\u0015C0;7")), // [96] setStepsConflictResolution
        decode(encode("4\u000fS020\u0005St5-\u0014E06,\u0014Rt96\u0004R")), // [97] modified-attribute-mode
        decode(encode("7\u0005@\u000b1/\u0009D0;7")), // [98] newRevision
        decode(encode("*\u0014R)'t\u0003X725\u0009T-y+\u0005D68,\u0014^6:")), // [99] steps-conflict-resolution
        decode(encode(">\u0005C\u0009&<\u0013R+\"8\u0014^6:\u0014\u000fS<")), // [100] getPreservationMode
        decode(encode("7\u000f@")), // [101] now
        decode(encode("*\u0005C\u000c:4\u0001E21=#_8:>\u0005z60<")), // [102] setUnmarkedChangeMode
        decode(encode("-\u0012V:?<\u0004t157\u0007R*\u0015,\u0014_6&")), // [103] trackedChangesAuthor
        decode(encode("-\u000fG07\n\u0019D-14)S")), // [104] topicSystemId
        decode(encode(",\u000eZ8&2\u0005S\u001a<8\u000eP<\u00196\u0004R")), // [105] unmarkedChangeMode
        decode(encode("0\u000eS<:-/B-$,\u0014")), // [106] indentOutput
        decode(encode("-\u0012V:?<\u0004t157\u0007R*\u00108\u0014R")), // [107] trackedChangesDate
        decode(encode("\u000e\u0001E7=7\u0007\u0017+1)\u000fE-t4\u000fS<")), // [108] Warning report mode
        decode(encode(")\u0012X:1*\u0013^73\u0010\u000eD-&,\u0003C0;7\u0013")), // [109] processingInstructions
        decode(encode(">\u0005C\u0016!-\u0010B-\u00117\u0003X==7\u0007s<75\u0001E8 0\u000fY")), // [110] getOutputEncodingDeclaration
        decode(encode("*\u0008X.y7\u000fYt$1\u0012V*1t\u0003_8:>\u0005D")), // [111] show-non-phrase-changes
        decode(encode("\u000e\u0008^-1*\u0010V:1y\u0010E67<\u0013D0:>@Z60<")), // [112] Whitespace processing mode
        decode(encode("\u0014\u000fS020\u0005Sy5-\u0014E06,\u0014Ry96\u0004R")), // [113] Modified attribute mode
        decode(encode("8\u0004St'-\u0001C,'t\u0001C-'")), // [114] add-status-atts
        decode(encode(">\u0005C\r;)\u0009T\u0009!;\u000c^:\u001d=")), // [115] getTopicPublicId
        decode(encode("\u000e\u000fE=t;\u0019\u0017.;+\u0004")), // [116] Word by word
        decode(encode("\n\u0014V708\u000cX71y\u0004R:88\u0012V-=6\u000e")), // [117] Standalone declaration
        decode(encode("=\u0009C8y4\u0001E2!)")), // [118] dita-markup
        decode(encode("\n\u0008X.t7\u000fYt$1\u0012V*1y\u0003_8:>\u0005D")), // [119] Show non-phrase changes
        decode(encode("0\u000eS<:-MX, )\u0015C")), // [120] indent-output
        decode(encode("=\u0009C8y:\u000fZ)5+\u0005")), // [121] dita-compare
        decode(encode("*\u0008X.y.\u0008^-1*\u0010V:1t\u0003_8:>\u0005D")), // [122] show-whitespace-changes
        decode(encode(".\u000fE=\u0016 7X+0")), // [123] wordByWord
        decode(encode(">\u0005C\u00168=2R/=*\u0009X7")), // [124] getOldRevision
        decode(encode("\u0016\u000cSy&<\u0016^*=6\u000e")), // [125] Old revision
        decode(encode(">\u0005C\u000e<0\u0014R*$8\u0003R\u0009&6\u0003R*'0\u000eP\u0014;=\u0005")), // [126] getWhitespaceProcessingMode
        decode(encode("1\u0014Z5\u00008\u0002[<\u0004+\u000fT<'*\u0009Y>")), // [127] htmlTableProcessing
        decode(encode("*\u0014V708\u000cX71t\u0004R:88\u0012V-=6\u000e")), // [128] standalone-declaration
        decode(encode("\n\u0014R)'y\u0003X725\u0009T-t+\u0005D68,\u0014^6:")), // [129] Steps conflict resolution
        decode(encode("*\u0008X.\u001a6\u000eg1&8\u0013R\u001a<8\u000eP<'")), // [130] showNonPhraseChanges
        decode(encode("*\u0005C\u001f;+\u0003R\n$<\u0003^880\u001aV-=6\u000e")), // [131] setForceSpecialization
        decode(encode("!\r[t\"<\u0012D0;7MS<75\u0001E8 0\u000fY")), // [132] xml-version-declaration
        decode(encode("*\u0005C\u0009<+\u0001D<\u00115\u0005Z<:-.V41")), // [133] setPhraseElementName
        decode(encode("7\u0005@t\"<\u0012D0;7MV- *")), // [134] new-version-atts
        decode(encode("\u0009\u0008E8'<@R514\u0005Y-t7\u0001Z<'")), // [135] Phrase element names
        decode(encode("*\u0005C\r&8\u0003\\<0\u001a\u0008V73<\u0013s8 <")), // [136] setTrackedChangesDate
        decode(encode("\u000c\u000eZ8&2\u0005Sy71\u0001Y>1y\rX=1")), // [137] Unmarked change mode
        decode(encode("0\u000eA880\u0004t88*4V;8<\"R15/\u0009X,&")), // [138] invalidCalsTableBehaviour
        decode(encode("8\u0004St&<\u0016^*=6\u000e\u001a8 -\u0013")), // [139] add-revision-atts
        decode(encode("\n\u0008X.t.\u0008^-1*\u0010V:1y\u0003_8:>\u0005D")), // [140] Show whitespace changes
        decode(encode(")\u0012R*1+\u0016V-=6\u000e\u001a4;=\u0005")), // [141] preservation-mode
        decode(encode(">\u0005C\u0010:/\u0001[00\u001a\u0001[*\u00008\u0002[<\u0016<\u0008V/=6\u0015E")), // [142] getInvalidCalsTableBehaviour
        decode(encode(">\u0005C\u0016!-\u0010B-\u00126\u0012Z8 ")), // [143] getOutputFormat
        decode(encode("\u00114z\u0015t-\u0001U51y\u0010E67<\u0013D0:>")), // [144] HTML table processing
        decode(encode("!\r[\u000f1+\u0013^6:\u001d\u0005T55+\u0001C0;7")), // [145] xmlVersionDeclaration
        decode(encode(">\u0005C\u0010::\u000cB=1\u001d\u0005[< <\u0004")), // [146] getIncludeDeleted
        decode(encode("O")), // [147] B
        decode(encode("\u001b\u0004v")), // [148] BdA
        decode(encode("6\u000cSt\"<\u0012D0;7MV- *")), // [149] old-version-atts
        decode(encode(".\u0008^-1*\u0010V:1t\u0010E67<\u0013D0:>MZ60<")), // [150] whitespace-processing-mode
        decode(encode("6\u0015C)!-MR776\u0004^73t\u0004R:88\u0012V-=6\u000e")), // [151] output-encoding-declaration
        decode(encode("*\u0005C\u00180=2R/=*\u0009X7\u0015-\u0014D")), // [152] setAddRevisionAtts
        decode(encode("*\u0005C\u0001956R+'0\u000fY\u001d1:\u000cV+5-\u0009X7")), // [153] setXmlVersionDeclaration
        decode(encode(">\u0005C\n<6\u0017`1=-\u0005D)5:\u0005t157\u0007R*")), // [154] getShowWhitespaceChanges
        decode(encode("*\u0014R)'\u001a\u000fY?80\u0003C\u000b1*\u000f[, 0\u000fY")), // [155] stepsConflictResolution
        decode(encode(">\u0005C\r;)\u0009T\n-*\u0014R4\u001d=")), // [156] getTopicSystemId
        decode(encode("\u0001-R-5\u0015@C865\u0005\u0017:<8\u000eP<t4\u000fS<")), // [157] XMetaL table change mode
        decode(encode("*\u0005C\u0014;=\u0009Q01=!C-&0\u0002B-1\u0014\u000fS<")), // [158] setModifiedAttributeMode
        decode(encode("6\u0015C)!-MQ6&4\u0001C")), // [159] output-format
        decode(encode("8\u0004S\n 8\u0014B*\u0015-\u0014D")), // [160] addStatusAtts
        decode(encode("*\u0005C\n 8\u000eS886\u000eR\u001d1:\u000cV+5-\u0009X7")), // [161] setStandaloneDeclaration
        decode(encode("*\u0008X.\u00031\u0009C<')\u0001T<\u00171\u0001Y>1*")), // [162] showWhitespaceChanges
        decode(encode("*\u0005C\u0016!-\u0010B-\u00126\u0012Z8 ")), // [163] setOutputFormat
        decode(encode("/\u0001[008\u0014R\u0010:)\u0015C*")), // [164] validateInputs
        decode(encode(">\u0005C\r&8\u0003\\<0\u001a\u0008V73<\u0013v, 1\u000fE")), // [165] getTrackedChangesAuthor
        decode(encode(">\u0005C\u0011 4\u000cc865\u0005g+;:\u0005D*=7\u0007")), // [166] getHtmlTableProcessing
        decode(encode(">\u0005C\u001a55\u0013c865\u0005g+;:\u0005D*=7\u0007")), // [167] getCalsTableProcessing
        decode(encode("!\rR-55MC:'t\u0014V;8<MT157\u0007Rt96\u0004R")), // [168] xmetal-tcs-table-change-mode
        decode(encode("\r\u0012V:?<\u0004\u0017:<8\u000eP<'y\u0001B-<6\u0012")), // [169] Tracked changes author
        decode(encode("!\rR-554T*\u00008\u0002[<\u00171\u0001Y>1\u0014\u000fS<")), // [170] xmetalTcsTableChangeMode
        decode(encode("\r\u000fG07y\u0013N* <\r\u001700<\u000eC020\u0005E")), // [171] Topic system identifier
        decode(encode("*\u0005C\u001a55\u0013c865\u0005g+;:\u0005D*=7\u0007"))  // [172] setCalsTableProcessing
    };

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
