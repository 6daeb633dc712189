/*
 * Checks the default compare pipeline against the engine descriptor and DitaCompare. Each option
 * must have a setter and a getter, a key the descriptor declares, and the descriptor's default as
 * its value. A new DitaCompare's getter must return that same value. A transformation from
 * DitaCompareOptions must also report its stages to a listener before it fails for want of a
 * licence.
 */
package com.lorsatia.dita.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorsatia.dita.DitaCompare;
import com.lorsatia.dita.LicenseException;
import com.lorsatia.dita_e.EngineDescriptor;
import com.lorsatia.dita_f.DocumentTransformation;
import com.lorsatia.dita_f.dita_a.ValidationTransformException;
import com.lorsatia.dita_f.dita_c.PreferenceProperty;
import com.lorsatia.dita_f.dita_e.JulLogSink;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.xml.sax.InputSource;

public class ComparePipelineTest {

  @Test
  public void everyOptionHasItsAccessorsAndTheDescriptorsDefault() throws Exception {
    EngineDescriptor engine = new EngineDescriptor(new InputSource(
        DitaCompare.class.getClassLoader().getResource("com/lorsatia/dita/engine/engine.xml").toString()));
    Map<String, Boolean> booleans = engine.getBooleanDefaults();
    Map<String, String> strings = engine.getStringDefaults();
    DitaCompare dc = new DitaCompare();
    List<PreferenceProperty<?>> options = new DitaComparePipelineFactory().getDefaultPipeline().getOptions();
    // There are 31 options against the descriptor's 33 parameters, so two descriptor keys are not
    // pipeline options; still, every option key must appear in the descriptor.
    assertEquals(31, options.size());
    for (PreferenceProperty<?> option : options) {
      String key = option.getRawKey();
      assertNotNull(key, option.getSetterMethod());
      assertTrue(key, booleans.containsKey(key) || strings.containsKey(key));
      // The defaults are compared as text, so a boolean default must equal String.valueOf of the
      // option's value.
      String descriptorDefault = booleans.containsKey(key) ? booleans.get(key).toString() : strings.get(key);
      assertEquals(key, descriptorDefault, String.valueOf(option.getValue()));
      // A fresh DitaCompare must already hold every default.
      assertEquals(key, option.getValue(), option.getGetterMethod().invoke(dc));
    }
  }

  @Test
  public void withoutLicenceTheListenerHearsTheStagesThenTheTransformFails() throws Exception {
    final List<String> heard = new ArrayList<String>();
    Logger logger = Logger.getAnonymousLogger();
    // With no parent handlers and every level enabled, the handler below records each message of
    // this logger and nothing else.
    logger.setUseParentHandlers(false);
    logger.setLevel(Level.ALL);
    logger.addHandler(new Handler() {
      public void publish(LogRecord r) { heard.add(r.getMessage()); }
      public void flush() { }
      public void close() { }
    });
    DocumentTransformation t = (DocumentTransformation) DitaCompareOptions.create().createTransformation();
    // Messages reach heard only through this listener, which must be added before transform runs.
    t.addListener(new JulLogSink(logger));
    try {
      t.transform(topic("A"), topic("B"), new StreamResult(new StringWriter()));
      fail("compared without a licence");
    } catch (ValidationTransformException e) {
      // The licence failure comes wrapped in ValidationTransformException, with LicenseException
      // as its cause.
      assertTrue(e.getCause() instanceof LicenseException);
    }
    // More than one message must arrive, the first being the start of stage 1, so the stages begin
    // before the licence failure.
    assertTrue(heard.toString(), heard.size() > 1 && heard.get(0).startsWith("Started stage 1 of "));
  }

  private static InputSource topic(String title) {
    return new InputSource(new StringReader("<!DOCTYPE topic PUBLIC \"-//OASIS//DTD DITA Topic//EN\" \"topic.dtd\">"
        + "<topic id='t'><title>" + title + "</title></topic>"));
  }
}
