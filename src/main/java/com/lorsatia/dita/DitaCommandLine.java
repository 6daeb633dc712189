package com.lorsatia.dita;

import com.lorsatia.dita_a.dita_i;
import com.lorsatia.dita_a.dita_l;
import com.lorsatia.dita_c.XmlFactoryProvider;
import com.lorsatia.dita_c.XmlFactoryProviders;
import com.lorsatia.dita_e.dita_j;
import com.lorsatia.dita_e.EngineDescriptor;
import com.lorsatia.dita_e.EngineComparator;
import com.lorsatia.dita_e.ConsoleProgressReporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.trans.XPathException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

abstract class DitaCommandLine {
	// command names compared with the first command-line argument, and the default entity resolver class
    private final String compareCommand = STRINGS[4];
    private final String describeCommand = STRINGS[6];
    private final String licenseCommand = STRINGS[2];
    private final String defaultEntityResolver = STRINGS[5];
    
    /**
     * if set to non-null, is set as the value of a system property before comparing, unless that property is already set
     */
    protected String catalogFiles = null;
    
    protected String programName = STRINGS[1];
    
    protected String descriptorResource = "";
    protected String productName = "";
    protected String productVersion = "";
    protected String buildDate = "";
    
    /**
     * name of the threads that load the inputs, passed to the configurator
     */
    protected String loaderThreadName = STRINGS[0];

    /**
     * key of a boolean config option passed to the configurator
     */
    protected String reportProgressKey = STRINGS[3];
    
    /**
     * key of a boolean config option which, if set, adds a progress reporter with stage times to the configurator
     */
    protected String diagnosticsKey = STRINGS[3];
    
    /**
     * whether to show more detailed output
     */
    protected boolean verbose = false;
    
    /** 
     * code indicating what type of processing the user has requested of the application; 
     * set up when the commmand line arguments are parsed
     */
    private DitaCommand mode = DitaCommand.License;
    
    /**
     * system property configuration
     */
    protected ConfigProperties config = ConfigProperties.getSystemConfig();
    
    /** file paths given as separate command line arguments
     */
    private List<String> fileArgs = new ArrayList<String>();
    
    /** parameters given as separate command line arguments; 
     * String format is key=value
     */
    private List<String> paramArgs = new ArrayList<String>();
    
    private EngineDescriptor engine = null;

    /**
     * table of boolean run-time parameters, names and default values from the engine
     */
    private Map<String,Boolean> booleanParams = null;
    
    /**
     * table of string run-time parameters, names and default values from the engine
     */
    private Map<String,String> stringParams = null;
    
    /**
     * table of boolean run-time parameters; contents derived from boolean command line parameters
     */
    private Map<String,Boolean> booleanOverrides = new HashMap<String,Boolean>();
    
    /**
     * table of string run-time parameters; contents derived from string command line parameters
     */
    private Map<String,String> stringOverrides = new HashMap<String,String>();

    public DitaCommandLine() {
        // read values defined in system properties
        config.resolveProperties();
    }

    // runs the initialisation hooks of the subclass in order
    private void init() {
        initProgramName();
        initDescriptorResource();
        initProductName();
        initProductVersion();
        initBuildDate();
        initReporting();
        initCatalogFiles();
    }
    
    protected abstract void initProgramName();
    
    protected abstract void initDescriptorResource();
    
    protected abstract void initProductName();
    
    protected abstract void initProductVersion();
    
    protected abstract void initBuildDate();
    
    protected abstract void initReporting();
    
    protected abstract void initCatalogFiles();
    
    protected void run(String[] args) {
        init();
        printHeader();
        parseArgs(args);
        switch (mode) {
            case License:
                showLicense();
                break;
            case Describe:
                describe();
                break;
            case Compare:
                setCatalogFilesProperty();
                compareFiles(new File(fileArgs.get(0)), new File(fileArgs.get(1)), new File(fileArgs.get(2)));
        }
    }
        
    private void printUsage() {
        // pick the marks placed around the program name
        XmlFactoryProvider osInfo = XmlFactoryProviders.getXmlFactoryProvider();
        String beginMark = osInfo.usesServiceProviders() ? STRINGS[34] : STRINGS[33];
        String endMark = osInfo.usesServiceProviders() ? STRINGS[36] : STRINGS[32];
        
        System.out.println();
        System.out.println(STRINGS[31]);
        System.out.println(beginMark + programName + endMark + " " + licenseCommand);
        System.out.println(beginMark + programName + endMark + " " + describeCommand);
        System.out.println(beginMark + programName + endMark + " " + compareCommand + STRINGS[35]);
        System.out.println(STRINGS[37]);
    }
    
    private void collectArgs(String[] args) {
        // start at first position after the command
        for (int i = 1; i < args.length; i++) {
            if (args[i].indexOf('=') == -1) {
                fileArgs.add(args[i]);
            }   else {
                paramArgs.add(args[i]);
            }
        }
    }
    
    private void parseArgs(String[] args) {
        if (args.length == 0) {
            printUsage();
            return;
        }
        
        // the command is held on the first arg position
        String arg1 = args[0].toLowerCase();
        if (compareCommand.equals(arg1)) {
            mode = DitaCommand.Compare;
        }   else if (describeCommand.equals(arg1)) {
            mode = DitaCommand.Describe;
        }   else if (licenseCommand.equals(arg1)) {
            mode = DitaCommand.License;
        }   else {
            // unrecognised command
            System.err.println(STRINGS[14] + arg1 + "");
            printUsage();
            System.exit(1);
        }
        
        collectArgs(args);
        // check the file arguments and confirm the inputs exist
        boolean hasErrors = false;
        switch (mode) {
            case Compare:
                if (fileArgs.size() < 3) {
                    System.err.println(STRINGS[8]);
                    printUsage();
                    System.exit(1);
                }   else if (fileArgs.size() > 3) {
                    System.err.println(STRINGS[19] 
                            + fileArgs.get(0) + STRINGS[17] + fileArgs.get(1) + STRINGS[15] 
                            + fileArgs.get(2) + STRINGS[9]);
                }   
                int[] indices = {0,1};
                for (int i : indices) {
                    File f = new File(fileArgs.get(i));
                    if (!f.exists()) {
                        hasErrors = true;
                        System.err.println(STRINGS[16] + fileArgs.get(i) + STRINGS[23]);
                    }
                }
                // initialize internal structures read from the descriptor
                loadEngine();
                // check all param args  
                for (String arg : paramArgs) {
                    int equalsPos = arg.indexOf('=');
                    if (equalsPos == 0) {
                        hasErrors = true;
                        System.err.println(STRINGS[20] + arg + "");
                    }
                    String paramName = arg.substring(0, equalsPos);
                    String paramValue = null;
                    try {
                        paramValue = arg.substring(equalsPos + 1);
                        if (paramValue.isEmpty()) {
                            throw new IndexOutOfBoundsException(arg);
                        }
                    }   catch (IndexOutOfBoundsException e) {
                        hasErrors = true;
                        System.out.println(STRINGS[22] + paramName + "");
                    }
                    if (booleanParams.containsKey(paramName)) {
                        if (!(paramValue.equals(STRINGS[13]) || paramValue.equals(STRINGS[12]))) {
                            hasErrors = true;
                            System.err.println(STRINGS[7] + paramName + STRINGS[21]);
                        }   else {
                            booleanOverrides.put(paramName, Boolean.valueOf(paramValue));
                        }
                    }   else if (stringParams.containsKey(paramName)) {
                        stringOverrides.put(paramName, paramValue);
                    }   else{
                        hasErrors = true;
                        System.err.println(STRINGS[10] + paramName + "");
                    }
                }
                break;
            case Describe:
                // check there is nothing on the command line except 'describe'
                if (fileArgs.size() > 0 || paramArgs.size() > 0) {    
                    System.err.println(STRINGS[18]);
                }
                break;
            case License:
                // check there is nothing on the command line except 'license'
                if (fileArgs.size() > 0 || paramArgs.size() > 0) {    
                    System.err.println(STRINGS[11]);
                }
                break;
        }
        
        // after parsing args, print usage info and exit if there were errors
        if (hasErrors) {
            this.printUsage();
            System.exit(1);
        }
    }
    
    private void describe() {
        loadEngine();
        System.out.println(engine.describeEngine(78, 2));
    }

    private boolean confirmOverwrite() {
        System.out.print(STRINGS[27]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line = "";
        while(true) {
            try {
                line = in.readLine();
            }   catch (IOException e) {
                System.err.println(STRINGS[30]);
                return false;
            }
            if (line == null) {
                // no more input: nothing confirmed
                return false;
            }
            if (line.toLowerCase().equals(STRINGS[29]) | line.toLowerCase().equals(STRINGS[28])) {
                break;
            }   else {
                System.out.println(STRINGS[26]);
                System.out.print(STRINGS[27]);
            }
        }
        if (line.toLowerCase().equals(STRINGS[29])) {
            return true;
        }   else {
            return false;
        }
    }

    private void compareFiles(File input1, File input2, File result) {
        // if not overwriting, but the output file exists, ask for confirmation
        if (result.exists()) {
            boolean reallyOverwrite = config.getBoolean(STRINGS[44], false);
            if (!reallyOverwrite) {
                System.out.println(STRINGS[47] + result.toString() + "");
                if (!confirmOverwrite()) {
                    System.exit(0);
                }
            }
        }
        
        EngineComparator configurator = null;
        try {
            // build the configurator from the parameter values given on the command line
            configurator = engine.newComparator(booleanOverrides, stringOverrides);
        }   catch (Exception e) {
            System.err.println(STRINGS[41]);
            e.printStackTrace(System.err);
            System.exit(1);
        }

        // set any output options
        configurator.setThreadName(loaderThreadName);
        configurator.setReportProgress(config.getBoolean(reportProgressKey, false));
        if (config.getBoolean(diagnosticsKey, false)) {
            configurator.addProgressReporter(new ConsoleProgressReporter(true, false));
        }

        // set the entity resolver
        String resolverClassName = config.getProperty(STRINGS[45], defaultEntityResolver);
        EntityResolver resolver;
        try {
            resolver = (EntityResolver) Class.forName(resolverClassName).newInstance();
            configurator.setInputResolver(resolver);
            // run the comparison
            configurator.compareFilesInto(input1, input2, result); 
        }   catch (com.lorsatia.dita_e.ComparisonFailedException e) {
            // report the message of a matching XPath error, else of the cause, else of the exception itself
            String xPathMessage = null;
            Throwable cause = e.getCause();
            Throwable descend = e.getCause();
            while (descend != null) {
                if (descend instanceof XPathException) {
                    XPathException x = (XPathException) descend;
                    if (STRINGS[43].equals(x.getErrorCodeLocalPart()) 
                            && STRINGS[42].equals(x.getErrorCodeNamespace())) {
                        xPathMessage = x.getMessage();
                    }
                }
                descend = descend.getCause();
            }
            String causeMessage = null;
            if (xPathMessage != null) {
                causeMessage = xPathMessage;
            }   else if (cause != null) {
                causeMessage = cause.getMessage();
            }   else {
                causeMessage = e.getMessage();
            }
            System.err.println(STRINGS[46] + causeMessage);
            System.err.println();
            e.printStackTrace(System.err);
            System.exit(1);
        }   catch (dita_j e) {
            String causeMessage = e.getCause().getMessage();
            if (causeMessage == null) {
                causeMessage = e.getMessage();
            }
            System.err.println(STRINGS[46] + causeMessage);
            System.err.println();
            e.printStackTrace(System.err);
            System.exit(1);
        }   catch (Exception e) {
            // all other errors are assumed to be internal 
            System.err.println(STRINGS[46] + e.getMessage());
            e.printStackTrace(System.err);
            System.exit(1);
        }
    }
    
    private void showLicense() {
        System.out.println();
        dita_i reader = new dita_i(new dita_l());
        try {
            reader.dita_b();
        }   catch (com.lorsatia.dita_a.dita_g e) {
            if (verbose) {
                e.printStackTrace();
            }
            System.out.println();
            System.out.println(e.getMessage());
            System.exit(0);
        }   catch (com.lorsatia.dita_a.dita_a e) {
            if (verbose) {
                e.printStackTrace();
            }
            System.err.println();
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    private void printHeader() {
        System.out.print(productName);
        System.out.print(' ');
        System.out.println(productVersion);
        System.out.println(STRINGS[24] + buildDate + STRINGS[25]);
        System.out.println();
    }

    private void loadEngine() {
        InputStream resourceStream = getClass().getClassLoader().getResourceAsStream(descriptorResource);
        if (resourceStream == null) {
            System.err.println(STRINGS[40]);
            System.exit(1);
        }
        InputSource inputSource = new InputSource(resourceStream);
        String descriptorSystemId = getClass().getClassLoader().getResource(descriptorResource).toString();
        inputSource.setSystemId(descriptorSystemId);
        try {
            engine = new EngineDescriptor(inputSource);
        }   catch (SaxonApiException e) {
            e.printStackTrace();
            System.err.println(STRINGS[39]);
            System.exit(1);
        }   catch (Exception e) {
            System.err.println(STRINGS[38]);
            e.printStackTrace(System.err);
            System.exit(1);
        }
        booleanParams = engine.getBooleanDefaults();
        stringParams = engine.getStringDefaults();
    }

    private void setCatalogFilesProperty() {
        if (System.getProperty(STRINGS[48]) == null) {
           if (catalogFiles != null) {
               System.setProperty(STRINGS[48], catalogFiles);
           }
        }   
    }

    /*
     * returns the chars of the string; a string shorter than 2 chars has its first char flipped
     */
    private static char[] strToChars(final String str) {
        final char[] chars = str.toCharArray();
        if (chars.length < 2)
            chars[0] ^= '\0' + 55;
        return chars;
    }

    /**
     * decodes the chars in place by XOR with a key repeating every 5 positions,
     * and returns the interned string
     */
    private static String decodeChars(char[] chars) {
        char c;
        int i = chars.length;
        for (int j = 0; i > j; j++) {
            c = chars[j];
            int q = 55;
            switch (j % 5) {
            case 0:
                q = 113;
                break;
            case 1: 
                q = 63;
                break;
            case 2: 
                q = 92;
                break;
            case 3: 
                q = 21;
                break;
            default:
                q = 55;
            }
            c ^= q;
            chars[j] = c;
        }
        return new String(chars).intern();
    }

    private static final String[] STRINGS = new String[] {
            decodeChars(strToChars("\u0015V(t\u001a\u0012P1eV\u0003Z")), // [0] dita-compare
            decodeChars(strToChars("\u0015V(t\u001a\u0012P1eV\u0003Z")), // [1] dita-compare
            decodeChars(strToChars("\u001dV?pY\u0002Z")), // [2] license
            decodeChars(strToChars("\u0012P1;[\u001eM/tC\u0018^rq^\u0005^rgR\u0001P.ag\u0003P;gR\u0002L")), // [3] com.lorsatia.dita.reportProgress
            decodeChars(strToChars("\u0012P1eV\u0003Z")), // [4] compare
            decodeChars(strToChars("\u001eM;;V\u0001^?}R_G1y\u0019\u0003Z/z[\u0007Z.;C\u001eP0f\u00192^(t[\u001eX\u000epD\u001eS*pE")), // [5] org.apache.xml.resolver.tools.CatalogResolver
            decodeChars(strToChars("\u0015Z/vE\u0018]9")), // [6] describe
            decodeChars(strToChars("!^.tZ\u0014K9g\u0017")), // [7] Parameter 
            decodeChars(strToChars("%W95T\u001eR,tE\u0014\u001f?zZ\u001c^2q\u0017\u001fZ9qDQK4gR\u0014\u001f:|[\u0014Lf5C\u0006P||Y\u0001J(f\u0017\u0010Q85C\u0019Z|gR\u0002J0a")), // [8] The compare command needs three files: two inputs and the result
            decodeChars(strToChars("J\u001f(}RQP(}R\u0003\u001f:|[\u0014L|tE\u0014\u001f5rY\u001eM9q")), // [9] ; the other files are ignored
            decodeChars(strToChars("$Q7{X\u0006Q|eV\u0003^1pC\u0014Mf5")), // [10] Unknown parameter: 
            decodeChars(strToChars("%W95[\u0018\\9{D\u0014\u001f?zZ\u001c^2q\u0017\u0005^7pDQQ35V\u0003X)xR\u001fK/.\u0017\u0005W9l\u0017\u0010M95^\u0016Q3gR\u0015")), // [11] The license command takes no arguments; they are ignored
            decodeChars(strToChars("\u0005M)p")), // [12] true
            decodeChars(strToChars("\u0017^0fR")), // [13] false
            decodeChars(strToChars("$Q7{X\u0006Q|vX\u001cR={SK\u001f")), // [14] Unknown command: 
            decodeChars(strToChars("]\u001f+g^\u0005V2r\u0017\u0005W95E\u0014L)yCQK35")), // [15] , writing the result to 
            decodeChars(strToChars("8Q,`CQY5yRQ")), // [16] Input file 
            decodeChars(strToChars("QH5a_Q")), // [17]  with 
            decodeChars(strToChars("%W95S\u0014L?g^\u0013Z|vX\u001cR={SQK=~R\u0002\u001f2z\u0017\u0010M;`Z\u0014Q(f\u000cQK4pNQ^.p\u0017\u0018X2zE\u0014[")), // [18] The describe command takes no arguments; they are ignored
            decodeChars(strToChars("<P.p\u0017\u0005W={\u0017\u0005W.pRQY5yR\u0002\u001f;|A\u0014Qf5T\u001eR,tE\u0018Q;5")), // [19] More than three files given: comparing 
            decodeChars(strToChars("!^.tZ\u0014K9g\u0017\u0006V(}X\u0004K|t\u0017\u001f^1p\rQ")), // [20] Parameter without a name: 
            decodeChars(strToChars("QR)fCQ]95C\u0003J95X\u0003\u001f:t[\u0002Z")), // [21]  must be true or false
            decodeChars(strToChars("!^.tZ\u0014K9g\u0017\u0006V(}X\u0004K|t\u0017\u0007^0`RK\u001f")), // [22] Parameter without a value: 
            decodeChars(strToChars("Q[3pDQQ3a\u0017\u0014G5fC")), // [23]  does not exist
            decodeChars(strToChars("3J5yCQP25")), // [24] Built on 
            decodeChars(strToChars("h")), // [25] .
            decodeChars(strToChars("!S9tD\u0014\u001f={D\u0006Z.5NQP.5Y_")), // [26] Please answer y or n.
            decodeChars(strToChars(">I9g@\u0003V(p\u0017\u0018Kc5l\u0008\u00102H\u0017")), // [27] Overwrite it? [y/n] 
            decodeChars(strToChars("(")), // [28] n
            decodeChars(strToChars("?")), // [29] y
            decodeChars(strToChars("2P)ySQQ3a\u0017\u0003Z=q\u0017\u0005W95V\u001fL+pEJ\u001f(}RQM9fB\u001dK|s^\u001dZ||DQT9eC")), // [30] Could not read the answer; the result file is kept
            decodeChars(strToChars("$L=rRK")), // [31] Usage:
            decodeChars(strToChars("_U=g")), // [32] .jar
            decodeChars(strToChars("Q\u001f6tA\u0010\u001fq\u007fV\u0003\u001f")), // [33]   java -jar 
            decodeChars(strToChars("Q\u001f6tA\u0010\u001fq\u007fV\u0003\u001f")), // [34]   java -jar 
            decodeChars(strToChars("QY5gD\u0005\u0011$x[QL9vX\u001f[rmZ\u001d\u001f.pD\u0004S(;O\u001cS|NY\u0010R9(A\u0010S)p\u0017_\u0011rH")), // [35]  first.xml second.xml result.xml [name=value ...]
            decodeChars(strToChars("_U=g")), // [36] .jar
            decodeChars(strToChars("%W95S\u0014L?g^\u0013Z|vX\u001cR={SQS5fC\u0002\u001f(}RQO=gV\u001cZ(pE\u0002\u001ft{V\u001cZacV\u001dJ9<\u0017\u0010Q85C\u0019Z5g\u0017\u0015Z:tB\u001dK/;")), // [37] The describe command lists the parameters (name=value) and their defaults.
            decodeChars(strToChars("%W95R\u001fX5{RQ[9fT\u0003V,aX\u0003\u001f?zB\u001d[|{X\u0005\u001f>p\u0017\u001dP=qR\u0015\u0005")), // [38] The engine descriptor could not be loaded:
            decodeChars(strToChars("%W95R\u001fX5{RQ[9fT\u0003V,aX\u0003\u001f?zB\u001d[|{X\u0005\u001f>p\u0017\u0001^.fR\u0015")), // [39] The engine descriptor could not be parsed
            decodeChars(strToChars("%W95R\u001fX5{RQ[9fT\u0003V,aX\u0003\u001f+tDQQ3a\u0017\u0017P){S")), // [40] The engine descriptor was not found
            decodeChars(strToChars("%W95T\u001eR,tE\u0018L3{\u0017\u0012P)ySQQ3a\u0017\u0013Z|vX\u001fY5rB\u0003Z8/")), // [41] The comparison could not be configured:
            decodeChars(strToChars("\u0019K(e\r^\u0010+b@_S3gD\u0010K5t\u0019\u0012P1:Y\u0002\u00109gE\u001eM")), // [42] http://www.lorsatia.com/ns/error
            decodeChars(strToChars("\u0018Q*t[\u0018[q|Y\u0001J(")), // [43] invalid-input
            decodeChars(strToChars("\u0012P1;[\u001eM/tC\u0018^rq^\u0005^rzA\u0014M+g^\u0005Z")), // [44] com.lorsatia.dita.overwrite
            decodeChars(strToChars("\u0012P1;[\u001eM/tC\u0018^rq^\u0005^rpY\u0005V(le\u0014L3yA\u0014M")), // [45] com.lorsatia.dita.entityResolver
            decodeChars(strToChars("4M.zEK\u001f")), // [46] Error: 
            decodeChars(strToChars("%W95E\u0014L)yCQY5yRQ^0gR\u0010[%5R\u0009V/aDK\u001f")), // [47] The result file already exists: 
            decodeChars(strToChars("\u0009R0;T\u0010K=yX\u0016\u0011:|[\u0014L")), // [48] xml.catalog.files
            };
}
