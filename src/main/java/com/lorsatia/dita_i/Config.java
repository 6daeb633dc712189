package com.lorsatia.dita_i;

import com.lorsatia.dita_b.CoreErrorListener;

/**
 * This class configures a number of the objects used internally.
 **/
public class Config {
    public NameTable primaryTable = null;
    public NameTable secondaryTable = null;
    public NameTable tertiaryTable = null;
    public ConfigLookup lookup = null;
    public SharedSettings registry = null;
    public PrefixMap prefixes = null;
    public InputTree inputA = null;
    public InputTree inputB = null;
    public DeltaSink sink = null;
    public CoreErrorListener errorListener = null;
    private final CompareOptions options = new CompareOptions();
    public static int flag = 0;
    public int punctuationIndex;
    public int wordIndex;
    public int spaceIndex;
    private static final String[] strings = {
            decode(toChars("9\nAx\u0016xM\u001a{\u00115LYc\u00141\u0003Ae\u0007l\u0001ZaI,\u0011\u001ah\u0003.\u0016Tq\u0011-\u0010Q")), // {http://www.lorsatia.com/ns/delta}word
            decode(toChars("9\nAx\u0016xM\u001a{\u00115LYc\u00141\u0003Ae\u0007l\u0001ZaI,\u0011\u001ah\u0003.\u0016Tq\u00152\u0003Vi")), // {http://www.lorsatia.com/ns/delta}space
            decode(toChars("9\nAx\u0016xM\u001a{\u00115LYc\u00141\u0003Ae\u0007l\u0001ZaI,\u0011\u001ah\u0003.\u0016Tq\u00167\u000cVx\u0013#\u0016\\c\u0008"))}; // {http://www.lorsatia.com/ns/delta}punctuation

    /**
     * Constructor which only performs default configuration.
     *
     */
    public Config() {
        int preserve = flag;
        // Create or set up basic configuration
        this.primaryTable = new NameTable();
        this.secondaryTable = new NameTable();
        this.tertiaryTable = new NameTable();
        this.lookup = new ConfigLookup();
        this.registry = new SharedSettings();
        this.prefixes = new PrefixMap(this);
        this.inputA = new com.lorsatia.dita_i.dita_a.TreeBuilder(this);
        this.inputB = new com.lorsatia.dita_i.dita_a.TreeBuilder(this);
        this.sink = new com.lorsatia.dita_i.dita_a.DeltaBuilder(this);
        // Initialize commonly used items
        this.punctuationIndex = this.primaryTable.nameIndex(strings [2]);
        this.wordIndex = this.primaryTable.nameIndex(strings [0]);
        this.spaceIndex = this.primaryTable.nameIndex(strings [1]);
        if (preserve != 0) {
            com.lorsatia.dita_b.dita_d.dita_b = !com.lorsatia.dita_b.dita_d.dita_b;
        }
    }

    /**
     * @param primaryTable the value to set
     */
    public void setPrimaryTable(NameTable primaryTable) {
        this.primaryTable = primaryTable;
    }

    /**
     * @param secondaryTable the value to set
     */
    public void setSecondaryTable(NameTable secondaryTable) {
        this.secondaryTable = secondaryTable;
    }

    /**
     * @param tertiaryTable the value to set
     */
    public void setTertiaryTable(NameTable tertiaryTable) {
        this.tertiaryTable = tertiaryTable;
    }

    /**
     * @param lookup the value to set
     */
    public void setLookup(ConfigLookup lookup) {
        this.lookup = lookup;
    }

    /**
     * @param registry the value to set
     */
    public void setRegistry(SharedSettings registry) {
        this.registry = registry;
    }

    /**
     * @return the value
     */
    public PrefixMap getPrefixes() {
        return this.prefixes;
    }

    /**
     * @param prefixes the value to set
     */
    public void setPrefixes(PrefixMap prefixes) {
        this.prefixes = prefixes;
    }

    /**
     * @return the inputA
     */
    public InputTree getInputA() {
        return inputA;
    }

    /**
     * @param inputA the inputA to set
     */
    public void setInputA(InputTree inputA) {
        this.inputA = inputA;
    }

    /**
     * @return the value
     */
    public InputTree getInputB() {
        return this.inputB;
    }

    /**
     * @param inputB the value to set
     */
    public void setInputB(InputTree inputB) {
        this.inputB = inputB;
    }

    /**
     * @return the value
     */
    public DeltaSink getSink() {
        return this.sink;
    }

    /**
     * @param sink the value to set
     */
    public void setSink(DeltaSink sink) {
        this.sink = sink;
    }

    /**
     * @return the value
     */
    public CoreErrorListener getErrorListener() {
        return this.errorListener;
    }

    /**
     * @param errorListener the value to set
     */
    public void setErrorListener(CoreErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * @return the primaryTable
     */
    public NameTable getPrimaryTable() {
        return primaryTable;
    }

    /**
     * @return the secondaryTable
     */
    public NameTable getSecondaryTable() {
        return secondaryTable;
    }

    /**
     * @return the tertiaryTable
     */
    public NameTable getTertiaryTable() {
        return tertiaryTable;
    }

    /**
     * @return the lookup
     */
    public ConfigLookup getLookup() {
        return lookup;
    }

    /**
     * @return the registry
     */
    public SharedSettings getRegistry() {
        return registry;
    }

    /**
     * @return the prefixes
     */
    public PrefixMap getPrefixesRef() {
        return prefixes;
    }

    /**
     * @return the options of the comparison
     */
    public CompareOptions compareOptions() {
        return options;
    }

    public void clearTables() {
        this.primaryTable.clearNames();
        this.secondaryTable.clearNames();
        this.tertiaryTable.clearNames();
    }

    private static char[] toChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 'f');
        }
        return chars;
    }

    private static String decode(char[] chars) {
        int loopCount = chars.length;
        int mask;
        int loopVar;
        for (loopVar = 0; loopVar < loopCount; loopVar++) {
            switch (loopVar % 5) {
                case 0:
                    mask = 66;
                    break;
                case 1:
                    mask = 98;
                    break;
                case 2:
                    mask = 53;
                    break;
                case 3:
                    mask = 12;
                    break;
                default:
                    mask = 102;
                    break;
            }
            chars[loopVar] = (char) (chars[loopVar] ^ mask);
        }
        return new String(chars).intern();
    }
}
