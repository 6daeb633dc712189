package com.lorsatia.dita_b;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotSupportedException;

class dita_nc extends dita_mc
{
  dita_ec dita_s; 
  com.lorsatia.dita_i.dita_o dita_p; 
  com.lorsatia.dita_i.dita_o dita_q; 
  private static final String OPTION_5;
  private static final String REQUIRED_FEATURE;
  private static final String UNSUPPORTED_FEATURE;
  private static final String OPTION_6;
  private static final String OPTION_7;
  private static final String IGNORED_PROPERTY_1;
  private static final String IGNORED_PROPERTY_2;
  private static final String MODE_PROPERTY;
  private static final String MODE_B;
  private static final String MODE_C;
  private static final String SIGNATURE_EXEMPT_ID;
  private static final String CERTIFICATE_ERROR;
  private static final String ENCODING_ERROR;
  private static final String SIGNER_ERROR;
  private com.lorsatia.dita_i.dita_z processor; 
  com.lorsatia.dita_i.dita_g dita_t = null; 

  private com.lorsatia.dita_c.dita_a configuration = new com.lorsatia.dita_c.dita_a(com.lorsatia.dita_c.dita_a.dita_a()); 
  private com.lorsatia.dita_a.dita_i licenseManager; 

  private boolean option1 = configuration.dita_b(STRINGS[4]); 
  private final String option1Name = STRINGS[3]; 
  private boolean option2 = false; 
  private final String option2Name = STRINGS[0]; 
  private boolean option3 = true; 
  private final String option3Name = STRINGS[2]; 
  private boolean option4 = false; 
  private final String option4Name = STRINGS[1]; 
  private boolean option5 = false; 
  private boolean option6 = true; 
  private boolean option7 = true; 
  private com.lorsatia.dita_i.dita_v mode = com.lorsatia.dita_i.dita_v.dita_c; 

  // properties other than the mode property, kept as given
  final Map<String, Object> dita_I = new HashMap<String, Object>();

  private static final String[] STRINGS;

  static
  {
    UNSUPPORTED_FEATURE = decode(toChars(""));
    OPTION_5 = decode(toChars(""));
    MODE_B = decode(toChars(""));
    MODE_C = decode(toChars(""));
    REQUIRED_FEATURE = decode(toChars(""));
    MODE_PROPERTY = decode(toChars(""));
    IGNORED_PROPERTY_1 = decode(toChars(""));
    OPTION_6 = decode(toChars(""));
    OPTION_7 = decode(toChars(""));
    IGNORED_PROPERTY_2 = decode(toChars(""));
    String[] strings = new String[29];
    strings[0] = decode(toChars(""));
    strings[1] = decode(toChars(""));
    strings[2] = decode(toChars(""));
    strings[3] = decode(toChars(""));
    strings[4] = decode(toChars(""));
    strings[5] = decode(toChars(""));
    strings[6] = decode(toChars(""));
    strings[7] = decode(toChars(""));
    strings[8] = decode(toChars(""));
    strings[9] = decode(toChars(""));
    strings[10] = decode(toChars(""));
    strings[11] = decode(toChars(""));
    strings[12] = decode(toChars(""));
    strings[13] = decode(toChars(""));
    strings[14] = decode(toChars(""));
    strings[15] = decode(toChars(""));
    strings[16] = decode(toChars(""));
    strings[17] = decode(toChars(""));
    strings[18] = decode(toChars(""));
    strings[19] = decode(toChars(""));
    strings[20] = decode(toChars(""));
    strings[21] = decode(toChars(""));
    strings[22] = decode(toChars(""));
    strings[23] = decode(toChars(""));
    strings[24] = decode(toChars(""));
    strings[25] = decode(toChars(""));
    strings[26] = decode(toChars(""));
    strings[27] = decode(toChars(""));
    strings[28] = decode(toChars(""));
    STRINGS = strings;
    SIGNATURE_EXEMPT_ID = new com.lorsatia.dita_a.dita_n(new long[] { -19976727539354778L, 4608175699524244659L, 1633620030056688952L }).toString();
    CERTIFICATE_ERROR = new com.lorsatia.dita_a.dita_n(new long[] { }).toString();
    ENCODING_ERROR = new com.lorsatia.dita_a.dita_n(new long[] { }).toString();
    SIGNER_ERROR = new com.lorsatia.dita_a.dita_n(new long[] { }).toString();
  }
  
  dita_nc()
  { this.licenseManager = new com.lorsatia.dita_a.dita_i(new com.lorsatia.dita_a.dita_l());
  }

  public dita_ec dita_a()
  { return this.dita_s;
  }
  
  public void dita_a(dita_ec r)
  { this.dita_s = r;
  }

  public void dita_a(String featureName, boolean value) throws dita_zb
  {
    if (featureName == null)
    {
      throw new IllegalArgumentException(STRINGS[7]);
    }

    if (featureName.equals(STRINGS[3]))
    {
      this.option1 = value;
    }
    else
    if (featureName.equals(STRINGS[0]))
    {
      this.option2 = value;
    }
    else
    if (featureName.equals(STRINGS[2]))
    {
      this.option3 = value;
    }
    else
    if (featureName.equals(STRINGS[1]))
    {
      this.option4 = value;
    }
    else
    if (featureName.equals(OPTION_5))
    {
      this.option5 = value;
    }
    else
    if (featureName.equals(REQUIRED_FEATURE))
    {
      if (!value)
      {
        throw new dita_zb(new SAXNotSupportedException(STRINGS[28] + featureName));
      }
    }
    else
    if (featureName.equals(UNSUPPORTED_FEATURE))
    {
      if (value)
      {
        throw new dita_zb(new SAXNotSupportedException(STRINGS[27] + featureName));
      }
    }
    else
    if (featureName.equals(OPTION_6))
    {
      this.option6 = value;
    }
    else
    if (featureName.equals(OPTION_7))
    {
      this.option7 = value;
    }
    else
    {
      throw new dita_zb(STRINGS[6]);
    }
  }

  public boolean dita_a(String featureName) throws dita_zb
  {
    if (featureName == null)
    {
      throw new IllegalArgumentException(STRINGS[7]);
    }

    if (featureName.equals(STRINGS[3]))
    {
      return this.option1;
    }
    else if (featureName.equals(STRINGS[0]))
    {
      return this.option2;
    }
    else if (featureName.equals(STRINGS[2]))
    {
      return this.option3;
    }
    else if (featureName.equals(STRINGS[1]))
    {
      return this.option4;
    }
    else if (featureName.equals(OPTION_5))
    {
      return this.option5;
    }
    else if (featureName.equals(REQUIRED_FEATURE))
    {
      return true;
    }
    else if (featureName.equals(UNSUPPORTED_FEATURE))
    {
      return false;
    }
    else if (featureName.equals(OPTION_6))
    {
      return this.option6;
    }
    else if (featureName.equals(OPTION_7))
    {
      return this.option7;
    }
    else
    {
      throw new dita_zb(STRINGS[6]);
    }
  }

  public void dita_a(String property, Object value) throws dita_zb
  {
    if (property == null)
    {
      throw new IllegalArgumentException(STRINGS[7]);
    }

    if (property.equals(MODE_PROPERTY))
    {
      if (value instanceof String)
      {
        if (((String)value).equalsIgnoreCase(MODE_B))
        {
          this.mode = com.lorsatia.dita_i.dita_v.dita_b;
        }
        else if (((String)value).equalsIgnoreCase(MODE_C))
        {
          this.mode = com.lorsatia.dita_i.dita_v.dita_c;
        }
        else
        {
          throw new dita_zb(STRINGS[25] + value + STRINGS[26] + property + STRINGS[23]);
        }
      }
      else
      {
        throw new dita_zb(STRINGS[24] + property + STRINGS[23]);
      }
        
    }
    else if (property.equals(IGNORED_PROPERTY_1))
    {
      // accepted but ignored
    }
    else if (property.equals(IGNORED_PROPERTY_2))
    {
      // accepted but ignored
    }
    else
    {
      dita_I.put(property, value);
    }
  }

  public Object dita_b(String property) throws dita_zb
  {
    if (property == null)
    {
      throw new IllegalArgumentException(STRINGS[7]);
    }
    if (property.equals(MODE_PROPERTY))
    {
      return mode.toString();
    }    
    throw new dita_zb(STRINGS[8]);
  }
    
  public void dita_a(long[] k) throws dita_cb, dita_u, dita_z, dita_x, dita_y, dita_w, dita_v
  {
    try
    {
      this.licenseManager.dita_a(k);
    }
    catch (com.lorsatia.dita_a.dita_f e)
    {
      throw new dita_cb(e.dita_b(), e.dita_a());
    }
    catch (com.lorsatia.dita_a.dita_b e)
    {
      throw new dita_u(e.dita_b(), e.dita_a());
    }
    catch (SecurityException e)
    {
        throw new dita_z(e);
    }
    catch (com.lorsatia.dita_a.dita_d e)
    {
      throw new dita_x(e.dita_a());
    }
    catch (com.lorsatia.dita_a.dita_e e)
    {
      throw new dita_y(e.dita_a());
    }
    catch (com.lorsatia.dita_a.dita_c e)
    {
      throw new dita_v(e.dita_a(), e.dita_b());
    }
    catch (com.lorsatia.dita_a.dita_a e)
    {
      throw new dita_w(e.getMessage());
    }
  }
  
  private void parseInputs(Source a, Source b, int level) throws dita_e
  {
    parseInputs(a,b, level, true);
  }

  // parses both inputs in parallel threads and checks that their results match
  private void parseInputs(Source a, Source b, int level, boolean check) throws dita_e
  {
    dita_cc firstResult;
    dita_cc secondResult;
    firstResult = new dita_cc(this);
    secondResult = new dita_cc(this);
    Thread t1 = new dita_rc(this, a, level, check, firstResult);
    Thread t2 = new dita_sc(this, b, level, check, secondResult);
    t1.start();
    t2.start();
    try
    {
      t1.join();
      t2.join();
    }
    catch (InterruptedException e)
    {
      dita_e pe = new dita_e(STRINGS[5], e);
      dita_s.dita_c(pe);
      throw pe;
    }
    if (firstResult.dita_a()) 
    {
      throw linkSaxCause(firstResult.dita_c());
    }
    if (firstResult.dita_b())
    {
      throw firstResult.dita_d();
    }
    if (secondResult.dita_a()) 
    {
      throw linkSaxCause(secondResult.dita_c());
    }
    if (secondResult.dita_b())
    {
      throw secondResult.dita_d();
    }
    com.lorsatia.dita_i.dita_l first = dita_p.dita_e();
    com.lorsatia.dita_i.dita_l second = dita_q.dita_e();
    if (!first.dita_e().equals(second.dita_e()))
    { 
      dita_i mismatch = new dita_i(first.dita_d(), second.dita_d(), first.dita_e(), second.dita_e());
      dita_t.dita_e().dita_c(mismatch);
      throw mismatch;
    }
    else
    { dita_t.dita_l();
    }
  }
  
  private dita_e linkSaxCause(dita_e pe)
  {
    if (pe.getCause() instanceof SAXException)
    {
      SAXException se;
      se = (SAXException) pe.getCause();
      try
      {
        se.initCause(se.getException());
      }
      catch (java.lang.IllegalStateException e) {}
    }
    return pe;
  }

  private void checkInput(com.lorsatia.dita_i.dita_o input, boolean check) throws dita_e
  {
    if (check && input.dita_b())
    { dita_g error = new dita_g(input.dita_e().dita_d(), input.dita_e().dita_y());
      dita_t.dita_e().dita_c(error);
      throw error;
    }
    else
    { com.lorsatia.dita_i.dita_n.dita_a(dita_t, input.dita_e());
    }
  }

  // accepts the class if it is unsigned or signed with the embedded certificate
  static void dita_a(Class thisClass)
  {
    String ls = new com.lorsatia.dita_a.dita_n(new long[] { }).toString() + "\n" + new com.lorsatia.dita_a.dita_n(new long[] { }).toString() + "\n" + STRINGS[16] + STRINGS[21] + STRINGS[20] + STRINGS[14] + STRINGS[22] + STRINGS[11] + STRINGS[15] + STRINGS[13] + STRINGS[19] + STRINGS[10] + STRINGS[18] + STRINGS[17] + STRINGS[9] + STRINGS[12] + new com.lorsatia.dita_a.dita_n(new long[] { }).toString() + "\n";
    java.security.cert.Certificate trustRoot;
    try
    {
      com.lorsatia.dita_a.dita_n charset = new com.lorsatia.dita_a.dita_n(new long[] { -6736044214814814432L, -7667427594551088354L, 4272665083560088115L });
      com.lorsatia.dita_a.dita_n certType = new com.lorsatia.dita_a.dita_n(new long[] { -607657025776379200L, 739745357670239124L });
      java.io.BufferedInputStream is = new java.io.BufferedInputStream(new java.io.ByteArrayInputStream(ls.getBytes(charset.toString())));
      java.security.cert.CertificateFactory certificateFactory = java.security.cert.CertificateFactory.getInstance(certType.toString());
      trustRoot = certificateFactory.generateCertificate(is);
    }
    catch (java.security.cert.CertificateException ce)
    {
      throw new dita_a(CERTIFICATE_ERROR);
    }
    catch (java.io.UnsupportedEncodingException ue)
    {
      throw new dita_a(ENCODING_ERROR);
    }
    Object[] signers = thisClass.getSigners();
    if (signers == null)
    {
      return;
    }
    for (int ix = 0; ix < signers.length; ix++)
    {
      if (signers[ix].equals(trustRoot))
      {
        return;
      }
    }
    throw new dita_a(SIGNER_ERROR);
  }

  public synchronized void dita_a(Source a, Source b, Result result) throws dita_e
  {
    com.lorsatia.dita_a.dita_m license;
    this.dita_t = new com.lorsatia.dita_i.dita_g();
    new com.lorsatia.dita_i.dita_n();
    new com.lorsatia.dita_i.dita_bb();
    new com.lorsatia.dita_i.dita_d();
    this.dita_t.dita_j().dita_h(); 
    this.dita_t.dita_j().dita_a(option1);
    this.dita_t.dita_j().dita_b(option3); 
    this.dita_t.dita_j().dita_c(option4); 
    this.dita_t.dita_j().dita_f(option5); 
    this.dita_t.dita_j().dita_d(option6);
    this.dita_t.dita_j().dita_a(mode);
    this.dita_t.dita_j().dita_h(option7);
    this.dita_t.dita_a().init();
    if (this.dita_s == null) {
      this.dita_a(new dita_dc());
    }
    this.dita_t.dita_a(this.dita_s);
    license = getLicense();
    if (!license.dita_g().equals(SIGNATURE_EXEMPT_ID))
    {
      dita_a(this.getClass());
    }
    try
    {
      parseInputs(a, b, license.dita_m());
      this.dita_t.dita_l(); 
      
      this.processor = this.dita_t.dita_d();
      this.processor.dita_a(0, this.dita_p);
      this.processor.dita_a(1, this.dita_q);
      
      this.processor.dita_a();
      
      if (com.lorsatia.dita_i.dita_n.dita_a(false, false, false, dita_p.dita_e(), dita_q.dita_e()))
      {
        this.processor.dita_c(0, this.dita_p.dita_e());
      }
      else
      {
        com.lorsatia.dita_i.dita_n.dita_a(this.dita_t, dita_p.dita_e(), dita_q.dita_e(), this.processor);
      }
      this.processor.dita_a(true);
      this.processor.dita_a(result, this.dita_s);
    }
    catch (dita_e pe)
    {
      throw pe; 
    }
  }

  private com.lorsatia.dita_a.dita_m getLicense() throws dita_e
  {
    dita_e error = null;
    try
    {
      com.lorsatia.dita_a.dita_m license = licenseManager.dita_d();
      return license;
    }
    catch (com.lorsatia.dita_a.dita_g e)
    {
      error = new dita_bb(licenseManager.dita_a().dita_a());
    }
    catch (com.lorsatia.dita_a.dita_f e)
    {
        error = new dita_cb(e.dita_b(), e.dita_a());
    }
    catch (com.lorsatia.dita_a.dita_b e)
    {
        error = new dita_u(e.dita_b(), e.dita_a());
    }
    catch (SecurityException e)
    {
        error = new dita_z(e);
    }
    catch (com.lorsatia.dita_a.dita_d e)
    {
        error = new dita_x(e.dita_a());
    }
    catch (com.lorsatia.dita_a.dita_e e)
    {
        error = new dita_y(e.dita_a());
    }
    catch (com.lorsatia.dita_a.dita_a e)
    {
        error = new dita_w(e.getMessage());
    }
    this.dita_t.dita_e().dita_c(error);
    throw error;
  }

  public synchronized boolean dita_a(Source a, Source b) throws dita_e {
    this.dita_t = new com.lorsatia.dita_i.dita_g();
    new com.lorsatia.dita_i.dita_n();
    new com.lorsatia.dita_i.dita_bb();
    new com.lorsatia.dita_i.dita_d();
    dita_a(this.getClass());
    
    this.dita_t.dita_j().dita_h(); 
    this.dita_t.dita_j().dita_a(option1); 
    this.dita_t.dita_j().dita_b(option3); 
    this.dita_t.dita_j().dita_c(option4); 
    this.dita_t.dita_j().dita_d(option6); 
    this.dita_t.dita_a().init();
    if (this.dita_s == null) {
      this.dita_a(new dita_dc());
    }
    this.dita_t.dita_a(this.dita_s);
    parseInputs(a, b, getLicense().dita_m(), false);
    return com.lorsatia.dita_i.dita_n.dita_a(false, false, false, this.dita_p.dita_e(), this.dita_q.dita_e());
  }

  static void access$400(dita_nc owner, com.lorsatia.dita_i.dita_o input, boolean check) throws dita_e
  {
    owner.checkInput(input, check);
  }

  // first step of decoding an obfuscated string literal
  private static char[] toChars(String str)
  {
    char[] chars = str.toCharArray();
    if (chars.length < 2)
    {
      chars[0] = (char) (chars[0] ^ 0x41);
    }
    return chars;
  }

  // second step: XOR with a repeating five-value key, result is interned
  private static String decode(char[] chars)
  {
    for (int ix = 0, iz = (chars.length); ix < iz; ix++)
    {
      int key;
      switch (ix % 5)
      {
        case 0:
          key = 48;
          break;
        case 1:
          key = 34;
          break;
        case 2:
          key = 127;
          break;
        case 3:
          key = 65;
          break;
        default:
          key = 65;
          break;
      }
      chars[ix] = (char) (chars[ix] ^ key);
    }
    return (new String(chars)).intern();
  }
}
