package com.lorsatia.dita_e;

import java.io.File;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.saxon.s9api.XsltExecutable;

import org.xml.sax.helpers.XMLFilterImpl;

/**
 * This class specifies the location of an XSL stylesheet. It can be a specification of 
 * either a URL, a native java file, an XsltExecutable or an XMLFilter implementing class. It allows parameters
 * to be set for the XSLT processing.
 *
 */
public class TransformSource {

    private Class<? extends XMLFilterImpl> xmlFilterClass = null;
    private URL url = null;
    private File file = null;
    private XsltExecutable xsltExecutable = null;
    private TransformSourceType sourceType;
    private Map<String,String> parameters = new LinkedHashMap<String,String>();

    /**
     * A TransformSource specified as a class implementing XMLFilterImpl
     * @param xmlFilterClass the xmlFilterClass
     */
    public TransformSource(Class<? extends XMLFilterImpl> xmlFilterClass) {
        this.xmlFilterClass = xmlFilterClass;
        sourceType = TransformSourceType.CLASS;
    }
    
    /**
     * A TransformSource specified as a stylesheet URL
     * @param url the stylesheet URL
     */
    public TransformSource(URL url) {
        this.url = url;
        sourceType = TransformSourceType.URL;
    }

    /**
     * A TransformSource specified as a stylesheet File
     * @param file the stylesheet File
     */
    public TransformSource(File file) {
        this.file = file;
        sourceType = TransformSourceType.FILE;
    }
    
    /**
     * A TransformSource specified as an XsltExecutable
     * @param executable The XsltExecutable
     */
    public TransformSource(XsltExecutable executable) {
        this.xsltExecutable = executable;
        sourceType = TransformSourceType.XSLT_EXECUTABLE;
    }

    /**
     * Set a string parameter on the transform.
     * @param name the parameter name
     * @param value the parameter value
     */
    public void setParameter(String name, String value) {
        parameters.put(name, value);
    }

    /**
     * Return the string parameter if previously set,
     * null otherwise.
     * @param name the parameter name
     * @return the parameter value, null if not previously set
     */    
    public String getParameter(String name) {
        return parameters.get(name);
    }
    
    /**
     * Return a Map of all the parameters set on this TransformSource
     * @return a map of parameters, empty if none set
     */
    public Map<String, String> getParameters() {
        return parameters;
    }
    
    /**
     * Return the source type of this TransformSource. It can be one of:
     * <ul>
     *   <li>{@link TransformSourceType#CLASS}
     *   <li>{@link TransformSourceType#URL}
     *   <li>{@link TransformSourceType#FILE}
     *   <li>{@link TransformSourceType#XSLT_EXECUTABLE}
     * </ul>
     * @return the source type
     */
    public TransformSourceType getSourceType() {
        return sourceType;
    }
    
    /**
     * The XSL stylesheet as a URL. An UnsupportedOperationException 
     * is thrown if the source type is not URL.
     * @return the stylesheet URL
     */
    public URL getUrl() throws UnsupportedOperationException {
        if(sourceType!=TransformSourceType.URL){throw new UnsupportedOperationException(sAsString[1]+sourceType.toString());}
        return url;
    }

    /**
     * The XSL stylesheet as a class. An UnsupportedOperationException 
     * is thrown if the source type is not CLASS.
     * @return the Class which implements the transform
     */
    public Class<? extends XMLFilterImpl> getXmlFilterClass() throws UnsupportedOperationException {
        if(sourceType!=TransformSourceType.CLASS){throw new UnsupportedOperationException(sAsString[2]+sourceType.toString());}
        return xmlFilterClass;
    }

    /**
     * The XSL stylesheet as a java.io.File. An UnsupportedOperationException 
     * is thrown if the source type is not FILE.
     * @return the File implementing the transform
     */
    public File getFile() throws UnsupportedOperationException {
        if(sourceType!=TransformSourceType.FILE){throw new UnsupportedOperationException(sAsString[3]+sourceType.toString());}
        return file;
    }

    /**
     * The XSLT stylesheet as an XsltExecutable. An UnsupportedOperationException 
     * is thrown if the source type is not XSLT_EXECUTABLE.
     * @return the XsltExecutable implementing the transform
     */
    public XsltExecutable getXsltExecutable() throws UnsupportedOperationException {
        if(sourceType!=TransformSourceType.XSLT_EXECUTABLE){throw new UnsupportedOperationException(sAsString[0]+sourceType.toString());}
        return xsltExecutable;
    }
    
    private TransformSource(){
        
    }
    
    // key for decoding the obfuscated string constants
    private static final int[] m = new int[]{72, 67, 87, 74, 45}; 
    private static final String[] sAsString = new String[]{ 
    	decode(toChars("\u0006,#jL&c\u000f\u0019a\u001cc22H+6#+O$&w9B=14/\u0017h")), // Not an XSLT executable source: 
    	decode(toChars("\u0006,#jLh\u0016\u0005\u0006\r;,\"8N-yw")), // Not a URL source: 
    	decode(toChars("\u0006,#jLh ;+^;c$%X: 2p\r")), // Not a class source: 
    	decode(toChars("\u0006,#jLh%>&Hh08?_+&mj")), // Not a file source: 
    	};
    private static char[] toChars(String s){ char[] cc = s.toCharArray(); if( cc.length<2 ) cc[0] =(char)(cc[0]^0x2d); return cc; } 
    private static String decode(char[] cc){ for(int i=0,l=cc.length;i<l;++i){ cc[i]=(char)(cc[i]^m[i%5]); } return (new String(cc)).intern(); } 
}
