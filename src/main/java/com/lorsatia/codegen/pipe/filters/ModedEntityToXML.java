package com.lorsatia.codegen.pipe.filters;

import com.lorsatia.dita.OutputFormat;
import com.lorsatia.dita.PreservationMode;
import com.lorsatia.pipe.filters.PreservedItem;
import com.lorsatia.pipe.filters.EntityToXML;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Pipeline filter whose preservation options are selected by a named mode.
 */
public class ModedEntityToXML extends EntityToXML {
  
  /**
   * Option for {@link EntityToXML}
   */
  public static final EnumSet<PreservedItem> PI_XML_PARSER = EnumSet.of(PreservedItem.ENTITY_REPLACEMENT_TEXT, PreservedItem.COMMENT, PreservedItem.PROCESS_INST);
              
  
  public static final EnumSet<PreservedItem> PI_ATTRIBUTE = EnumSet.copyOf(PI_XML_PARSER);
  static {
    PI_ATTRIBUTE.add(PreservedItem.ATTRIBUTES);
  }
  
  public static final EnumSet<PreservedItem> PI_DOCUMENT = EnumSet.copyOf(PI_XML_PARSER);
  static {
    PI_DOCUMENT.add(PreservedItem.DOCTYPE);
    PI_DOCUMENT.add(PreservedItem.XML_DECL);
  }
  
  public static final EnumSet<PreservedItem> PI_DOC_AND_ATTRIB = EnumSet.copyOf(PI_DOCUMENT);
  static {
    PI_DOC_AND_ATTRIB.add(PreservedItem.ATTRIBUTES);
  }
  
  public static final EnumSet<PreservedItem> PI_ROUND_TRIP = EnumSet.of(PreservedItem.DOCTYPE,
                                                                                     PreservedItem.XML_DECL,
                                                                                     PreservedItem.ENTITY_REF,
                                                                                     PreservedItem.ATTRIBUTES,
                                                                                     PreservedItem.CDATA,
                                                                                     PreservedItem.COMMENT,
                                                                                     PreservedItem.PROCESS_INST,
                                                                                     PreservedItem.IGNORABLE_WHITESPACE);
  
  public static final EnumSet<PreservedItem> PI_ENTITY_REF = EnumSet.copyOf(PI_ROUND_TRIP);
  static {
    PI_ENTITY_REF.add(PreservedItem.ENTITY_REPLACEMENT_TEXT);
  }
  
  public static final EnumSet<PreservedItem> PI_NESTED_ENTITY_REF = EnumSet.allOf(PreservedItem.class);
  
  private static final Map<String, EnumSet<PreservedItem>> MODES = new HashMap<String, EnumSet<PreservedItem>>();
  static {
    MODES.put(decode(toChars("u\u0014\u00196?\u007f\n\u0010\u0014")), PI_XML_PARSER); // xmlParser
    MODES.put(decode(toChars("l\r\u0001\u00147o\u000c\u0001\u0003-")), PI_ATTRIBUTE); // attributes
    MODES.put(decode(toChars("l\r\u0001\u00147o")), PI_ATTRIBUTE); // attrib
    MODES.put(decode(toChars("i\u0016\u0016\u00133h\u0017\u0001")), PI_DOCUMENT); // document
    MODES.put(decode(toChars("i\u0016\u0016'0i8\u0001\u0012,d\u001b")), PI_DOC_AND_ATTRIB); // docAndAttrib
    MODES.put(decode(toChars("\u007f\u0016\u0000\u0008:Y\u000b\u001c\u0016")), PI_ROUND_TRIP); // roundTrip
    MODES.put(decode(toChars("h\u0017\u0001\u000f*t+\u0010\u0000")), PI_ENTITY_REF); // entityRef
    MODES.put(decode(toChars("c\u001c\u0006\u0012;i<\u001b\u00127y\u0000'\u00038")), PI_NESTED_ENTITY_REF); // nestedEntityRef
  }
  
  private String preservationMode;
  private String outputFormat;

  /** Sets the output format, on which the automatic preservation mode depends. */
  public void setOutputFormat(String format) {
    outputFormat = format;
    setPreservationMode(preservationMode);
  }

  public void setPreservationMode(String mode) {
    preservationMode = mode;
    if (PreservationMode.getPreservationMode(mode) == PreservationMode.AUTOMATIC) {
      mode = (OutputFormat.getOutputFormat(outputFormat) == OutputFormat.DITA_MARKUP
          ? PreservationMode.DOC_AND_ATTRIB : PreservationMode.ROUND_TRIP).toString();
    }
    EnumSet<PreservedItem> m = (mode == null) ? null : MODES.get(mode);
    if (m != null) {
      setPreservedItems(m);
      if (ElementContext.nestLevel == 0) {
        return;
      }
    }
    setPreservedItems(PI_ROUND_TRIP);
  }
  
  // Prepares an encoded string constant for decoding.
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x5e;
    }
    return chars;
  }
  
  // Decodes a string constant with a repeating five character key.
  private static String decode(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 13;
          break;
        case 1:
          key = 121;
          break;
        case 2:
          key = 117;
          break;
        case 3:
          key = 102;
          break;
        default:
          key = 94;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
