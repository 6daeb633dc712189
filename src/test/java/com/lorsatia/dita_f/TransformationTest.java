/*
 * Checks that the option pipeline from DitaCompareOptions turns a map of chosen preference values
 * into a transformation that applies them to a DitaCompare. Options left out of the map are set to
 * their defaults.
 */
package com.lorsatia.dita_f;

import static org.junit.Assert.assertEquals;

import com.lorsatia.dita.DitaCompare;
import com.lorsatia.dita.IndentOutput;
import com.lorsatia.dita.OutputFormat;
import com.lorsatia.dita.framework.DitaCompareOptions;
import com.lorsatia.dita_f.dita_c.EnumPreferenceProperty;
import com.lorsatia.dita_f.dita_c.PreferenceProperty;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TransformationTest {

  @Test
  public void changedValuesReachTheDitaCompareAndOthersKeepTheirDefault() throws Exception {
    Pipeline pipeline = DitaCompareOptions.create();
    Map<PreferenceProperty<?>, Object> values = new HashMap<PreferenceProperty<?>, Object>();
    // Values are keyed by the option objects themselves, picked out by their raw key.
    for (PreferenceProperty<?> option : pipeline.getOptions()) {
      String key = option.getRawKey();
      if (key.equals("output-format")) values.put(option, OutputFormat.OXYGEN_TCS);
      if (key.equals("indent-output")) { // a host may pass the option's choice rather than the constant
        values.put(option, ((EnumPreferenceProperty<?>) option).findOption("yes"));
      }
      if (key.equals("word-by-word")) values.put(option, false);
      if (key.equals("tracked-changes-author")) values.put(option, "reviewer");
    }
    DitaCompare dc = new DitaCompare();
    // grouping is set to true first and left out of the map, so reading false afterwards shows
    // that applyParameters wrote the default over it.
    dc.setGrouping(true);
    pipeline.createTransformation(values).applyParameters(dc);
    assertEquals(OutputFormat.OXYGEN_TCS, dc.getOutputFormat());
    assertEquals(IndentOutput.YES, dc.getIndentOutput());
    assertEquals(false, dc.getWordByWord());
    assertEquals("reviewer", dc.getTrackedChangesAuthor());
    assertEquals(false, dc.getGrouping());
  }
}
