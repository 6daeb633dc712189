package com.lorsatia.dita;

import com.lorsatia.dita_b.dita_ab;
import com.lorsatia.dita_b.dita_bb;
import com.lorsatia.dita_b.dita_cb;
import com.lorsatia.dita_b.InputParseException;
import com.lorsatia.dita_b.dita_v;
import com.lorsatia.dita_b.UnsupportedSourceException;
import com.lorsatia.dita_b.dita_w;
import com.lorsatia.dita_b.ParserSetupException;
import com.lorsatia.dita_b.dita_x;
import com.lorsatia.dita_b.dita_y;
import com.lorsatia.dita_b.dita_z;
import com.lorsatia.dita_d.ParameterValueException;
import com.lorsatia.dita_d.UnknownParameterException;
import com.lorsatia.dita_d.FilterParameterException;
import com.lorsatia.dita_d.UnrecognizedFeatureException;
import com.lorsatia.dita_d.UnsupportedFeatureValueException;
import com.lorsatia.dita_d.NotAFilterException;
import com.lorsatia.dita_d.OutputPropertyValueException;
import com.lorsatia.dita_d.FilterInstantiationException;
import com.lorsatia.dita_d.ParserCreationException;
import com.lorsatia.dita_e.EngineDescriptor;
import com.lorsatia.dita_e.EngineComparator;
import com.lorsatia.dita_e.ConsoleProgressReporter;
import com.lorsatia.dita_h.ConfigurableResolver;
import com.lorsatia.dita_h.ResolverFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.transform.stream.StreamResult;

import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.trans.XPathException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * The main class for running DITA comparisons.
 */
public final class DitaCompare {
  
  public DitaCompareVersion getProductVersion() {
    return productVersion;
  }
  
  public void addDitaCompareProgressListener(DitaCompareProgressListener listener) {
    progressListeners.add(listener);
  }
  
  public void removeDitaCompareProgressListener(DitaCompareProgressListener listener) {
    progressListeners.remove(listener);
  }

  /**
   * Creates a new instance of DitaCompare
   * @throws ParserException if the engine resources could not be parsed
   */
  public DitaCompare() throws ParserException {
    errorCodeLocalName = STRINGS[40];
    errorCodeNamespace = STRINGS[42];
    booleanOptions = new HashMap<String, Boolean>();
    stringOptions = new HashMap<String, String>();
    
    resourcePath = STRINGS[64];
    config = ConfigProperties.getSystemConfig();
    reportProgress = config.getBoolean(STRINGS[65], false);
    addDiagnostics = config.getBoolean(STRINGS[62], false);
    strictMode = config.getBoolean(STRINGS[66], false);
    progressListeners = new LinkedList<DitaCompareProgressListener>();
    
    productVersion = new DitaCompareVersion();
    
    redistributionLicense = null;
    
    config.resolveProperties();
    
    // Construct the Inputsource using class loader
    InputSource inputSource = new InputSource(
        DitaCompare.class.getClassLoader().getResourceAsStream(resourcePath));
    inputSource.setSystemId(
        DitaCompare.class.getClassLoader().getResource(resourcePath).toString());
    
    // create the engine
    try {
      engine = new EngineDescriptor(inputSource, null, true);
    } catch (com.lorsatia.dita_d.DescriptorException e) {
      throw new LorsaTiaDitaError(STRINGS[61], e);
    } catch (SaxonApiException e) {
      throw new LorsaTiaDitaError(STRINGS[63], e);
    } catch (ParserCreationException e) {
      throw new ParserException(e.getMessage(), e.getCause());
    }
    
    // Provide engine supported properties
    booleanOptions.putAll(engine.getBooleanDefaults());
    stringOptions.putAll(engine.getStringDefaults());
    
    // resolver
    resolver = ResolverFactory.create();
  }

  /**
   * Sets the output format for the result.
   * @param value the output format to use
   * @see OutputFormat
   */
  public void setOutputFormat(OutputFormat value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[15]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[14], strValue);
  }
  
  /**
   * Should the XML input files be validated, using DTD information, during
   * processing?
   * @param value <tt>true</tt> if XML files should be DTD validated, <tt>false</tt>
   *   otherwise
   */
  public void setValidateInputs(boolean value) {
    booleanOptions.put(STRINGS[3], value);
  }
  
  /**
   * Should typically word-by-word matching be introduced by the difference
   * algorithm, or character by character matching ?
   * @param value whether or not word-by-word matching should be used.
   */
  public void setWordByWord(boolean value) {
    booleanOptions.put(STRINGS[18], value);
  }

  /**
   * Which output file indentation style should be used ?
   * @param value the output indentation style to use
   * @see IndentOutput
   */
  public void setIndentOutput(IndentOutput value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[17]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[6], strValue);
  }

  /**
   * Should changes in only insignificant whitespace be marked ?
   * @param value whether or not changes to insignificant whitespace should be marked
   * @deprecated use setWhitespaceProcessingMode(WhitespaceProcessingMode) instead
   */
  @Deprecated 
  public void setShowWhitespaceChanges(boolean value) {
    booleanOptions.put(STRINGS[4], value);
  }
  
  /**
   * Which type of whitespace processing should be used ?
   * @param value the whitespace handling mode
   * @see WhitespaceProcessingMode
   */
  public void setWhitespaceProcessingMode(WhitespaceProcessingMode value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[57]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[11], strValue);
  }
  
  /**
   * Describe how warnings should be output.
   * @param value the warning report mode
   * @see WarningReportMode
   */
  public void setWarningReportMode(WarningReportMode value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[56]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[36], strValue);
  }
  
  /**
   * Set whether @xml:base, @xml:lang, and @dir atributes should be added when in madeup
   * packages. If <tt>true</tt> these attributes will not be output as delete deltas.
   * @param value whether to add status attributes to outputs
   */
  public void setAddStatusAtts(boolean value) {
    String strValue = "" + value;
    stringOptions.put(STRINGS[9], strValue);
  }
  
  /**
   * Set whether <tt>atts="type=insert..."</tt> should be added to inserted elements or
   * <tt>atts="type=delete..."</tt> to deleted elements
   * @param value whether inserts/deletes should be marked
   */
  public void setAddRevisionAtts(boolean value) {
    String strValue = "" + value;
    stringOptions.put(STRINGS[38], strValue);
  }

  /** 
   * Set a label for revisions from the first document to differentiate
   * between changes from multiple previous versions. Only used
   * by reverse comparisons and if addRevisionAtts is set to
   * <tt>true</tt>. This is output as the a new revision label to
   * the <tt>atts="type=..."</tt> attribute.
   * @param value the old document version number.
   */
  public void setOldRevision(String value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[43]);
    }
    stringOptions.put(STRINGS[44], value);
  }
  
  /**
   * Set a label for revisions from the second document to differentiate
   * between changes from multiple previous versions. Only used
   * by reverse comparisons and if addRevisionAtts is set to
   * <tt>true</tt>. This is output as the a new revision label to
   * the <tt>atts="type=..."</tt> attribute.
   * @param value the new version number for the document
   */
  public void setNewRevision(String value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[59]);
    }
    stringOptions.put(STRINGS[60], value);
  }

  /**
   * Set the value of the @status attribute to be added to new / changed /
   * moved elements in the updated instance on which the comparison is run.
   * @param value the status attribute and namespace information.
   * @see AttributeWithValue
   */
  public void setNewVersionAtts(Set<AttributeWithValue> value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[33]);
    }
    String strValue = joinAttributes(value);
    stringOptions.put(STRINGS[26], strValue);
  }
  
  /**
   * Set the value of the @status attribute to be added to deleted / moved
   * elements in the reversed instance on which the comparison is run.
   * @param value the status attribute and namespace information.
   * @see AttributeWithValue
   */
  public void setOldVersionAtts(Set<AttributeWithValue> value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[46]);
    }
    String strValue = joinAttributes(value);
    stringOptions.put(STRINGS[45], strValue);
  }
  
  /**
   * Sets the phrase element name phrase elements which should for the purpose of
   * comparison be processed like text, .
   * @param value a string of space delimited element names
   */
  public void setPhraseElementName(String value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[34]);
    }
    stringOptions.put(STRINGS[35], value);
  }
  
  /**
   * Whether any changes outside of phrase elements should be shown in the inline output
   * mode.
   * @param value whether to show changes to non-phrase elements
   */
  public void setShowNonPhraseChanges(boolean value) {
    String strValue = "" + value;
    stringOptions.put(STRINGS[94], strValue);
  }

  /**
   * If true then deleted topics will be included and marked up. If
   * false they will not be included in the result, and the referencing
   * elements will instead be marked as changed.
   * @param value whether or not to include deleted topics
   */
  public void setIncludeDeleted(boolean value) {
    String strValue = "" + value;
    stringOptions.put(STRINGS[16], strValue);
  }
  
  /**
   * Sets how conflicts between steps are resolved.
   * @param value the steps conflict resolution
   */
  public void setStepsConflictResolution(StepsConflictResolution value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[19]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[20], strValue);
  }
  
  /**
   * The comparator may have to specialize or generalise the content of the topic before 
   * comparison occurs. Specialization (or generalization) will occur if instances of 
   * different vocabulary types of the same specialization family appear at corresponding points
   * in the two input documents. Specialization (or generalization) will occur when the difference 
   * between the two documents can only be minimized by specializing (or generalizing) the types. 
   * @param value whether to force specialization
   */
  public void setForceSpecialization(boolean value) {
    booleanOptions.put(STRINGS[12], value);
  }
  
  /**
   * Set the public identifier for the topic dtd/schema
   * @param value the public identifier of a DITA DTD
   */
  public void setTopicPublicId(String value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[13]);
    }
    stringOptions.put(STRINGS[10], value);
  }
  
  /**
   * Set the system identifier for the topic dtd/schema
   * @param value the system id of a DITA DTD
   */
  public void setTopicSystemId(String value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[55]);
    }
    stringOptions.put(STRINGS[8], value);
  }
  
  /**
   * If enabled, cals tables will be processed as tables, otherwise 
   * they will be processed as text.
   * @param value whether to process cals tables
   */
  public void setCalsTableProcessing(boolean value) {
    booleanOptions.put(STRINGS[2], value);
  }
  
  /**
   * Behaviour for this property is only relevant when CALS table is on.
   * Determines whether invalid tables are treated as text if table processing fails,
   * or whether the entire comparison will fail.
   * @param value the behavior for invalid CALS tables
   */
  public void setInvalidCalsTableBehaviour(InvalidCalsTableBehaviour value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[37]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[7], strValue);
  }
  
  /**
   * If enabled, HTML tables will be processed as tables, otherwise 
   * they will be processed as text.
   * @param value whether to process html tables
   */
  public void setHtmlTableProcessing(boolean value) {
    booleanOptions.put(STRINGS[67], value);
  }
  
  /**
   * Set the value of the author attribute for tracked changes within an inline package. This is
   * the default value used where no buddy attribute is used in the input.
   * @param value the value to be used for the author
   */
  public void setTrackedChangesAuthor(String value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[22]);
    }
    stringOptions.put(STRINGS[21], value);
  }
  
  /**
   * Set the value of the date attribute for tracked changes within an inline package. This is
   * the default value used where no buddy attribute is used in the input.
   * @param value the value to be used for the date
   */
  public void setTrackedChangesDate(String value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[27]);
    }
    stringOptions.put(STRINGS[28], value);
  }
  
  /**
   * For Xmetal semantic format only. Only used for inline output.
   * If grouping is applied in the morphing process, authorChangeModes in a
   * xmetal:revisionGroup are used only when there is no usable rendition 
   * of element representative.
   * @param value whether to group changes
   */
  public void setGrouping(boolean value) {
    booleanOptions.put(STRINGS[29], value);
  }
  
  /**
   * For Xmetal semantic format inline output, determines whether changes within tables
   * should be grouped on a cell-by-cell basis. If placed at Row, then changes 
   * within a row will be grouped.
   * @param value the grouping mode to use
   */
  public void setXmetalTcsTableChangeMode(XmetalTrackChangesTableChangeMode value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[30]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[31], strValue);
  }
  
  /**
   * Preservation mode for structured elements.
   * @param value the preservation mode
   * @see PreservationMode
   */
  public void setPreservationMode(PreservationMode value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[58]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[25], strValue);
  }
  /**
   * Unmarked change mode for tracked changes.
   * @param value the unmarked change mode
   * @see UnmarkedChangeMode
   */
  public void setUnmarkedChangeMode(UnmarkedChangeMode value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[23]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[24], strValue);
  }
  /**
   * Changed attribute mode to control how modified changes are represented in the result.
   * @param value the modified attribute mode
   * @see ModifiedAttributeMode
   */
  public void setModifiedAttributeMode(ModifiedAttributeMode value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[93]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[92], strValue);
  }
  /**
   * Whether xml version declarations should be added to the result.
   * @param value the xml version declaration mode
   * @see XmlVersionDeclaration
   */
  public void setXmlVersionDeclaration(XmlVersionDeclaration value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[54]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[5], strValue);
  }
  /**
   * The value of the encoding pseudo attribute of the xml version declaration in the result.
   * @param value the output encoding to use
   */
  public void setOutputEncodingDeclaration(String value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[1]);
    }
    stringOptions.put(STRINGS[0], value);
  }
  /**
 * Whether xml standalone text declarations should be added to the result.
 * @param value the standalone declaration mode to use
 * @see StandaloneDeclaration
 */
public void setStandaloneDeclaration(StandaloneDeclaration value) {
    if (value == null) {
      throw new IllegalArgumentException(STRINGS[91]);
    }
    String strValue = value.toString();
    stringOptions.put(STRINGS[90], strValue);
  }
  
  /**
   * Get the output format for the result. 
   * @return the setting for the output format
   */
  public OutputFormat getOutputFormat() {
    return OutputFormat.getOutputFormat(stringOptions.get(STRINGS[14]));
  }
  
  /**
   * Return if the XML input files should be validated, using DTD information, during
   * processing.
   * @return <tt>true</tt> if XML files should be DTD validated, <tt>false</tt>
   *   otherwise
   */
  public boolean getValidateInputs() {
    return booleanOptions.get(STRINGS[3]).booleanValue();
  }
  
  /**
   * Should typically word-by-word matching be introduced by the difference
   * algorithm, or character by character matching ?
   * @return whether or not word-by-word matching should be used.
   */
  public boolean getWordByWord() {
    return booleanOptions.get(STRINGS[18]).booleanValue();
  }

  /**
   * Which output file indentation style should be used ?
   * @return the output indentation style to use
   * @see IndentOutput
   */
  public IndentOutput getIndentOutput() {
    return IndentOutput.getIndentOutput(stringOptions.get(STRINGS[6]));
  }
  
  /**
   * Return whether changes in only insignificant whitespace should be marked ?
   * @return whether or not changes to insignificant whitespace should be marked
   * @deprecated use getWhitespaceProcessingMode() instead
   */
  @Deprecated 
  public boolean getShowWhitespaceChanges() {
    return booleanOptions.get(STRINGS[4]).booleanValue();
  }
  
  /**
   * Return which type of whitespace processing should be used ?
   * @return the whitespace handling mode
   * @see WhitespaceProcessingMode
   */
  public WhitespaceProcessingMode getWhitespaceProcessingMode() {
    String strValue = stringOptions.get(STRINGS[11]);
    WhitespaceProcessingMode whitespaceProcessingMode = WhitespaceProcessingMode.getWhitespaceProcessingMode(strValue);
    return whitespaceProcessingMode;
  }
  
  /**
   * Return how warnings should be output.
   * @return the warning report mode
   * @see WarningReportMode
   */
  public WarningReportMode getWarningReportMode() {
	  return WarningReportMode.getWarningReportMode(stringOptions.get(STRINGS[36]));
  }
  
  /**
   * Return whether @xml:base, @xml:lang, and @dir atributes should be added when in madeup
   * packages. If <tt>true</tt> these attributes will not be output as delete deltas.
   * @return whether to add status attributes to outputs
   */
  public boolean getAddStatusAtts() {
	  return Boolean.parseBoolean(stringOptions.get(STRINGS[9]));
  }
  
  /**
   * Return whether <tt>atts="type=insert..."</tt> should be added to inserted elements or
   * <tt>atts="type=delete..."</tt> to deleted elements
   * @return whether inserts/deletes should be marked
   */
  public boolean getAddRevisionAtts() {
	  return Boolean.parseBoolean(stringOptions.get(STRINGS[38]));
  }
  
  /** 
   * Return a label for revisions from the first document to differentiate
   * between changes from multiple previous versions. Only used
   * by reverse comparisons and if addRevisionAtts is set to
   * <tt>true</tt>. This is output as the a new revision label to
   * the <tt>atts="type=..."</tt> attribute.
   * @return the old document version number.
   */
  public String getOldRevision() {
	  return stringOptions.get(STRINGS[44]);
  }
  
  /**
   * Return a label for revisions from the second document to differentiate
   * between changes from multiple previous versions. Only used
   * by reverse comparisons and if addRevisionAtts is set to
   * <tt>true</tt>. This is output as the a new revision label to
   * the <tt>atts="type=..."</tt> attribute.
   * @return the new version number for the document
   */
  public String getNewRevision() {
	  return stringOptions.get(STRINGS[60]);
  }

  /**
   * Return the value of the @status attribute to be added to new / changed /
   * moved elements in the updated instance on which the comparison is run.
   * @return the status attribute and namespace information.
   * @see AttributeWithValue
   */
  public Set<AttributeWithValue> getNewVersionAtts() {
	  return parseAttributes(stringOptions.get(STRINGS[26]));
  }
  
  /**
   * Return the value of the @status attribute to be added to deleted / moved
   * elements in the reversed instance on which the comparison is run.
   * @return the status attribute and namespace information.
   * @see AttributeWithValue
   */
  public Set<AttributeWithValue> getOldVersionAtts() {
	  return parseAttributes(stringOptions.get(STRINGS[45]));
  }
  
  /**
   * Return the phrase element name phrase elements which should for the purpose of
   * comparison be processed like text, .
   * @return a string of space delimited element names
   */
  public String getPhraseElementName() {
	  return stringOptions.get(STRINGS[35]);
  }
  
  /**
   * Whether any changes outside of phrase elements should be shown in the inline output
   * mode.
   * @return whether to show changes to non-phrase elements
   */
  public boolean getShowNonPhraseChanges() {
	  return Boolean.parseBoolean(stringOptions.get(STRINGS[94]));
  }
  
  /**
   * Return if the deleted topics should be included and marked up. If
   * <tt>false</tt> they will not be included in the result, and the referencing
   * elements will instead be marked as changed.
   * @return whether or not to include deleted topics
   */
  public boolean getIncludeDeleted() {
	  return Boolean.parseBoolean(stringOptions.get(STRINGS[16]));
  }
  
  /**
   * Return how conflicts between steps are resolved.
   * @return the steps conflict resolution
   */
  public StepsConflictResolution getStepsConflictResolution() {
	  return StepsConflictResolution.getStepsConflictResolution(
			  stringOptions.get(STRINGS[20]));
  }
  
  /**
   * Return true if the comparator has to specialize or generalise the content of the topic before 
   * comparison occurs. Specialization (or generalization) will occur if instances of 
   * different vocabulary types of the same specialization family appear at corresponding points
   * in the two input documents. Specialization (or generalization) will occur when the difference 
   * between the two documents can only be minimized by specializing (or generalizing) the types. 
   * @return whether to force specialization
   */
  public boolean getForceSpecialization() {
	  return booleanOptions.get(STRINGS[12]).booleanValue();
  }
  
  /**
   * Return the public identifier for the topic dtd/schema
   * @return the public identifier of a DITA DTD
   */
  public String getTopicPublicId() {
	  return stringOptions.get(STRINGS[10]);
  }
  
  /**
   * Return the system identifier for the topic dtd/schema
   * @return the system id of a DITA DTD
   */
  public String getTopicSystemId() {
	  return stringOptions.get(STRINGS[8]);
  }
  
  /**
   * If enabled, cals tables will be processed as tables, otherwise 
   * they will be processed as text.
   * @return whether to process cals tables
   */
  public boolean getCalsTableProcessing() {
	  return booleanOptions.get(STRINGS[2]).booleanValue();
  }
  
  /**
   * Behaviour for this property is only relevant when CALS table is on.
   * Determines whether invalid tables are treated as text if table processing fails,
   * or whether the entire comparison will fail.
   * @return the behavior for invalid CALS tables
   */
  public InvalidCalsTableBehaviour getInvalidCalsTableBehaviour() {
	  return InvalidCalsTableBehaviour.getInvalidCalsTableBehaviour(
			  stringOptions.get(STRINGS[7]));
  }
  
  /**
   * If enabled, HTML tables will be processed as tables, otherwise 
   * they will be processed as text.
   * @return whether to process html tables
   */
  public boolean getHtmlTableProcessing() {
	  return booleanOptions.get(STRINGS[67]).booleanValue();
  }
  
  /**
   * Return the value of the author attribute for tracked changes within an inline package. This is
   * the default value used where no buddy attribute is used in the input.
   * @return the value to be used for the author
   */
  public String getTrackedChangesAuthor() {
	  return stringOptions.get(STRINGS[21]);
  }
  
  /**
   * Return the value of the date attribute for tracked changes within an inline package. This is
   * the default value used where no buddy attribute is used in the input.
   * @return the value to be used for the date
   */
  public String getTrackedChangesDate() {
	  return stringOptions.get(STRINGS[28]);
  }
  
  /**
   * Return if grouping is applied in the morphing process, authorChangeModes in a
   * xmetal:revisionGroup are used only when there is no usable rendition 
   * of element representative.
   * For Xmetal semantic format only. Only used for inline output.
   * @return whether to group changes
   */
  public boolean getGrouping() {
	  return booleanOptions.get(STRINGS[29]).booleanValue();
  }
  
  /**
   * For Xmetal semantic format inline output, determines whether changes within tables
   * should be grouped on a cell-by-cell basis. If placed at Row, then changes 
   * within a row will be grouped.
   * @return the grouping mode to use
   */
  public XmetalTrackChangesTableChangeMode getXmetalTcsTableChangeMode() {
	  String str = stringOptions.get(STRINGS[31]);
	  return XmetalTrackChangesTableChangeMode.getXmetalTrackChangesTableChangeMode(str);
  }
  
  /**
   * Return the preservation mode for structured elements.
   * @return the preservation mode
   * @see PreservationMode
   */
  public PreservationMode getPreservationMode() {
	  return PreservationMode.getPreservationMode(stringOptions.get(STRINGS[25]));
  }
  
  /**
   * Return the unmarked change mode for tracked changes.
   * @return the unmarked change mode
   * @see UnmarkedChangeMode
   */
  public UnmarkedChangeMode getUnmarkedChangeMode() {
	  return UnmarkedChangeMode.getUnmarkedChangeMode(stringOptions.get(STRINGS[24]));
  }
  
  /**
   * Return the changed attribute mode to control how modified changes are represented in the result.
   * @return the modified attribute mode
   * @see ModifiedAttributeMode
   */
  public ModifiedAttributeMode getModifiedAttributeMode() {
	  return ModifiedAttributeMode.getModifiedAttributeMode(
			  stringOptions.get(STRINGS[92]));
  }
  
  /**
   * Return the mode to add or not xml version declarations to the result.
   * @return the xml version declaration mode
   * @see XmlVersionDeclaration
   */
  public XmlVersionDeclaration getXmlVersionDeclaration() {
	  return XmlVersionDeclaration.getXmlVersionDeclaration(stringOptions.get(STRINGS[5]));
  }
  
  /**
   * Return the value of the encoding pseudo attribute of the xml version declaration in the result.
   * @return the output encoding to use
   */
  public String getOutputEncodingDeclaration() {
	  return stringOptions.get(STRINGS[0]);
  }
  
  /**
   * Return the mode to add or not standalone text declarations to the result.
   * @return the standalone text declaration mode
   * @see StandaloneDeclaration
   */
  public StandaloneDeclaration getStandaloneDeclaration() {
	  return StandaloneDeclaration.getStandaloneDeclaration(stringOptions.get(STRINGS[90]));
  }
  
  /*
   * Joins a list of AttributeWithValue into a single string.
   */
  private String joinAttributes(Set<AttributeWithValue> value) {
    String r = "";
    for (AttributeWithValue a: value) {
      r += a.toString();
    }
    return r;
  }
  
  /*
   * Reverses joinAttributes. Reads a single string in to a set of AttributeWithValue objects.
   */   
  private Set<AttributeWithValue> parseAttributes(String s) {
	  StringTokenizer st = new StringTokenizer(s, ";");
	  Set<AttributeWithValue> r = new HashSet<AttributeWithValue>();
	  while (st.hasMoreElements()) {
		  String att = st.nextToken();
		  AttributeWithValue a;
		  if (att.startsWith("[")) {
			  int uriEnd = att.indexOf(']');
			  String uri = att.substring(1, uriEnd);
			  att = att.substring(uriEnd + 1);
			  int prefixEnd = att.indexOf(':');
			  String prefix = att.substring(0, prefixEnd);
			  att = att.substring(prefixEnd + 1);
			  int nameEnd = att.indexOf('=');
			  String name = att.substring(0, nameEnd);
			  String value = "";
			  if (att.length() > nameEnd + 1) {
				  value = att.substring(nameEnd + 1);
			  }
			  a = new AttributeWithValue(uri, prefix, name, value);
		  } else {
			  int nameEnd = att.indexOf('=');
			  String name = att.substring(0, nameEnd);
			  String value = "";
			  if (att.length() > nameEnd + 1) {
				  value = att.substring(nameEnd + 1);
			  }
			  a = new AttributeWithValue(name, value);
		  }
		  if (!r.contains(a)) {
			  r.add(a);
		  }
	  }
	  return r;
  }
  
  /**
   * Gets the entity resolver which is used by the system to determine where to retrieve
   * external documents schemas and DTDs from. This is the resolver set via
   * <code>setEntityResolver()</code>.
   * @return the entity resolver which should be used 
   */
  public EntityResolver getEntityResolver() {
    return resolver.getEntityResolver();
  }
  
  /**
   * Gets the entity resolver which is used by the system to determine where to retrieve
   * external documents, such as schemas and DTDs, from. 
   * 
   * The value which is returned depends upon the <code>builtInResolver</code> argument.
   * If the argument is <code>true</code> then the resolver returned is a built-in which
   * uses a catalog resolver but can be updated to use a custom entity resolver.
   * If the argument is <code>false</code> then the resolver returned is the resolver
   * which is set by a call to <code>setEntityResolver()</code>.
   * @param builtInResolver whether the built-in resolver should be returned
   * @return the entity resolver which should be used 
   */
  public EntityResolver getEntityResolver(boolean builtInResolver) {
    if (builtInResolver) {
      return resolver;
    } else {
      return getEntityResolver();
    }
  }
  
  /**
   * Sets the entity resolver which is used by the system to determine where to retrieve
   * external documents, such as schemas and DTDs, from. 
   * 
   * The entity resolver to be use is specified through <code>resolver</code> argument.
   * 
   * When setting the resolver to be a built-in resolver, which uses a catalog resolver
   * then <code>fallbackToDefaultCatalogResolver</code> argument may be set to 
   * <code>true</code>.
   * 
   * If an entity resolver is set with this call then there is no way of reverting back to a 
   * the catalog resolver without also using this method. One may though use
   * <code>getEntityResolver(boolean)</code> to get built-in resolver which combines a 
   * catalog resolver with a custom entity resolver.
   * 
   * @param resolver the entity resolver which should be used
   * @param fallbackToDefaultCatalogResolver whether to fall back to the default catalog resolver
   */
  public void setEntityResolver(EntityResolver resolver, boolean fallbackToDefaultCatalogResolver) {
    this.resolver.setEntityResolver(resolver);
    // flag 1 controls falling back to the default catalog resolver
    this.resolver.setEntityResolverEnabled(ConfigurableResolver.CATALOG_ENTITY_RESOLVER, fallbackToDefaultCatalogResolver);
  }
  
  private void prepareComparator() throws ParserException {
    try {
      comparator = engine.newComparator(booleanOptions, stringOptions);
    } catch (UnknownParameterException e) {
      throw new LorsaTiaDitaError(STRINGS[68], e);
    } catch (com.lorsatia.dita_d.ParameterKindException e) {
      throw new LorsaTiaDitaError(STRINGS[76], e);
    } catch (ParameterValueException e) {
      throw new LorsaTiaDitaError(STRINGS[86], e);
    } catch (FilterInstantiationException e) {
      throw new LorsaTiaDitaError(STRINGS[69], e);
    } catch (NotAFilterException e) {
      throw new LorsaTiaDitaError(STRINGS[82], e);
    } catch (MalformedURLException e) {
      throw new LorsaTiaDitaError(STRINGS[88], e);
    } catch (ClassNotFoundException e) {
      throw new LorsaTiaDitaError(STRINGS[84], e);
    } catch (com.lorsatia.dita_d.MissingFilterSetterException e) {
      throw new LorsaTiaDitaError(STRINGS[87], e);
    } catch (FilterParameterException e) {
      throw new LorsaTiaDitaError(STRINGS[74], e);
    } catch (com.lorsatia.dita_d.UnknownOutputPropertyException e) {
      throw new LorsaTiaDitaError(STRINGS[79], e);
    } catch (OutputPropertyValueException e) {
      throw new LorsaTiaDitaError(STRINGS[81], e);
    } catch (UnrecognizedFeatureException e) {
      if (e.getFeatureName().startsWith(STRINGS[83])) {
        throw new LorsaTiaDitaError(STRINGS[89], e);
      } else {
        throw new ParserException(STRINGS[73] 
          + e.getFeatureName() + STRINGS[78], e.getCause());
      }
    } catch (UnsupportedFeatureValueException e) {
      throw new ParserException(STRINGS[77]
        + e.getFeatureName() + STRINGS[72]
        + e.getFeatureValue() + STRINGS[80], e.getCause());
    } catch (ParserCreationException e) {
      throw new ParserException(STRINGS[70], e.getCause());
    } catch (com.lorsatia.dita_e.FilterSetupException e) {
      throw new LorsaTiaDitaError(STRINGS[85], e);
    }
    
    // resolver
    boolean preferCatalogResolver = resolver.isEntityResolverEnabled(ConfigurableResolver.CATALOG_ENTITY_RESOLVER);
    comparator.setInputResolver(resolver.getEntityResolver(), preferCatalogResolver);
    
    comparator.setReportProgress(reportProgress);
    comparator.setThreadName(STRINGS[71]);
    
    for (DitaCompareProgressListener listener : progressListeners) {
      comparator.addProgressReporter(new DitaCompareCoreProgressListenerImpl(comparator, listener));
    }
    
    if (addDiagnostics) {
      comparator.addProgressReporter(new ConsoleProgressReporter(true, false));
    }
    
    if (!strictMode) {
      try {
        comparator.setEngineFeature(STRINGS[75], false);
      } catch (UnsupportedFeatureValueException e) {
        // failure to relax this option is ignored
      } catch (UnrecognizedFeatureException e) {
        // failure to relax this option is ignored
      }
    }
  }
  
  private void translateFilterError(com.lorsatia.dita_e.FilterFailedException e) 
      throws FilterProcessingException, InvalidInputException {
    String context;
    Throwable cause = e.getCause();

    if (cause instanceof XPathException) {
      XPathException xe = (XPathException) cause;
      if (errorCodeLocalName.equals(xe.getErrorCodeLocalPart())
          && errorCodeNamespace.equals(xe.getErrorCodeNamespace())) {
          throw new InvalidInputException(xe.getMessage(), xe);      
      }
    }
    if (e instanceof com.lorsatia.dita_e.JavaFilterFailedException) {
      context = ((com.lorsatia.dita_e.JavaFilterFailedException) e).getFilterClassName();
    } else if (e instanceof com.lorsatia.dita_e.XsltFilterFailedException) {
      context = STRINGS[41]  
        + ((com.lorsatia.dita_e.XsltFilterFailedException) e).getStylesheet() + ", "
        + ((com.lorsatia.dita_e.XsltFilterFailedException) e).getFailureLocation();
    } else {
      context = STRINGS[39];
    }
    throw new FilterProcessingException(e.getMessage(), e.getCause(), context);      
  }

  private void translateLicenseError(com.lorsatia.dita_e.dita_j e) throws VersionException, 
      NoLicenseInstalledException, NodeCapacityExceededException, LicenseSecurityException, 
      LicenseNotYetValidException, LicenseExpiredException, LicenseContentException, 
      CPUCountException, InvalidLicenseException {
    Throwable cause = e.getCause();
  
    if (cause instanceof com.lorsatia.dita_b.dita_u) {
      com.lorsatia.dita_b.dita_u wrappedEx = (com.lorsatia.dita_b.dita_u) cause;
      throw new CPUCountException(wrappedEx.dita_d(), wrappedEx.dita_e());
    } else if (cause instanceof dita_w) {
      dita_w wrappedEx = (dita_w) cause;
      throw new LicenseContentException(wrappedEx.getMessage());
    } else if (cause instanceof dita_x) {
      dita_x wrappedEx = (dita_x) cause;
      throw new LicenseExpiredException(wrappedEx.dita_d());
    } else if (cause instanceof dita_y) {
      dita_y wrappedEx = (dita_y) cause;
      throw new LicenseNotYetValidException(wrappedEx.dita_d());
    } else if (cause instanceof dita_z) {
      dita_z wrappedEx = (dita_z) cause;
      throw new LicenseSecurityException(wrappedEx.getMessage());
    } else if (cause instanceof dita_ab) {
      dita_ab wrappedEx = (dita_ab) cause;
      throw new NodeCapacityExceededException(wrappedEx.dita_d(), wrappedEx.dita_e(), wrappedEx.dita_f());
    } else if (cause instanceof dita_bb) {
      dita_bb wrappedEx = (dita_bb) cause;
      throw new NoLicenseInstalledException(wrappedEx.dita_d());
    } else if (cause instanceof dita_cb) {
      dita_cb wrappedEx = (dita_cb) cause;
      throw new VersionException(wrappedEx.dita_d(), wrappedEx.dita_e());
    } else if (cause instanceof dita_v) {
      dita_v wrappedEx = (dita_v) cause;
      throw new InvalidLicenseException(wrappedEx.dita_d(), wrappedEx.dita_e());
    }
    throw new Error(STRINGS[32]);
  }
    
  private void translateParseError(com.lorsatia.dita_e.ComparisonFailedException e) 
      throws DifferentRootElementException, ParserException,
      FilterProcessingException {
    Throwable cause = e.getCause();

    if (cause instanceof InterruptedException) {
      throw new FilterProcessingException(STRINGS[52], cause, STRINGS[50]);
    }
    if (cause instanceof com.lorsatia.dita_b.RootMismatchException) {
      com.lorsatia.dita_b.RootMismatchException cde = (com.lorsatia.dita_b.RootMismatchException) cause;
      throw new DifferentRootElementException(cde.firstQName(), cde.secondQName(), cde.firstNamespacedName(), cde.secondNamespacedName());
    } else if (cause instanceof InputParseException) {
      InputParseException pe = (InputParseException) cause;
      throw new ParserException(STRINGS[49]
        + pe.parseDetail() + STRINGS[47], e.getCause());
    } else if (cause instanceof UnsupportedSourceException) {
      throw new Error(STRINGS[48]);
    } else if (cause instanceof ParserSetupException) {
      throw new Error(STRINGS[51]);
    } else if (cause instanceof com.lorsatia.dita_b.DeltaInputException) {
      throw new Error(STRINGS[53]);
    } else {
      throw new Error(STRINGS[32]);
    }
  }
  
    /**
     * Compare two Xml files to produce a deltav or inline package.
     * @param original the first XML file. All comparisons are only carried
     *   out in this direction
     * @param revised the second Xml file
     * @param result the output from the comparison process
     * @throws LicenseException if any of the licensed limits have been reached
     * @throws ParserException if there is a problem with the internal parser.
     *   [This is a serious error and the full details should be provided to your support contact]
     * @throws FileNotFoundException if either of the input files cannot be found by the
     *   engine
     * @throws SerializationException if there were issues writing the result of the comparison
     *   process
     * @throws InputLoadException if there was an error loading one of the input files -
     *   either it was invalid or couldn't be parsed for some reason
     * @throws FilterProcessingException if there was a problem prefiltering the inputs
     * @throws DifferentRootElementException if the names of the root elements for each of the
     *      input files didn't match
     * @throws InvalidInputException if context conditions were not met in the input files
     */
    public void compare(File original, File revised, File result) throws LicenseException, 
        ParserException, FileNotFoundException, SerializationException, InputLoadException,
        FilterProcessingException, DifferentRootElementException, InvalidInputException {
      try (FileInputStream original_in = new FileInputStream(original);
          FileInputStream revised_in = new FileInputStream(revised);
          FileOutputStream result_out = new FileOutputStream(result)) {
        InputSource original_is = new InputSource(original_in);
        InputSource revised_is = new InputSource(revised_in);
        original_is.setSystemId(original.toURI().toString());
        revised_is.setSystemId(revised.toURI().toString());
        StreamResult result_sr = new StreamResult(result_out);
     
        compare(original_is, revised_is, result_sr);
      } catch (FileNotFoundException e) {
        throw e;
      } catch (IOException e) {
        throw new SerializationException(e.getMessage(), e);
      }
    }

    /**
     * Compare two Xml files to produce an inline package.
     * @param original the first XML file. All comparisons are only carried
     *   out in this direction
     *   @param originalSystemId the system id for the original document
     * @param revised the second Xml file
     * @param revisedSystemId the system id for the revised document
     * @param result the output from the comparison process
     * @throws LicenseException if any of the licensed limits have been reached
     * @throws ParserException if there is a problem with the internal parser.
     *   [This is a serious error and the full details should be provided to your support contact]
     * @throws SerializationException if there were issues writing the result of the comparison
     *   process
     * @throws InputLoadException if there was an error loading one of the input files -
     *   either it was invalid or couldn't be parsed for some reason
     * @throws FilterProcessingException if there was a problem prefiltering the inputs
     * @throws DifferentRootElementException if the names of the root elements for each of the
     *      input files didn't match
     * @throws InvalidInputException if context conditions were not met in the input files
     */
    public void compare(Reader original, String originalSystemId, 
        Reader revised, String revisedSystemId, Writer result) throws LicenseException, 
        ParserException, SerializationException, InputLoadException,
        FilterProcessingException, DifferentRootElementException, InvalidInputException {
      
      InputSource original_is = new InputSource(original);
      InputSource revised_is = new InputSource(revised);
      original_is.setSystemId(originalSystemId);
      revised_is.setSystemId(revisedSystemId);
      StreamResult result_sr = new StreamResult(result);
      
      compare(original_is, revised_is, result_sr);
    }
    
    /**
     * Compare two Xml files to produce an inline package.
     * @param original the first XML file. All comparisons are only carried
     *   out in this direction
     * @param originalSystemId the system id for the original document
     * @param revised the second Xml file
     * @param revisedSystemId the system id for the revised document
     * @param result the output from the comparison process
     * @throws LicenseException if any of the licensed limits have been reached
     * @throws ParserException if there is a problem with the internal parser.
     *   [This is a serious error and the full details should be provided to your support contact]
     * @throws SerializationException if there were issues writing the result of the comparison
     *   process
     * @throws InputLoadException if there was an error loading one of the input files -
     *   either it was invalid or couldn't be parsed for some reason
     * @throws FilterProcessingException if there was a problem prefiltering the inputs
     * @throws DifferentRootElementException if the names of the root elements for each of the
     *      input files didn't match
     * @throws InvalidInputException if context conditions were not met in the input files
     */
    public void compare(InputStream original, String originalSystemId, 
        InputStream revised, String revisedSystemId, OutputStream result) throws LicenseException, 
        ParserException, SerializationException, InputLoadException,
        FilterProcessingException, DifferentRootElementException, InvalidInputException {
      
      InputSource original_is = new InputSource(original);
      InputSource revised_is = new InputSource(revised);
      original_is.setSystemId(originalSystemId);
      revised_is.setSystemId(revisedSystemId);
      StreamResult result_sr = new StreamResult(result);
         
      compare(original_is, revised_is, result_sr);
    }
    
    /**
     * Compare two XML strings to produce an inline package.
     * @param original the first XML string. All comparisons are only carried
     *   out in this direction
     * @param originalSystemId the system id for the original document
     * @param revised the second Xml string
     * @param revisedSystemId the system id for the revised document
     * @return the output from the comparison process as a string
     * @throws LicenseException if any of the licensed limits have been reached
     * @throws ParserException if there is a problem with the internal parser.
     *   [This is a serious error and the full details should be provided to your support contact]
     * @throws SerializationException if there were issues writing the result of the comparison
     *   process
     * @throws InputLoadException if there was an error loading one of the input files -
     *   either it was invalid or couldn't be parsed for some reason
     * @throws FilterProcessingException if there was a problem prefiltering the inputs
     * @throws DifferentRootElementException if the names of the root elements for each of the
     *      input files didn't match
     * @throws InvalidInputException if context conditions were not met in the input files
     */
    public String compare(String original, String originalSystemId, 
        String revised, String revisedSystemId) throws LicenseException, 
        ParserException, SerializationException, InputLoadException,
        FilterProcessingException, DifferentRootElementException, InvalidInputException {
      
      InputSource original_is = new InputSource(new StringReader(original));
      InputSource revised_is = new InputSource(new StringReader(revised));
      StringWriter sw = new StringWriter();
      StreamResult result_sr = new StreamResult(sw);
      original_is.setSystemId(originalSystemId);
      revised_is.setSystemId(revisedSystemId);
      
      compare(original_is, revised_is, result_sr);
     
      return sw.toString();
    }
    
    /**
     * Compare two Xml files to produce an inline package.
     * @param original the first XML InputSource. All comparisons are only carried
     *   out in this direction
     * @param revised the second Xml InputSource
     * @param result the StreamResult to which the comparison result should be written
     * @throws LicenseException if any of the licensed limits have been reached
     * @throws ParserException if there is a problem with the internal parser.
     *   [This is a serious error and the full details should be provided to your support contact]
     * @throws SerializationException if there were issues writing the result of the comparison
     *   process
     * @throws InputLoadException if there was an error loading one of the input files -
     *   either it was invalid or couldn't be parsed for some reason
     * @throws FilterProcessingException if there was a problem prefiltering the inputs
     * @throws DifferentRootElementException if the names of the root elements for each of the
     *      input files didn't match
     * @throws InvalidInputException if context conditions were not met in the input files
     */
    public void compare(InputSource original, InputSource revised, StreamResult result) 
        throws LicenseException, ParserException, SerializationException, 
        InputLoadException, FilterProcessingException, 
        DifferentRootElementException, InvalidInputException {
      
      prepareComparator();

      try {
        if (redistributionLicense != null) {
          comparator.dita_a(redistributionLicense);
        }
        comparator.compareInputs(original, revised, result);
      } catch (com.lorsatia.dita_e.ResultWriteFailedException e) {
        throw new SerializationException(e.getMessage(), e.getCause());
      } catch (com.lorsatia.dita_e.InputLoadFailedException e) {
        throw new InputLoadException(e.getMessage(), e.getCause());
      } catch (com.lorsatia.dita_e.FilterFailedException e) {
        translateFilterError(e);
      } catch (com.lorsatia.dita_e.ComparisonFailedException e) {
        translateParseError(e);
      } catch (com.lorsatia.dita_e.dita_j e) {
        translateLicenseError(e);
      }
    }
  
  /**
   * Set a license which permits redistribution. If a valid redistribution license
   * is added to a comparison then it will be passed invisibly into the result.
   * @param contents the contents of a valid redistribution license
   */
  public void setRedistributionLicenseContent(long [] contents) {
    redistributionLicense = contents;
  }
  
  private final String errorCodeLocalName;
  private final String errorCodeNamespace;
  private Map<String,Boolean> booleanOptions;
  private Map<String,String> stringOptions;
  private final String resourcePath;
  private EngineDescriptor engine;
  private EngineComparator comparator;
  
  private ConfigProperties config;
  private ConfigurableResolver resolver;
  private boolean reportProgress;
  private boolean addDiagnostics;
  private boolean strictMode;
  private List<DitaCompareProgressListener> progressListeners;
  private DitaCompareVersion productVersion;
  private long [] redistributionLicense;
  
  private static final String[] STRINGS = {
    decode(toChars("sFa6\u000fh\u001ep(\u0019sW|(\u001d1Wp%\u0016}At2\u0013s]")), // [0] output-encoding-declaration
    decode(toChars("H[pf\u0015iGe3\u000e<V{%\u0015xZ{!ZxVv*\u001bnRa/\u0015r\u0013x'\u0003<]z2Z~V5(\u000fp_")), // [1] The output encoding declaration may not be null
    decode(toChars("\u007fRy5WhRw*\u001f1Cg)\u0019y@f/\u0014{")), // [2] cals-table-processing
    decode(toChars("jRy/\u001e}Gpk\u0013rC`2\u0009")), // [3] validate-inputs
    decode(toChars("o[z1Wk[|2\u001foCt%\u001f1P}'\u0014{Vf")), // [4] show-whitespace-changes
    decode(toChars("d^yk\u000cyAf/\u0015r\u001eq#\u0019pRg'\u000eu\\{")), // [5] xml-version-declaration
    decode(toChars("u]q#\u0014h\u001ez3\u000elFa")), // [6] indent-output
    decode(toChars("u]c'\u0016uW8%\u001bp@82\u001b~_pk\u0018y[t0\u0013sFg")), // [7] invalid-cals-table-behaviour
    decode(toChars("h\\e/\u00191@l5\u000ey^8/\u001e")), // [8] topic-system-id
    decode(toChars("}Wqk\u0009hRa3\u00091Ra2\u0009")), // [9] add-status-atts
    decode(toChars("h\\e/\u00191C`$\u0016uP8/\u001e")), // [10] topic-public-id
    decode(toChars("k[|2\u001foCt%\u001f1Cg)\u0019y@f/\u0014{\u001ex)\u001ey")), // [11] whitespace-processing-mode
    decode(toChars("z\\g%\u001f1@e#\u0019uRy/\u0000}G|)\u0014")), // [12] force-specialization
    decode(toChars("H[pf\u000esC|%ZlFw*\u0013\u007f\u0013|\"\u001frG| \u0013yA5+\u001be\u0013{)\u000e<Qpf\u0014i_y")), // [13] The topic public identifier may not be null
    decode(toChars("sFa6\u000fh\u001es)\u0008qRa")), // [14] output-format
    decode(toChars("H[pf\u0015iGe3\u000e<Uz4\u0017}G5+\u001be\u0013{)\u000e<Qpf\u0014i_y")), // [15] The output format may not be null
    decode(toChars("u]v*\u000fxV8\"\u001fpVa#\u001e")), // [16] include-deleted
    decode(toChars("H[pf\u0013rWp(\u000e<\\`2\niG5+\u0015xV5+\u001be\u0013{)\u000e<Qpf\u0014i_y")), // [17] The indent output mode may not be null
    decode(toChars("k\\g\"W~J81\u0015nW")), // [18] word-by-word
    decode(toChars("H[pf\u0009hVe5Z\u007f\\{ \u0016uPaf\u0008y@z*\u000fhZz(ZqRlf\u0014sG5$\u001f<]`*\u0016")), // [19] The steps conflict resolution may not be null
    decode(toChars("oGp6\u00091Pz(\u001cpZv2WnVf)\u0016iG|)\u0014")), // [20] steps-conflict-resolution
    decode(toChars("hAt%\u0011yW8%\u0012}]r#\u00091R`2\u0012sA")), // [21] tracked-changes-author
    decode(toChars("H[pf\u000enRv-\u001fx\u0013v.\u001brTp5Z}Fa.\u0015n\u0013x'\u0003<]z2Z~V5(\u000fp_")), // [22] The tracked changes author may not be null
    decode(toChars("H[pf\u000fr^t4\u0011yW5%\u0012}]r#Zq\\q#ZqRlf\u0014sG5$\u001f<]`*\u0016")), // [23] The unmarked change mode may not be null
    decode(toChars("i]x'\u0008wVqk\u0019tR{!\u001f1^z\"\u001f")), // [24] unmarked-change-mode
    decode(toChars("lAp5\u001fnEt2\u0013s]8+\u0015xV")), // [25] preservation-mode
    decode(toChars("rVbk\u000cyAf/\u0015r\u001et2\u000eo")), // [26] new-version-atts
    decode(toChars("H[pf\u000enRv-\u001fx\u0013v.\u001brTp5ZxRa#ZqRlf\u0014sG5$\u001f<]`*\u0016")), // [27] The tracked changes date may not be null
    decode(toChars("hAt%\u0011yW8%\u0012}]r#\u00091Wt2\u001f")), // [28] tracked-changes-date
    decode(toChars("{Az3\nu]r")), // [29] grouping
    decode(toChars("H[pf\"QVa'6<Gt$\u0016y\u0013v.\u001brTpf\u0017sWpf\u0017}J5(\u0015h\u0013w#ZrFy*")), // [30] The XMetaL table change mode may not be null
    decode(toChars("d^p2\u001bp\u001ea%\u00091Gt$\u0016y\u001ev.\u001brTpk\u0017sWp")), // [31] xmetal-tcs-table-change-mode
    decode(toChars("U]a#\u0008rRyf\u001fnAz4@<F{#\u0002lVv2\u001fx\u0013s'\u0013pFg#ZsU52\u0012y\u0013v)\u0017lRg'\u000esA")), // [32] Internal error: unexpected failure of the comparator
    decode(toChars("H[pf\u0009yG5)\u001c<]p1ZjVg5\u0013s]5'\u000ehA|$\u000fhVff\u0017}J5(\u0015h\u0013w#ZrFy*")), // [33] The set of new version attributes may not be null
    decode(toChars("H[pf\ntAt5\u001f<Vy#\u0017y]af\u0014}^pf\u0017}J5(\u0015h\u0013w#ZrFy*")), // [34] The phrase element name may not be null
    decode(toChars("l[g'\u0009y\u001ep*\u001fqV{2WrRx#")), // [35] phrase-element-name
    decode(toChars("kRg(\u0013rT84\u001fl\\g2Wq\\q#")), // [36] warning-report-mode
    decode(toChars("H[pf\u0013rEt*\u0013x\u0013V\u00076O\u0013a'\u0018pV5$\u001ftRc/\u0015iA5+\u001be\u0013{)\u000e<Qpf\u0014i_y")), // [37] The invalid CALS table behaviour may not be null
    decode(toChars("}Wqk\u0008yE|5\u0013s]8'\u000eh@")), // [38] add-revision-atts
    decode(toChars("i]~(\u0015k]5 \u0013pGp4")), // [39] unknown filter
    decode(toChars("u]c'\u0016uW8/\u0014lFa")), // [40] invalid-input
    decode(toChars("D`Y\u0012ZzZy2\u001fn\u0013")), // [41] XSLT filter 
    decode(toChars("tGa6@3\u001cb1\r2_z4\u0009}G|'T\u007f\\xi\u0014o\u001cp4\u0008sA")), // [42] http://www.lorsatia.com/ns/error
    decode(toChars("H[pf\u0015pW54\u001fjZf/\u0015r\u0013x'\u0003<]z2Z~V5(\u000fp_")), // [43] The old revision may not be null
    decode(toChars("s_qk\u0008yE|5\u0013s]")), // [44] old-revision
    decode(toChars("s_qk\u000cyAf/\u0015r\u001et2\u000eo")), // [45] old-version-atts
    decode(toChars("H[pf\u0009yG5)\u001c<\\y\"ZjVg5\u0013s]5'\u000ehA|$\u000fhVff\u0017}J5(\u0015h\u0013w#ZrFy*")), // [46] The set of old version attributes may not be null
    decode(toChars("O")), // [47] )
    decode(toChars("U]a#\u0008rRyf\u001fnAz4@<G}#Z\u007f\\x6\u001bnRa)\u0008<Pz3\u0016x\u0013{)\u000e<Q`/\u0016x\u0013t(Zu]e3\u000e<Gg#\u001f")), // [48] Internal error: the comparator could not build an input tree
    decode(toChars("H[pf\u0019s^e'\u0008}Gz4Z\u007f\\`*\u001e<]z2ZlRg5\u001f<R{f\u0013rC`2Z4")), // [49] The comparator could not parse an input (
    decode(toChars("\u007f\\x6\u001bnZf)\u0014")), // [50] comparison
    decode(toChars("U]a#\u0008rRyf\u001fnAz4@<G}#Z\u007f\\x6\u001bnRa)\u0008<Pz3\u0016x\u0013{)\u000e<Q`/\u0016x\u0013|2\u0009<Ap5\u000fpG")), // [51] Internal error: the comparator could not build its result
    decode(toChars("H[pf\u0019s^e'\u0008u@z(ZkRff\u0013rGp4\u0008iCa#\u001e")), // [52] The comparison was interrupted
    decode(toChars("U]a#\u0008rRyf\u001fnAz4@<R{f\u0013rC`2Zu@5'\u0016nVt\"\u0003<R5%\u0015qCt4\u0013o\\{f\u0008y@`*\u000e")), // [53] Internal error: an input is already a comparison result
    decode(toChars("H[pf\"Q\u007f50\u001fn@|)\u0014<Wp%\u0016}At2\u0013s]5+\u0015xV5+\u001be\u0013{)\u000e<Qpf\u0014i_y")), // [54] The XML version declaration mode may not be null
    decode(toChars("H[pf\u000esC|%ZoJf2\u001fq\u0013|\"\u001frG| \u0013yA5+\u001be\u0013{)\u000e<Qpf\u0014i_y")), // [55] The topic system identifier may not be null
    decode(toChars("H[pf\r}A{/\u0014{\u0013g#\nsAaf\u0017sWpf\u0017}J5(\u0015h\u0013w#ZrFy*")), // [56] The warning report mode may not be null
    decode(toChars("H[pf\rtZa#\u0009lRv#ZlAz%\u001fo@|(\u001d<^z\"\u001f<^t?Zr\\af\u0018y\u0013{3\u0016p")), // [57] The whitespace processing mode may not be null
    decode(toChars("H[pf\nnVf#\u0008jRa/\u0015r\u0013x)\u001ey\u0013x'\u0003<]z2Z~V5(\u000fp_")), // [58] The preservation mode may not be null
    decode(toChars("H[pf\u0014yD54\u001fjZf/\u0015r\u0013x'\u0003<]z2Z~V5(\u000fp_")), // [59] The new revision may not be null
    decode(toChars("rVbk\u0008yE|5\u0013s]")), // [60] new-revision
    decode(toChars("H[pf\u001frT|(\u001f<Wp5\u0019nZe2\u0015n\u0013|5Zr\\af\u000c}_|\"")), // [61] The engine descriptor is not valid
    decode(toChars("\u007f\\xh\u0016sAf'\u000euR;\"\u0013hR;'\u001exw|'\u001dr\\f2\u0013\u007f@")), // [62] com.lorsatia.dita.addDiagnostics
    decode(toChars("H[pf\u001frT|(\u001f<Wp5\u0019nZe2\u0015n\u0013v)\u000fpW5(\u0015h\u0013w#ZnVt\"")), // [63] The engine descriptor could not be read
    decode(toChars("\u007f\\xi\u0016sAf'\u000euR:\"\u0013hR:#\u0014{Z{#Uy]r/\u0014y\u001dm+\u0016")), // [64] com/lorsatia/dita/engine/engine.xml
    decode(toChars("\u007f\\xh\u0016sAf'\u000euR;\"\u0013hR;4\u001fl\\g2*n\\r4\u001fo@")), // [65] com.lorsatia.dita.reportProgress
    decode(toChars("\u007f\\xh\u0016sAf'\u000euR;\"\u0013hR;5\u000enZv27sWp")), // [66] com.lorsatia.dita.strictMode
    decode(toChars("tGx*WhRw*\u001f1Cg)\u0019y@f/\u0014{")), // [67] html-table-processing
    decode(toChars("I]~(\u0015k]56\u0013lVy/\u0014y\u0013e'\u0008}^p2\u001fn")), // [68] Unknown pipeline parameter
    decode(toChars("]\u0013s/\u0016hVgf\u0019pRf5Z\u007f\\`*\u001e<]z2Z~V5/\u0014oGt(\u000euRa#\u001e")), // [69] A filter class could not be instantiated
    decode(toChars("H[pf\"Q\u007f56\u001bn@p4Z\u007f\\`*\u001e<]z2Z~V5%\u0008yRa#\u001e")), // [70] The XML parser could not be created
    decode(toChars("xZa'W\u007f\\x6\u001bnV")), // [71] dita-compare
    decode(toChars("<Pt(\u0014sG5$\u001f<@p2Zh\\5")), // [72]  cannot be set to 
    decode(toChars("LRg5\u001fn\u0013s#\u001bhFg#Z")), // [73] Parser feature 
    decode(toChars("]\u0013s/\u0016hVgf\n}At+\u001fhVgf\u0019sFy\"Zr\\af\u0018y\u0013f#\u000e")), // [74] A filter parameter could not be set
    decode(toChars("tGa6@3\u001cb1\r2_z4\u0009}G|'T\u007f\\xi\u001blZ: \u001f}G`4\u001f3@a4\u0013\u007fG8/\u0014lFak\u0019tVv-\u0009")), // [75] http://www.lorsatia.com/api/feature/strict-input-checks
    decode(toChars("LZe#\u0016u]pf\n}At+\u001fhVgf\u0015z\u0013a.\u001f<Dg)\u0014{\u0013~/\u0014x")), // [76] Pipeline parameter of the wrong kind
    decode(toChars("LRg5\u001fn\u0013s#\u001bhFg#Z")), // [77] Parser feature 
    decode(toChars("<Zff\u0014sG54\u001f\u007f\\r(\u0013oVq")), // [78]  is not recognised
    decode(toChars("I]~(\u0015k]55\u001fnZt*\u0013fVgf\u0015iGe3\u000e<Cg)\nyAa?")), // [79] Unknown serializer output property
    decode(toChars("<\u001b{)\u000e<@`6\nsAa#\u001e5")), // [80]  (not supported)
    decode(toChars("U]c'\u0016uW50\u001bpFpf\u0015z\u0013tf\u0009yA|'\u0016uIp4ZsFa6\u000fh\u0013e4\u0015lVg2\u0003")), // [81] Invalid value of a serializer output property
    decode(toChars("]\u0013s/\u0016hVgf\u0019pRf5Zu@5(\u0015h\u0013t(ZD~Yf\u001cu_a#\u0008")), // [82] A filter class is not an XML filter
    decode(toChars("tGa6@3\u001cb1\r2_z4\u0009}G|'T\u007f\\xi\u001blZ: \u001f}G`4\u001f3")), // [83] http://www.lorsatia.com/api/feature/
    decode(toChars("ZZy2\u001fn\u0013v*\u001bo@5(\u0015h\u0013s)\u000frW")), // [84] Filter class not found
    decode(toChars("]\u0013s/\u0016hVgf\u0019sFy\"Zr\\af\u0018y\u0013v)\u0017lZy#\u001e")), // [85] A filter could not be compiled
    decode(toChars("U]c'\u0016uW50\u001bpFpf\u0015z\u0013tf\nuCp*\u0013rV56\u001bnRx#\u000eyA")), // [86] Invalid value of a pipeline parameter
    decode(toChars("]\u0013s/\u0016hVgf\n}At+\u001fhVgf\u0012}@5(\u0015<@p2\u000eyA")), // [87] A filter parameter has no setter
    decode(toChars("U]c'\u0016uW5 \u0013pGp4ZIaYf\u0013r\u0013a.\u001f<V{!\u0013rV5\"\u001foPg/\nh\\g")), // [88] Invalid filter URL in the engine descriptor
    decode(toChars("U]a#\u0008rRyf\u001fnAz4@<Pz+\n}At2\u0015n\u0013s#\u001bhFg#Zr\\af\u0008yPz!\u0014u@p\"")), // [89] Internal error: comparator feature not recognised
    decode(toChars("oGt(\u001e}_z(\u001f1Wp%\u0016}At2\u0013s]")), // [90] standalone-declaration
    decode(toChars("H[pf\u0009hR{\"\u001bp\\{#ZxVv*\u001bnRa/\u0015r\u0013x)\u001ey\u0013x'\u0003<]z2Z~V5(\u000fp_")), // [91] The standalone declaration mode may not be null
    decode(toChars("q\\q/\u001cuVqk\u001bhGg/\u0018iGpk\u0017sWp")), // [92] modified-attribute-mode
    decode(toChars("H[pf\u0017sW| \u0013yW5'\u000ehA|$\u000fhV5+\u0015xV5+\u001be\u0013{)\u000e<Qpf\u0014i_y")), // [93] The modified attribute mode may not be null
    decode(toChars("o[z1Wr\\{k\ntAt5\u001f1P}'\u0014{Vf"))  // [94] show-non-phrase-changes
  };

  /*
   * First step of decoding a string table entry.
   */
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x7a;
    }
    return chars;
  }

  /*
   * Decodes a string table entry with a repeating five-value XOR key.
   */
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 28;
          break;
        case 1:
          key = 51;
          break;
        case 2:
          key = 21;
          break;
        case 3:
          key = 70;
          break;
        default:
          key = 122;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  
}
