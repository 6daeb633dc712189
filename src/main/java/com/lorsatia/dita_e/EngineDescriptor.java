package com.lorsatia.dita_e;

import com.lorsatia.dita_c.DitaEntityResolver;
import com.lorsatia.dita_c.XmlFactoryProviders;
import com.lorsatia.dita_d.NotAFilterException;
import com.lorsatia.dita_d.OutputPropertyValueException;
import com.lorsatia.dita_d.FilterInstantiationException;
import com.lorsatia.dita_d.ParserCreationException;
import com.lorsatia.dita_h.TextUtils;
import com.lorsatia.dita_e.dita_a.ErrorRecorder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.s9api.Axis;
import net.sf.saxon.s9api.DocumentBuilder;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.Serializer;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmSequenceIterator;
import net.sf.saxon.s9api.XsltCompiler;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * The comparison engine as its descriptor declares it: the pipeline parameters with their
 * kinds and defaults, the filter chains of the inputs and of the result, the parser and
 * comparator features and the serializer's output properties. The format is documented in
 * the descriptor's DTD, engine.dtd.
 */
public class EngineDescriptor {

  /**
   * One processor parses the descriptor, compiles the stylesheets and goes into every comparator;
   * false asks for no licensed features.
   */
  private final Processor processor = new Processor(false);
  private final XdmNode engine;
  private final String systemId;
  /**
   * Linked maps keep declaration order, which the default getters promise; a parameter whose kind
   * is not "boolean" goes into strings.
   */
  private final Map<String, Boolean> booleans = new LinkedHashMap<String, Boolean>();
  private final Map<String, String> strings = new LinkedHashMap<String, String>();

  /**
   * Reads an engine descriptor.
   * @param descriptor the descriptor; its system id is the base of the filter URLs
   * @param resolver resolves the descriptor's DTD, null for the bundled one
   * @param validate whether the descriptor is validated against its DTD
   */
  public EngineDescriptor(InputSource descriptor, EntityResolver resolver, boolean validate)
      throws com.lorsatia.dita_d.DescriptorException, SaxonApiException, ParserCreationException {
    // The resolver is set before the build, so the descriptor's DTD is resolved through it;
    // without one the bundled resolver is used.
    XMLReader reader = XmlFactoryProviders.getXmlFactoryProvider().newDefaultXmlReader();
    try {
      reader.setEntityResolver(resolver != null ? resolver : new DitaEntityResolver());
    } catch (IOException e) {
      // An IOException is reported as a DescriptorException with the same message.
      throw new com.lorsatia.dita_d.DescriptorException(e.getMessage(), e);
    }
    DocumentBuilder builder = processor.newDocumentBuilder();
    builder.setDTDValidation(validate);
    // The first engine element of the document; if there is none, the lookup fails with
    // NoSuchElementException.
    engine = child(builder.build(new SAXSource(reader, descriptor)), "engine");
    systemId = descriptor.getSystemId();
    for (XdmNode p : engine.children("parameter")) {
      if (p.attribute("kind").equals("boolean")) {
        // Boolean.valueOf yields false for any default other than "true" in any case.
        booleans.put(p.attribute("name"), Boolean.valueOf(p.attribute("default")));
      } else {
        strings.put(p.attribute("name"), p.attribute("default"));
      }
    }
    // every name a condition or a binding uses must be a declared parameter
    for (XdmSequenceIterator<XdmNode> it = engine.axisIterator(Axis.DESCENDANT); it.hasNext();) {
      XdmNode n = it.next();
      List<String> names = new ArrayList<String>();
      if (n.attribute("from") != null) {
        names.add(n.attribute("from"));
      }
      if (n.attribute("if") != null) {
        for (String term : n.attribute("if").trim().split("\\s+")) {
          // A term with '=' after its first character gives the part before "=" or "!=", e.g.
          // "lang!=en" gives "lang". Any other term gets "?" appended, e.g. "verbose" gives
          // "verbose?", so it fails unless such a name is declared.
          names.add(term.indexOf('=') > 0 ? term.split("!?=")[0] : term + "?");
        }
      }
      for (String name : names) {
        if (!booleans.containsKey(name) && !strings.containsKey(name)) {
          throw new com.lorsatia.dita_d.DescriptorException("Not a declared parameter (or no term name=value): " + name, null);
        }
      }
    }
  }

  /**
   * Reads and validates an engine descriptor.
   * @param descriptor the descriptor; its system id is the base of the filter URLs
   */
  public EngineDescriptor(InputSource descriptor) throws com.lorsatia.dita_d.DescriptorException, SaxonApiException, ParserCreationException {
    this(descriptor, null, true);
  }

  /** @return the boolean parameters and their defaults, in declaration order */
  public Map<String, Boolean> getBooleanDefaults() {
    // A copy, so changes by the caller do not reach the descriptor.
    return new LinkedHashMap<String, Boolean>(booleans);
  }

  /** @return the string parameters and their defaults, in declaration order */
  public Map<String, String> getStringDefaults() {
    return new LinkedHashMap<String, String>(strings);
  }

  /**
   * Describes the engine and its parameters as text.
   * @param width the line width to wrap at
   * @param indent the indentation of the parameters' descriptions
   */
  public String describeEngine(int width, int indent) {
    StringBuilder sb = new StringBuilder(engine.attribute("id")).append('\n');
    sb.append(TextUtils.indentText(description(engine), indent, width - indent));
    sb.append("\nParameters:\n");
    for (XdmNode p : engine.children("parameter")) {
      sb.append(p.attribute("name")).append(" (").append(p.attribute("kind")).append(", default: ");
      // An empty default is shown as "" so it stays visible.
      sb.append(p.attribute("default").isEmpty() ? "\"\"" : p.attribute("default")).append(")\n");
      sb.append(TextUtils.indentText(description(p), indent, width - indent));
    }
    return sb.toString();
  }

  /**
   * Builds a comparator for the given parameter values; parameters not given keep their defaults.
   */
  public EngineComparator newComparator(Map<String, Boolean> booleanParams, Map<String, String> stringParams)
      throws com.lorsatia.dita_d.UnknownParameterException, com.lorsatia.dita_d.ParameterKindException, com.lorsatia.dita_d.ParameterValueException, FilterInstantiationException,
      NotAFilterException, com.lorsatia.dita_d.MissingFilterSetterException, com.lorsatia.dita_d.FilterParameterException, com.lorsatia.dita_d.UnknownOutputPropertyException, OutputPropertyValueException,
      com.lorsatia.dita_d.UnrecognizedFeatureException, com.lorsatia.dita_d.UnsupportedFeatureValueException, ParserCreationException, MalformedURLException,
      ClassNotFoundException, FilterSetupException {
    // Every declared name gets a value: booleans as "true"/"false" first, then strings, then the
    // given values override them.
    Map<String, String> values = new LinkedHashMap<String, String>();
    for (Map.Entry<String, Boolean> e : booleans.entrySet()) {
      values.put(e.getKey(), e.getValue().toString());
    }
    values.putAll(strings);
    for (Map.Entry<String, Boolean> e : booleanParams.entrySet()) {
      // declared() rejects unknown names and names of the other kind before anything is built.
      values.put(declared(e.getKey(), booleans, strings), e.getValue().toString());
    }
    for (Map.Entry<String, String> e : stringParams.entrySet()) {
      values.put(declared(e.getKey(), strings, booleans), e.getValue());
    }
    EngineComparator r = new EngineComparator(processor, values);
    // Filters are added in descriptor order; those whose condition fails are left out.
    chain(child(engine, "input-chain"), values, r.inputChain, r);
    chain(child(engine, "output-chain"), values, r.outputChain, r);
    for (Map.Entry<String, String> f : bindings(child(engine, "parser"), "feature", values).entrySet()) {
      // Parser and comparator feature values must be exactly "true" or "false".
      r.setEngineFeature(f.getKey(), toBoolean(f.getKey(), f.getValue()));
    }
    XdmNode comparator = child(engine, "comparator");
    for (Map.Entry<String, String> f : bindings(comparator, "feature", values).entrySet()) {
      r.setEngineFeature(f.getKey(), toBoolean(f.getKey(), f.getValue()));
    }
    r.coreProperties.putAll(bindings(comparator, "property", values));
    for (Map.Entry<String, String> p : bindings(child(engine, "serializer"), "property", values).entrySet()) {
      // Unknown names give null from the lookup, reported as UnknownOutputPropertyException.
      Serializer.Property property = Serializer.Property.get(p.getKey());
      if (property == null) {
        throw new com.lorsatia.dita_d.UnknownOutputPropertyException(p.getKey(), null);
      }
      try {
        // A throwaway serializer tries the value, so a bad one fails here rather than on output.
        processor.newSerializer().setOutputProperty(property, p.getValue());
      } catch (IllegalArgumentException e) {
        throw new OutputPropertyValueException(e.getMessage(), e);
      }
      r.outputProperties.put(property, p.getValue());
    }
    return r;
  }

  // the name if it is declared in own, else the exception for a wrong kind or an unknown name
  private static String declared(String name, Map<String, ?> own, Map<String, ?> other)
      throws com.lorsatia.dita_d.UnknownParameterException, com.lorsatia.dita_d.ParameterKindException {
    // The kind check comes first: a name declared only with the other kind gives
    // ParameterKindException, not UnknownParameterException.
    if (other.containsKey(name)) {
      throw new com.lorsatia.dita_d.ParameterKindException(name, null);
    } else if (!own.containsKey(name)) {
      throw new com.lorsatia.dita_d.UnknownParameterException(name, null);
    }
    return name;
  }

  private static boolean toBoolean(String name, String value) throws com.lorsatia.dita_d.ParameterValueException {
    // Only the exact lowercase words pass; "TRUE" is rejected, though parseBoolean would accept
    // it.
    if (!value.equals("true") && !value.equals("false")) {
      throw new com.lorsatia.dita_d.ParameterValueException(name + "=" + value, null);
    }
    return Boolean.parseBoolean(value);
  }

  // adds the filters of a chain whose condition holds, their classes checked and stylesheets compiled
  private void chain(XdmNode chain, Map<String, String> values, List<TransformSource> filters, EngineComparator r)
      throws FilterInstantiationException, NotAFilterException, com.lorsatia.dita_d.MissingFilterSetterException, com.lorsatia.dita_d.FilterParameterException,
      MalformedURLException, ClassNotFoundException, FilterSetupException {
    for (XdmNode f : chain.children("filter")) {
      if (!holds(f.attribute("if"), values)) {
        continue;
      }
      Map<String, String> params = bindings(f, "param", values);
      TransformSource source;
      if (f.attribute("class") != null) {
        // A class filter must extend XMLFilterImpl and have a public no-argument constructor.
        Class<?> c = Class.forName(f.attribute("class"));
        if (!XMLFilterImpl.class.isAssignableFrom(c)) {
          throw new NotAFilterException(c.getName(), null);
        }
        Object filter;
        try {
          filter = c.newInstance();
        } catch (Exception e) {
          throw new FilterInstantiationException(c.getName(), e);
        }
        for (Map.Entry<String, String> p : params.entrySet()) {
          Method setter;
          try {
            // The setter name is "set" plus the parameter name as written: "Mode" needs setMode,
            // "mode" needs setmode.
            setter = c.getMethod("set" + p.getKey(), String.class);
          } catch (NoSuchMethodException e) {
            throw new com.lorsatia.dita_d.MissingFilterSetterException(c.getName() + ": set" + p.getKey(), e);
          }
          try {
            setter.invoke(filter, p.getValue());
          } catch (Exception e) {
            throw new com.lorsatia.dita_d.FilterParameterException(c.getName() + ": " + p.getKey() + "=" + p.getValue(), e);
          }
        }
        // The instance above only proves that the class can be built and takes its parameters; the
        // source keeps the class, and the parameters are set on it below.
        source = new TransformSource(c.asSubclass(XMLFilterImpl.class));
        r.filterNames.put(source, c.getName());
      } else {
        // The stylesheet is resolved against the descriptor's system id; a null system id gives
        // MalformedURLException.
        URL url = new URL(new URL(systemId), f.attribute("xsl"));
        XsltCompiler compiler = processor.newXsltCompiler();
        ErrorRecorder errors = new ErrorRecorder();
        compiler.setErrorListener(errors);
        try {
          source = new TransformSource(compiler.compile(new StreamSource(url.toString())));
        } catch (SaxonApiException e) {
          // The exception recorded by the listener, when there is one, becomes the cause, else the
          // SaxonApiException itself.
          throw new FilterSetupException(url + ": " + e.getMessage(), errors.getException() != null ? errors.getException() : e);
        }
        r.filterNames.put(source, url.toString());
      }
      // Class and stylesheet filters both get every parameter whose condition holds.
      for (Map.Entry<String, String> p : params.entrySet()) {
        source.setParameter(p.getKey(), p.getValue());
      }
      filters.add(source);
    }
  }

  // the values of the parent's elements of that name whose condition holds, by name
  private static Map<String, String> bindings(XdmNode parent, String element, Map<String, String> values) {
    Map<String, String> r = new LinkedHashMap<String, String>();
    for (XdmNode n : parent.children(element)) {
      if (holds(n.attribute("if"), values)) {
        // A later element with the same name overwrites an earlier one. With "from", the
        // parameter's current value is taken; otherwise the value attribute, null when absent.
        r.put(n.attribute("name"), n.attribute("from") != null ? values.get(n.attribute("from")) : n.attribute("value"));
      }
    }
    return r;
  }

  // whether all terms name=value / name!=value of the condition hold
  private static boolean holds(String condition, Map<String, String> values) {
    // No condition always holds; otherwise every whitespace-separated term must hold.
    if (condition != null) {
      for (String term : condition.trim().split("\\s+")) {
        int eq = term.indexOf('=');
        // A term needs '=' after its first character; the constructor's check ensures that.
        boolean negated = term.charAt(eq - 1) == '!';
        String name = term.substring(0, negated ? eq - 1 : eq);
        // With lang=en, "lang=en" holds and "lang!=en" fails.
        if (values.get(name).equals(term.substring(eq + 1)) == negated) {
          return false;
        }
      }
    }
    return true;
  }

  private static XdmNode child(XdmNode parent, String name) {
    // The first child of that name; NoSuchElementException if there is none.
    return parent.children(name).iterator().next();
  }

  private static String description(XdmNode n) {
    // Runs of whitespace collapse to single spaces before wrapping.
    return child(n, "description").getStringValue().trim().replaceAll("\\s+", " ");
  }
}
