package com.lorsatia.dita_e;

import com.lorsatia.dita_b.CoreSeam;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

/**
 * Runs the product's engine descriptor on two documents the way the command line does (name=value
 * parameters, the built-in catalog), with cores that start behind the licence check (CoreSeam).
 */
public final class PipelineRun {

  private PipelineRun() {
  }

  /** @return the serialised result of comparing the documents a and b with the given name=value parameters */
  public static String compare(String a, String b, String... params) throws Exception {
    // The descriptor is read from the class path, as it ships.
    EngineDescriptor engine = new EngineDescriptor(new InputSource(
        PipelineRun.class.getClassLoader().getResource("com/lorsatia/dita/engine/engine.xml").toString()));
    Map<String, Boolean> booleans = new HashMap<String, Boolean>();
    Map<String, String> strings = new HashMap<String, String>();
    // Each parameter is split at its first '=', so a value may itself hold '=', as in
    // new-version-atts=importance=high;. A parameter without '=' throws. For a repeated name, the
    // last value wins.
    for (String p : params) {
      String name = p.substring(0, p.indexOf('='));
      String value = p.substring(p.indexOf('=') + 1);
      // Names the descriptor declares as booleans are passed as booleans, and every other name is
      // passed as a string.
      if (engine.getBooleanDefaults().containsKey(name)) {
        booleans.put(name, Boolean.valueOf(value));
      } else {
        strings.put(name, value);
      }
    }
    EngineComparator comparator = engine.newComparator(booleans, strings);
    // Replacing the factory is what places the cores behind the licence check.
    comparator.coreFactory = CoreSeam.factory();
    comparator.setInputResolver((org.xml.sax.EntityResolver) null, true);
    StringWriter out = new StringWriter();
    comparator.compareInputs(source(a), source(b), new StreamResult(out));
    return out.toString();
  }

  private static InputSource source(String text) {
    InputSource in = new InputSource(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))); // as files
    // Bytes carrying a system id make the input look like a file, so the parser detects its
    // encoding and can resolve a relative DTD such as topic.dtd.
    in.setSystemId("file:///input.xml");
    return in;
  }
}
