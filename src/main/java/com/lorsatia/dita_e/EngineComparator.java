package com.lorsatia.dita_e;

import com.lorsatia.dita_b.ComparatorCore;
import com.lorsatia.dita_b.ComparatorCoreFactory;
import com.lorsatia.dita_b.dita_t;
import com.lorsatia.dita_b.CoreConfigurationError;
import com.lorsatia.dita_d.PipelineChain;
import com.lorsatia.dita_d.ParserCreationException;
import com.lorsatia.dita_e.dita_a.ResourceMonitor;
import com.lorsatia.dita_e.dita_a.ResourceMonitorFactory;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.TransformerException;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import net.sf.saxon.jaxp.SaxonTransformerFactory;
import net.sf.saxon.lib.FeatureKeys;
import net.sf.saxon.s9api.BuildingContentHandler;
import net.sf.saxon.s9api.ItemType;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SAXDestination;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.Serializer;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmDestination;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XsltTransformer;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.Locator2;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * A comparator configured by the engine: it loads and filters both inputs, compares them and
 * filters and writes the result.
 */
public class EngineComparator {

  private static final String COMPARATOR_FEATURE = "http://www.lorsatia.com/api/feature/";
  private static final String LEXICAL_HANDLER = "http://xml.org/sax/properties/lexical-handler";
  private static final String IS_STANDALONE = "http://xml.org/sax/features/is-standalone";

  // parse errors, validation errors included, end the load
  private static final ErrorHandler STRICT = new DefaultHandler() {
    // DefaultHandler ignores recoverable errors such as validation errors; rethrowing makes them
    // fatal. Warnings are still ignored.
    @Override
    public void error(SAXParseException e) throws SAXException {
      throw e;
    }
  };

  /** Where the comparator cores come from. */
  ComparatorCoreFactory coreFactory = ComparatorCoreFactory.newInstance();

  /**
   * Order matters: leading CLASS sources run inside the parser, and the rest run on the built
   * tree.
   */
  final List<TransformSource> inputChain = new ArrayList<TransformSource>();
  final List<TransformSource> outputChain = new ArrayList<TransformSource>();
  /**
   * Names for progress reports and filter errors; a source with no entry is reported with a null
   * name.
   */
  final Map<TransformSource, String> filterNames = new HashMap<TransformSource, String>();
  /**
   * Insertion order is the order features are reapplied to each new reader or core.
   */
  final Map<String, Boolean> parserFeatures = new LinkedHashMap<String, Boolean>();
  final Map<String, Boolean> coreFeatures = new LinkedHashMap<String, Boolean>();
  final Map<String, String> coreProperties = new LinkedHashMap<String, String>();
  final Map<Serializer.Property, String> outputProperties = new LinkedHashMap<Serializer.Property, String>();
  // B's XML declaration as the parser gives it: the output properties the descriptor leaves unset (system)
  private final Map<Serializer.Property, String> declaration = new HashMap<Serializer.Property, String>();

  private final Processor processor;
  private final Map<String, String> parameters;
  private EntityResolver entityResolver = null;
  private boolean catalogFallback = false;
  private String outputOption = null;
  /**
   * Both input threads report at once, so every iteration locks this list.
   */
  private final List<ProgressReporter> reporters = new ArrayList<ProgressReporter>();
  private long[] redistributionLicense = null;

  EngineComparator(Processor processor, Map<String, String> parameters) {
    this.processor = processor;
    this.parameters = parameters;
  }

  /**
   * Sets the resolver for the inputs' external entities and DTDs.
   * @param resolver the resolver, null for none
   * @param catalogFallback whether the built-in catalog resolver is asked as well
   */
  public void setInputResolver(EntityResolver resolver, boolean catalogFallback) {
    this.entityResolver = resolver;
    this.catalogFallback = catalogFallback;
  }

  /** Sets the resolver for the inputs' external entities and DTDs. */
  public void setInputResolver(EntityResolver resolver) {
    // Leaves the catalog fallback as it was set before.
    this.entityResolver = resolver;
  }

  /** Sets whether the stages are reported on the console. */
  public void setReportProgress(boolean reportProgress) {
    // false removes no reporter added earlier, and each true call adds another console reporter.
    if (reportProgress) {
      reporters.add(new ConsoleProgressReporter(false, true));
    }
  }

  /** Sets the name given to the threads that load the inputs. */
  public void setThreadName(String outputOption) {
    // Threads are named this value plus a space and the chain, for example "x A"; null gives "null
    // A".
    this.outputOption = outputOption;
  }

  /** Adds a progress listener. */
  public void addProgressReporter(ProgressReporter reporter) {
    reporters.add(reporter);
  }

  /** Sets the content of a redistribution licence, passed to the comparator core. */
  public void dita_a(long[] redistributionLicense) {
    this.redistributionLicense = redistributionLicense;
  }

  /** Sets a feature of the comparator (names in its feature namespace) or of the input parser. */
  public void setEngineFeature(String feature, boolean value)
      throws com.lorsatia.dita_d.UnsupportedFeatureValueException, com.lorsatia.dita_d.UnrecognizedFeatureException {
    try {
      // The feature is first tried on a throwaway core or reader so a bad name or value fails
      // here; only then is it stored and reapplied to each real one.
      if (feature.startsWith(COMPARATOR_FEATURE)) {
        coreFactory.createCore().setCoreFeature(feature, value);
        coreFeatures.put(feature, value);
      } else {
        com.lorsatia.dita_c.XmlFactoryProviders.getXmlFactoryProvider().newDefaultXmlReader().setFeature(feature, value);
        parserFeatures.put(feature, value);
      }
    } catch (CoreConfigurationError e) {
      // A CoreConfigurationError caused by SAXNotSupportedException means the value was refused;
      // any other cause means the name is unknown.
      if (e.getCause() instanceof SAXNotSupportedException) {
        throw new com.lorsatia.dita_d.UnsupportedFeatureValueException(feature, value, e.getCause());
      }
      throw new com.lorsatia.dita_d.UnrecognizedFeatureException(feature, e);
    } catch (SAXNotSupportedException e) {
      throw new com.lorsatia.dita_d.UnsupportedFeatureValueException(feature, value, e);
    } catch (SAXNotRecognizedException | ParserCreationException e) {
      throw new com.lorsatia.dita_d.UnrecognizedFeatureException(feature, e);
    }
  }

  /** @return the number of stages a comparison reports */
  public int getStageCount() {
    // 4 covers the two loads, the comparison and the save. Head Java filters run inside the parse
    // and are not counted. Each other input filter runs once per input, and output filters run
    // once. Example: input [class, xslt, xslt] and one output filter gives 4 + 2*2 + 1 = 9.
    return 4 + 2 * (inputChain.size() - head()) + outputChain.size();
  }

  /** Compares two inputs and writes the result. */
  public void compareInputs(InputSource a, InputSource b, StreamResult result) throws ComparisonFailedException, dita_j {
    XdmNode[] inputs = loadInputs(a, b);
    writeResult(compare(inputs[0], inputs[1]), result);
  }

  /** Compares two files and writes the result to a file. */
  public void compareFilesInto(File a, File b, File result) throws ComparisonFailedException, dita_j {
    compareInputs(new InputSource(a.toURI().toString()), new InputSource(b.toURI().toString()), new StreamResult(result));
  }

  /** Loads and filters both inputs, each in its own thread. */
  XdmNode[] loadInputs(InputSource a, InputSource b) throws ComparisonFailedException {
    // The inputs load concurrently; only chain B writes the declaration, and reporters are locked.
    ProcessingThread[] threads = {new InputThread(this, PipelineChain.A, a), new InputThread(this, PipelineChain.B, b)};
    for (ProcessingThread t : threads) {
      t.start();
    }
    try {
      for (ProcessingThread t : threads) {
        // Both threads are joined before any failure is thrown, so neither is left running.
        t.join();
      }
    } catch (InterruptedException e) {
      throw new ComparisonFailedException("The comparison was interrupted", e);
    }
    for (ProcessingThread t : threads) {
      // A's failure is thrown ahead of B's; InputThread stores only ComparisonFailedException.
      if (t.getResult() != null) {
        throw (ComparisonFailedException) t.getResult();
      }
    }
    return new XdmNode[] {threads[0].getOutputNode(), threads[1].getOutputNode()};
  }

  /** Parses one input, through the Java filters at the head of the input chain, then runs the other filters. */
  XdmNode loadInput(PipelineChain chain, InputSource input) throws ComparisonFailedException {
    synchronized (reporters) {
      for (ProgressReporter p : reporters) {
        p.reportLoadStart(chain);
      }
    }
    ResourceMonitor monitor = ResourceMonitorFactory.create();
    long time = monitor.getNanoTime();
    long cpu = monitor.getCpuTime();
    XdmNode node;
    try {
      XMLReader top = com.lorsatia.dita_c.XmlFactoryProviders.getXmlFactoryProvider().newDefaultXmlReader();
      // Stored parser features go to the bottom parser in the order they were set.
      for (Map.Entry<String, Boolean> f : parserFeatures.entrySet()) {
        top.setFeature(f.getKey(), f.getValue());
      }
      // DeclarationReader must sit directly on the parser, since it asks its parent for
      // is-standalone.
      if (chain == PipelineChain.B) {
        top = new DeclarationReader(top);
      }
      // Each head filter wraps the previous one, so the first in the list sees the parser's events
      // first.
      for (TransformSource source : inputChain.subList(0, head())) {
        XMLFilterImpl filter = newFilter(source);
        filter.setParent(top);
        top = filter;
      }
      // XMLFilterImpl hands its resolver and error handler up the chain at parse time, so setting
      // them on the outermost filter is enough.
      top.setEntityResolver(resolver());
      top.setErrorHandler(STRICT);
      BuildingContentHandler handler = processor.newDocumentBuilder().newBuildingContentHandler();
      top.setContentHandler(handler);
      // XMLFilterImpl forwards properties to its parent, so comments and DTD events go from the
      // parser straight to the tree, past the Java filters.
      top.setProperty(LEXICAL_HANDLER, handler);
      top.parse(input);
      node = handler.getDocumentNode();
    } catch (ParserCreationException | SAXException | IOException | SaxonApiException e) {
      throw new InputLoadFailedException(e.getMessage(), e);
    }
    synchronized (reporters) {
      for (ProgressReporter p : reporters) {
        p.reportLoadFinish(chain, monitor.getNanoTime() - time, monitor.getCpuTime() - cpu);
      }
    }
    // Filtering continues after the head with no result, so no filter writes output directly.
    return filter(chain, inputChain, head(), node, null);
  }

  /** Compares the filtered inputs with a core of the core factory; returns its result. */
  XdmNode compare(XdmNode a, XdmNode b) throws ComparisonFailedException, dita_j {
    synchronized (reporters) {
      for (ProgressReporter p : reporters) {
        p.reportCompareStart();
      }
    }
    ResourceMonitor monitor = ResourceMonitorFactory.create();
    long time = monitor.getNanoTime();
    long cpu = monitor.getCpuTime();
    XdmNode delta;
    try {
      // A fresh core for each comparison: stored features first, then properties, each in
      // insertion order.
      ComparatorCore core = coreFactory.createCore();
      for (Map.Entry<String, Boolean> f : coreFeatures.entrySet()) {
        core.setCoreFeature(f.getKey(), f.getValue().booleanValue());
      }
      for (Map.Entry<String, String> p : coreProperties.entrySet()) {
        core.setCoreProperty(p.getKey(), p.getValue());
      }
      if (redistributionLicense != null) {
        core.dita_a(redistributionLicense);
      }
      BuildingContentHandler handler = processor.newDocumentBuilder().newBuildingContentHandler();
      // The empty InputSource is only a placeholder; NodeReader ignores it and replays the tree.
      core.compareSources(new SAXSource(new NodeReader(a), new InputSource()),
          new SAXSource(new NodeReader(b), new InputSource()), new SAXResult(handler));
      delta = handler.getDocumentNode();
    } catch (dita_t e) {
      throw new dita_j(e.getMessage(), e);
    } catch (com.lorsatia.dita_b.CoreException | SaxonApiException e) {
      throw new ComparisonFailedException(e.getMessage(), e);
    }
    synchronized (reporters) {
      for (ProgressReporter p : reporters) {
        p.reportCompareFinish(monitor.getNanoTime() - time, monitor.getCpuTime() - cpu);
      }
    }
    return delta;
  }

  /** Runs the output chain on the comparator's result and serialises it. */
  void writeResult(XdmNode delta, StreamResult result) throws ComparisonFailedException {
    // Output filters run before the save stage starts, so save timing covers serialization only.
    XdmNode node = filter(PipelineChain.R, outputChain, 0, delta, result);
    synchronized (reporters) {
      for (ProgressReporter p : reporters) {
        p.reportSaveStart();
      }
    }
    ResourceMonitor monitor = ResourceMonitorFactory.create();
    long time = monitor.getNanoTime();
    long cpu = monitor.getCpuTime();
    Serializer serializer = processor.newSerializer();
    for (Map.Entry<Serializer.Property, String> p : properties().entrySet()) {
      serializer.setOutputProperty(p.getKey(), p.getValue());
    }
    // An output stream takes precedence over a writer. Otherwise the system ID must be an absolute
    // file URI, or URI.create or the File constructor throws.
    if (result.getOutputStream() != null) {
      serializer.setOutputStream(result.getOutputStream());
    } else if (result.getWriter() != null) {
      serializer.setOutputWriter(result.getWriter());
    } else {
      serializer.setOutputFile(new File(URI.create(result.getSystemId())));
    }
    try {
      if (node != null) { // else a Java filter at the end of the chain has written the result
        serializer.serializeNode(node);
      }
    } catch (SaxonApiException e) {
      throw new ResultWriteFailedException(e.getMessage(), e);
    }
    synchronized (reporters) {
      for (ProgressReporter p : reporters) {
        p.reportSaveFinish(monitor.getNanoTime() - time, monitor.getCpuTime() - cpu);
      }
    }
  }

  // runs the filters of a chain from the given position, each on the tree the one before built; with a result,
  // a Java filter at the end writes straight into the serializer (so it can set the document type) and null is returned
  private XdmNode filter(PipelineChain chain, List<TransformSource> filters, int from, XdmNode node, StreamResult result)
      throws FilterFailedException {
    // number is the position in the whole chain, so after two head filters the first reported
    // input filter is number 3.
    for (int i = from; i < filters.size(); i++) {
      TransformSource source = filters.get(i);
      String name = filterNames.get(source);
      int number = i + 1;
      synchronized (reporters) {
        for (ProgressReporter p : reporters) {
          p.reportFilterStart(chain, number, name);
        }
      }
      ResourceMonitor monitor = ResourceMonitorFactory.create();
      long time = monitor.getNanoTime();
      long cpu = monitor.getCpuTime();
      if (source.getSourceType() == TransformSourceType.CLASS) {
        XMLFilterImpl filter = newFilter(source);
        try {
          // Only in the output chain, where a result is given, can the last Java filter stream
          // straight to the serializer.
          boolean last = result != null && i == filters.size() - 1;
          BuildingContentHandler handler = processor.newDocumentBuilder().newBuildingContentHandler();
          filter.setParent(new NodeReader(node));
          filter.setContentHandler(last ? serializer(result) : handler);
          filter.parse(new InputSource());
          node = last ? null : handler.getDocumentNode();
        } catch (SaxonApiException | SAXException | IOException | TransformerException e) {
          throw new JavaFilterFailedException(e.getMessage(), e, name);
        }
      } else {
        XsltTransformer transformer = source.getXsltExecutable().load();
        XdmDestination destination = new XdmDestination();
        try {
          // Global parameters go in first, so a filter's own parameter of the same name overrides
          // them; all are passed as untyped atomic values.
          Map<String, String> values = new LinkedHashMap<String, String>(parameters);
          values.putAll(source.getParameters());
          for (Map.Entry<String, String> p : values.entrySet()) {
            transformer.setParameter(new QName(p.getKey()), new XdmAtomicValue(p.getValue(), ItemType.UNTYPED_ATOMIC));
          }
          transformer.setInitialContextNode(node);
          transformer.setDestination(destination);
          transformer.transform();
        } catch (SaxonApiException e) {
          throw new XsltFilterFailedException(e.getMessage(), e.getCause(), name, "line " + e.getLineNumber());
        }
        node = destination.getXdmNode();
      }
      synchronized (reporters) {
        for (ProgressReporter p : reporters) {
          p.reportFilterFinish(chain, number, name, monitor.getNanoTime() - time, monitor.getCpuTime() - cpu);
        }
      }
    }
    return node;
  }

  // the serializer as a SAX handler with the output properties; it writes entity references as the
  // disable-output-escaping PIs around them ask
  private TransformerHandler serializer(StreamResult result) throws TransformerException {
    SaxonTransformerFactory factory = new SaxonTransformerFactory(processor.getUnderlyingConfiguration());
    factory.setAttribute(FeatureKeys.USE_PI_DISABLE_OUTPUT_ESCAPING, true);
    TransformerHandler handler = factory.newTransformerHandler();
    for (Map.Entry<Serializer.Property, String> p : properties().entrySet()) {
      // JAXP takes output property names in Clark form, which is the bare local name, such as
      // indent, for the standard ones.
      handler.getTransformer().setOutputProperty(p.getKey().getQName().getClarkName(), p.getValue());
    }
    handler.setResult(result);
    return handler;
  }

  // the output properties, with B's declaration where the descriptor leaves them unset
  private Map<Serializer.Property, String> properties() {
    // The declaration is copied first so descriptor properties win. If B declares ISO-8859-1 and
    // the descriptor sets UTF-8, UTF-8 is used.
    Map<Serializer.Property, String> properties = new LinkedHashMap<Serializer.Property, String>(declaration);
    properties.putAll(outputProperties);
    return properties;
  }

  // a new instance of a Java filter with its parameters set
  private XMLFilterImpl newFilter(TransformSource source) throws JavaFilterFailedException {
    try {
      XMLFilterImpl filter = source.getXmlFilterClass().newInstance();
      for (Map.Entry<String, String> p : source.getParameters().entrySet()) {
        // The setter name is "set" plus the key as written, with no capitalisation: key Mode needs
        // a public setMode(String). An exception inside the setter arrives wrapped as an
        // InvocationTargetException.
        filter.getClass().getMethod("set" + p.getKey(), String.class).invoke(filter, p.getValue());
      }
      return filter;
    } catch (ReflectiveOperationException e) {
      throw new JavaFilterFailedException(e.getMessage(), e, filterNames.get(source));
    }
  }

  // the number of Java filters at the head of the input chain: they run while the input is parsed
  private int head() {
    int n = 0;
    // Counting stops at the first non-CLASS source; Java filters after an XSLT run on the tree in
    // filter.
    while (n < inputChain.size() && inputChain.get(n).getSourceType() == TransformSourceType.CLASS) {
      n++;
    }
    return n;
  }

  // the user's resolver; with catalog fallback the built-in resolver asking it first
  private EntityResolver resolver() {
    // Without fallback the user's resolver, possibly null, is used as it stands.
    if (!catalogFallback) {
      return entityResolver;
    }
    com.lorsatia.dita_h.ConfigurableResolver resolver = com.lorsatia.dita_h.ResolverFactory.create();
    resolver.setEntityResolver(entityResolver);
    return resolver;
  }

  /** Loads one input in its own thread. */
  private static class InputThread extends ProcessingThread {
    private final PipelineChain chain;
    private final InputSource input;

    InputThread(EngineComparator owner, PipelineChain chain, InputSource input) {
      super(owner);
      this.chain = chain;
      this.input = input;
      setName(owner.outputOption + " " + chain);
    }

    @Override
    public void run() {
      try {
        outputNode = owner.loadInput(chain, input);
      } catch (ComparisonFailedException e) {
        result = e;
      }
    }
  }

  /** Takes B's XML version, encoding and standalone declaration from the parser at the root element. */
  private class DeclarationReader extends XMLFilterImpl {
    private Locator2 locator;

    DeclarationReader(XMLReader parent) {
      super(parent);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
      // Assumes the parser supplies a Locator2, which is needed for the version and encoding.
      this.locator = (Locator2) locator;
      super.setDocumentLocator(locator);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
      // Only the root element captures the declaration, because the locator is cleared afterwards.
      if (locator != null) {
        // Cleared so a later comparison does not keep an earlier input's encoding or standalone
        // flag.
        declaration.clear();
        declaration.put(Serializer.Property.VERSION, locator.getXMLVersion());
        if (locator.getEncoding() != null) { // none for a character stream
          declaration.put(Serializer.Property.ENCODING, locator.getEncoding());
        }
        if (getParent().getFeature(IS_STANDALONE)) {
          declaration.put(Serializer.Property.STANDALONE, "yes");
        }
        locator = null;
      }
      super.startElement(uri, localName, qName, atts);
    }
  }

  /** Replays a tree as SAX events, as the parent of a Java filter or as an input of the core. */
  private class NodeReader extends XMLFilterImpl {
    private final XdmNode node;

    NodeReader(XdmNode node) {
      this.node = node;
    }

    @Override
    public void parse(InputSource input) throws SAXException {
      try {
        // Replays the whole tree to the content handler set at this moment; the InputSource
        // argument is ignored.
        processor.writeXdmValue(node, new SAXDestination(getContentHandler()));
      } catch (SaxonApiException e) {
        throw new SAXException(e);
      }
    }
  }
}
