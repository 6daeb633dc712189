package com.lorsatia.dita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class DitaCompareTest {

  @Test
  public void everySetterRoundTripsThroughItsGetterAndRefusesNull() throws Exception {
    DitaCompare dc = new DitaCompare();
    Set<AttributeWithValue> atts = new HashSet<AttributeWithValue>(Arrays.asList(
        new AttributeWithValue("http://example.com/ns", "ex", "state", "new"), new AttributeWithValue("status", "changed")));
    int pairs = 0;
    for (Method set : DitaCompare.class.getMethods()) {
      Class<?> type = set.getParameterTypes().length == 1 ? set.getParameterTypes()[0] : long[].class;
      if (!set.getName().startsWith("set") || type == long[].class) {
        continue;
      }
      Method get = DitaCompare.class.getMethod("get" + set.getName().substring(3));
      List<?> values = type.isEnum() ? Arrays.asList(type.getEnumConstants())
          : type == boolean.class ? Arrays.asList(true, false) : type == Set.class ? Arrays.asList(atts) : Arrays.asList("v1", "");
      for (Object v : values) {
        set.invoke(dc, v);
        assertEquals(set.getName(), v, get.invoke(dc));
      }
      if (!type.isPrimitive()) {
        try {
          set.invoke(dc, (Object) null);
          fail(set.getName() + " took null");
        } catch (InvocationTargetException e) {
          assertEquals(set.getName(), IllegalArgumentException.class, e.getCause().getClass());
        }
      }
      pairs++;
    }
    assertEquals(33, pairs);
  }

  @Test
  public void compareWithoutLicenceIsRefusedAndAMalformedInputFailsToLoad() throws Exception {
    DitaCompare dc = new DitaCompare();
    try {
      dc.compare("<topic id='t'><title>a</title></topic>", "a.dita", "<topic id='t'><title>b</title></topic>", "b.dita");
      fail("compared without a licence");
    } catch (NoLicenseInstalledException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("No license is installed"));
    }
    try {
      dc.compare("<topic id='t'><title>a</title>", "a.dita", "<topic id='t'/>", "b.dita");
      fail("a malformed input was loaded");
    } catch (InputLoadException e) {
      // the load error
    }
  }
}
