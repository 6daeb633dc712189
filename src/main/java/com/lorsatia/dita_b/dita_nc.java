package com.lorsatia.dita_b;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotSupportedException;

class dita_nc extends ComparatorCore
{
  CoreErrorListener dita_s; 
  com.lorsatia.dita_i.InputTree dita_p; 
  com.lorsatia.dita_i.InputTree dita_q; 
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
  private com.lorsatia.dita_i.DeltaSink processor; 
  com.lorsatia.dita_i.Config dita_t = null; 

  private com.lorsatia.dita_c.ConfigStore configuration = new com.lorsatia.dita_c.ConfigStore(com.lorsatia.dita_c.ConfigStore.systemSettings()); 
  private com.lorsatia.dita_a.dita_i licenseManager; 

  private boolean option1 = configuration.isSettingOn(STRINGS[4]); 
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
  private com.lorsatia.dita_i.TextPresentation mode = com.lorsatia.dita_i.TextPresentation.GROUPED; 
  // the node limit of the licence, -1 for none
  private int nodeLimit = -1;

  // properties other than the mode property, kept as given
  final Map<String, Object> dita_I = new HashMap<String, Object>();

  private static final String[] STRINGS;

  static
  {
    UNSUPPORTED_FEATURE = decode(toChars("XV\u000b1{\u001f\r\u0007,-\u001eM\r&nCC\u0007n'UC\u000b43UQP/ ]G\u000c1 SGR13UD\u00169$C")); // http://xml.org/sax/features/namespace-prefixes
    OPTION_5 = decode(toChars("XV\u000b1{\u001f\r\u000866\u001eN\u001032QV\u0016 oSM\u0012n @KP'$QV\n3$\u001fA\u0017 /WG\u000c\u000e/\\[")); // http://www.lorsatia.com/api/feature/changesOnly
    MODE_B = decode(toChars("YL\u0013(/U")); // inline
    MODE_C = decode(toChars("WP\u001041UF")); // grouped
    REQUIRED_FEATURE = decode(toChars("XV\u000b1{\u001f\r\u0007,-\u001eM\r&nCC\u0007n'UC\u000b43UQP/ ]G\u000c1 SG\u000c")); // http://xml.org/sax/features/namespaces
    MODE_PROPERTY = decode(toChars("XV\u000b1{\u001f\r\u000866\u001eN\u001032QV\u0016 oSM\u0012n @KP13_R\u001a35I\r\u000b$9Dr\r$2UL\u000b 5YM\u0011")); // http://www.lorsatia.com/api/property/textPresentation
    IGNORED_PROPERTY_1 = decode(toChars("XV\u000b1{\u001f\r\u0007,-\u001eM\r&nCC\u0007n1BM\u000f$3DK\u001a2n\\G\u0007(\"QNR) ^F\u0013$3")); // http://xml.org/sax/properties/lexical-handler
    OPTION_6 = decode(toChars("XV\u000b1{\u001f\r\u000866\u001eN\u001032QV\u0016 oSM\u0012n @KP'$QV\n3$\u001fC\u000b53Y@\n5$sJ\u001e/&UQ")); // http://www.lorsatia.com/api/feature/attributeChanges
    OPTION_7 = decode(toChars("XV\u000b1{\u001f\r\u000866\u001eN\u001032QV\u0016 oSM\u0012n @KP'$QV\n3$\u001fT\u001a32YM\u0011\u00005DP\u0016#4DG")); // http://www.lorsatia.com/api/feature/versionAttribute
    IGNORED_PROPERTY_2 = decode(toChars("XV\u000b1{\u001f\r\u0007,-\u001eM\r&nCC\u0007n1BM\u000f$3DK\u001a2nTG\u001c- BC\u000b(.^\u000f\u0017 /TN\u001a3")); // http://xml.org/sax/properties/declaration-handler
    String[] strings = new String[29];
    strings[0] = decode(toChars("XV\u000b1{\u001f\r\u000866\u001eN\u001032QV\u0016 oSM\u0012n @KP'$QV\n3$\u001fG\u0011) ^A\u001a%\u000cQV\u001c)")); // http://www.lorsatia.com/api/feature/enhancedMatch
    strings[1] = decode(toChars("XV\u000b1{\u001f\r\u000866\u001eN\u001032QV\u0016 oSM\u0012n @KP'$QV\n3$\u001fG\u001215Ic\u000b53Y@\n5$C")); // http://www.lorsatia.com/api/feature/emptyAttributes
    strings[2] = decode(toChars("XV\u000b1{\u001f\r\u000866\u001eN\u001032QV\u0016 oSM\u0012n @KP'$QV\n3$\u001fU\u00103%r[(.3T")); // http://www.lorsatia.com/api/feature/wordByWord
    strings[3] = decode(toChars("XV\u000b1{\u001f\r\u000866\u001eN\u001032QV\u0016 oSM\u0012n @KP'$QV\n3$\u001fK\u0018/.BG()(DG\u000c1 SG")); // http://www.lorsatia.com/api/feature/ignoreWhitespace
    strings[4] = decode(toChars("SM\u0012o-_P\u000c 5YCQ%(DCQ(&^M\r$\u0016XK\u000b$2@C\u001c$")); // com.lorsatia.dita.ignoreWhitespace
    strings[5] = decode(toChars("yL\u000b$3BW\u000f5$T\u0002\u0008)(\\G_3$QF\u0016/&\u0010V\u0017$aYL\u000f45C\u000c")); // Interrupted while reading the inputs.
    strings[6] = decode(toChars("vG\u001e54BG_/.D\u0002\r$\"_E\u0011(;UFQ")); // Feature not recognized.
    strings[7] = decode(toChars("q\u0002\u0019$ DW\r$a_P_13_R\u001a35I\u0002\u0011 ,U\u0002\u001242D\u0002\u0011.5\u0010@\u001aa/EN\u0013o")); // A feature or property name must not be null.
    strings[8] = decode(toChars("`P\u00101$BV\u0006a/_V_3$SM\u0018/(JG\u001ba.B\u0002\u0011.5\u0010P\u001a %Q@\u0013$o")); // Property not recognized or not readable.
    strings[9] = decode(toChars("~M\u000b)(^E_)$BG_\" ^\u0002\u001d$aDW\r/$T(")); // Nothing here can be turned\n
    strings[10] = decode(toChars("BG\u001942UF_4/DK\u0013a5XG_3$QNu")); // refused until the real\n
    strings[11] = decode(toChars("VM\ra(D\u0002\u000c.aDJ\u001e5aDJ\u001aa2YE\u0011$3:")); // for it so that the signer\n
    strings[12] = decode(toChars("YL\u000b.aQ\u0002\u001c$3DK\u0019(\"QV\u001aoK")); // into a certificate.\n
    strings[13] = decode(toChars("RG_3$QF_ 2\u0010C_\"$BV\u0016'(SC\u000b$m\u0010C\u0011%K")); // be read as a certificate, and\n
    strings[14] = decode(toChars("@C\r5a_D_5)YQ_2.EP\u001c$aQL\u001ba(C\u0002\u0011.5:")); // part of this source and is not\n
    strings[15] = decode(toChars("SJ\u001a\"*\u0010D\u001e(-C\u0002\u001c-.CG\u001b{aYV_\" ^L\u00105K")); // check fails closed: it cannot\n
    strings[16] = decode(toChars("~m+a\u0000\u0010a:\u0013\u0015yd6\u0002\u0000dgQK")); // NOT A CERTIFICATE.\n
    strings[17] = decode(toChars("GJ\u0010$7UP_).\\F\u000ca(D\u000cu")); // whoever holds it.\n
    strings[18] = decode(toChars("SG\r5(VK\u001c 5U\u0002\u00162a@W\u000ba#QA\u0014a#I(")); // certificate is put back by\n
    strings[19] = decode(toChars("CM_$7UP\u0006a\"XG\u001c*a_D_ aSN\u001e22\u0010K\u000cK")); // so every check of a class is\n
    strings[20] = decode(toChars("_D_5)U\u0002\u000f3.TW\u001c5aSN\u001e22UQ_(2\u0010L\u00105K")); // of the product classes is not\n
    strings[21] = decode(toChars("dJ\u001aa\"UP\u000b('YA\u001e5$\u0010M\u0019a5XG_2(WL\u001a3K")); // The certificate of the signer\n
    strings[22] = decode(toChars("]C\u001b$aXG\r$o\u0010v\u0017(2\u0010V\u001a95\u0010Q\u000b /TQ_(/:")); // made here. This text stands in\n
    strings[23] = decode(toChars("_")); // .
    strings[24] = decode(toChars("q\u0002,53YL\u0018a7QN\n$aYQ_$9@G\u001c5$T\u0002\u0019.3\u0010V\u0017$a@P\u00101$BV\u0006a")); // A String value is expected for the property 
    strings[25] = decode(toChars("dJ\u001aa7QN\n$a\u0012")); // The value "
    strings[26] = decode(toChars("\u0012\u0002\u00162a^M\u000ba \\N\u00106$T\u0002\u0019.3\u0010V\u0017$a@P\u00101$BV\u0006a")); // " is not allowed for the property 
    strings[27] = decode(toChars("dJ\u00162aVG\u001e54BG_\" ^L\u00105aRG_2$D\u0002\u000b.aDP\n${\u0010")); // This feature cannot be set to true: 
    strings[28] = decode(toChars("dJ\u00162aVG\u001e54BG_\" ^L\u00105aRG_2$D\u0002\u000b.aVC\u00132$\n\u0002")); // This feature cannot be set to false: 
    STRINGS = strings;
    SIGNATURE_EXEMPT_ID = new com.lorsatia.dita_a.dita_n(new long[] { -19976727539354778L, 4608175699524244659L, 1633620030056688952L }).toString();
    CERTIFICATE_ERROR = new com.lorsatia.dita_a.dita_n(new long[] { -7116062251756647932L, 4796671560904236840L, -1941446560145883807L, -8495193404448235250L, 7456006601391669485L, 2176545120505133578L, 2483008762551178197L, -7869041075961298413L }).toString(); // The certificate of the class signer cannot be read.
    ENCODING_ERROR = new com.lorsatia.dita_a.dita_n(new long[] { 4158859704528621263L, -1470557368642658826L, 1557011797960223316L, 3328624584630582236L, 6584257610599757446L, 3624224811615182290L }).toString(); // The certificate text cannot be encoded.
    SIGNER_ERROR = new com.lorsatia.dita_a.dita_n(new long[] { 9014889624255376420L, 1848351807131050995L, 400990571592487785L, 7274545946005054015L, -3087676986456497944L, 181912315584872311L, -8228645425755881768L }).toString(); // This class is not signed by the expected signer.
  }
  
  dita_nc()
  { this.licenseManager = new com.lorsatia.dita_a.dita_i(new com.lorsatia.dita_a.dita_l());
  }

  public CoreErrorListener getCoreErrorListener()
  { return this.dita_s;
  }
  
  public void setCoreErrorListener(CoreErrorListener r)
  { this.dita_s = r;
  }

  public void setCoreFeature(String featureName, boolean value) throws CoreConfigurationError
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
        throw new CoreConfigurationError(new SAXNotSupportedException(STRINGS[28] + featureName));
      }
    }
    else
    if (featureName.equals(UNSUPPORTED_FEATURE))
    {
      if (value)
      {
        throw new CoreConfigurationError(new SAXNotSupportedException(STRINGS[27] + featureName));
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
      throw new CoreConfigurationError(STRINGS[6]);
    }
  }

  public boolean getCoreFeature(String featureName) throws CoreConfigurationError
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
      throw new CoreConfigurationError(STRINGS[6]);
    }
  }

  public void setCoreProperty(String property, Object value) throws CoreConfigurationError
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
          this.mode = com.lorsatia.dita_i.TextPresentation.INLINE;
        }
        else if (((String)value).equalsIgnoreCase(MODE_C))
        {
          this.mode = com.lorsatia.dita_i.TextPresentation.GROUPED;
        }
        else
        {
          throw new CoreConfigurationError(STRINGS[25] + value + STRINGS[26] + property + STRINGS[23]);
        }
      }
      else
      {
        throw new CoreConfigurationError(STRINGS[24] + property + STRINGS[23]);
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

  public Object getCoreProperty(String property) throws CoreConfigurationError
  {
    if (property == null)
    {
      throw new IllegalArgumentException(STRINGS[7]);
    }
    if (property.equals(MODE_PROPERTY))
    {
      return mode.toString();
    }    
    throw new CoreConfigurationError(STRINGS[8]);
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
  
  private void parseInputs(Source a, Source b, int level) throws CoreException
  {
    parseInputs(a,b, level, true);
  }

  // parses both inputs in parallel threads and checks that their results match
  private void parseInputs(Source a, Source b, int level, boolean check) throws CoreException
  {
    FailureHolder firstResult;
    FailureHolder secondResult;
    firstResult = new FailureHolder(this);
    secondResult = new FailureHolder(this);
    Thread t1 = new FirstSourceThread(this, a, level, check, firstResult);
    Thread t2 = new SecondSourceThread(this, b, level, check, secondResult);
    t1.start();
    t2.start();
    try
    {
      t1.join();
      t2.join();
    }
    catch (InterruptedException e)
    {
      CoreException pe = new CoreException(STRINGS[5], e);
      dita_s.fatalError(pe);
      throw pe;
    }
    if (firstResult.holdsException()) 
    {
      throw linkSaxCause(firstResult.heldException());
    }
    if (firstResult.holdsError())
    {
      throw firstResult.heldError();
    }
    if (secondResult.holdsException()) 
    {
      throw linkSaxCause(secondResult.heldException());
    }
    if (secondResult.holdsError())
    {
      throw secondResult.heldError();
    }
    com.lorsatia.dita_i.TreeElement first = dita_p.rootElement();
    com.lorsatia.dita_i.TreeElement second = dita_q.rootElement();
    if (!first.expandedName().equals(second.expandedName()))
    { 
      RootMismatchException mismatch = new RootMismatchException(first.qualifiedName(), second.qualifiedName(), first.expandedName(), second.expandedName());
      dita_t.getErrorListener().fatalError(mismatch);
      throw mismatch;
    }
    else
    { dita_t.clearTables();
    }
  }
  
  private CoreException linkSaxCause(CoreException pe)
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

  private void checkInput(com.lorsatia.dita_i.InputTree input, boolean check) throws CoreException
  {
    if (check && input.isDelta())
    { DeltaInputException error = new DeltaInputException(input.rootElement().qualifiedName(), input.rootElement().sourceSystemId());
      dita_t.getErrorListener().fatalError(error);
      throw error;
    }
    else
    { com.lorsatia.dita_i.TreeDiff.checkKeys(dita_t, input.rootElement());
    }
  }

  // accepts the class if it is unsigned or signed with the embedded certificate
  static void dita_a(Class thisClass)
  {
    String ls = new com.lorsatia.dita_a.dita_n(new long[] { -1403547307982159445L, -6946734987955272029L, 829278932066670391L, -8521539042371885285L, -1792884330341890737L }).toString() + "\n" + new com.lorsatia.dita_a.dita_n(new long[] { -8706243697930515485L, 5762126240464697002L, -8342711671630726765L, -1870908689826123001L, 1448886031278399003L, -5695672352676891734L, 3194017581761643911L }).toString() + "\n" + STRINGS[16] + STRINGS[21] + STRINGS[20] + STRINGS[14] + STRINGS[22] + STRINGS[11] + STRINGS[15] + STRINGS[13] + STRINGS[19] + STRINGS[10] + STRINGS[18] + STRINGS[17] + STRINGS[9] + STRINGS[12] + new com.lorsatia.dita_a.dita_n(new long[] { 4477493824526958346L, -5320520518206209075L, -6586273479443438777L, 1778397385117767188L, 2111762981649829422L }).toString() + "\n"; // -----BEGIN CERTIFICATE----- | This is a placeholder, not a certificate. | -----END CERTIFICATE-----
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
      throw new WrappingError(CERTIFICATE_ERROR);
    }
    catch (java.io.UnsupportedEncodingException ue)
    {
      throw new WrappingError(ENCODING_ERROR);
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
    throw new WrappingError(SIGNER_ERROR);
  }

  public synchronized void compareSources(Source a, Source b, Result result) throws CoreException
  {
    com.lorsatia.dita_a.dita_m license;
    configure();
    license = getLicense();
    if (!license.dita_g().equals(SIGNATURE_EXEMPT_ID))
    {
      dita_a(this.getClass());
    }
    this.nodeLimit = license.dita_m();
    compareAfterChecks(a, b, result);
  }

  // sets up the configuration of one comparison from the options
  void configure()
  {
    this.dita_t = new com.lorsatia.dita_i.Config();
    new com.lorsatia.dita_i.TreeDiff();
    new com.lorsatia.dita_i.DeepEquality();
    new com.lorsatia.dita_i.dita_d();
    this.dita_t.compareOptions().restoreDefaults(); 
    this.dita_t.compareOptions().setIgnoreWhitespace(option1);
    this.dita_t.compareOptions().setWordByWord(option3); 
    this.dita_t.compareOptions().setEmptyAttributes(option4); 
    this.dita_t.compareOptions().setChangesOnly(option5); 
    this.dita_t.compareOptions().setAttributeChanges(option6);
    this.dita_t.compareOptions().setTextPresentation(mode);
    this.dita_t.compareOptions().setVersionAttribute(option7);
    this.dita_t.getPrefixes().init();
    if (this.dita_s == null) {
      this.setCoreErrorListener(new DefaultErrorListener());
    }
    this.dita_t.setErrorListener(this.dita_s);
  }

  // the comparison proper, run once the licence and the signer are checked
  void compareAfterChecks(Source a, Source b, Result result) throws CoreException
  {
    try
    {
      parseInputs(a, b, nodeLimit);
      this.dita_t.clearTables(); 
      
      this.processor = this.dita_t.getSink();
      this.processor.setInput(0, this.dita_p);
      this.processor.setInput(1, this.dita_q);
      
      this.processor.startDelta();
      
      if (com.lorsatia.dita_i.TreeDiff.deepEqual(false, false, false, dita_p.rootElement(), dita_q.rootElement()))
      {
        this.processor.copyUnchanged(0, this.dita_p.rootElement());
      }
      else
      {
        com.lorsatia.dita_i.TreeDiff.compareTrees(this.dita_t, dita_p.rootElement(), dita_q.rootElement(), this.processor);
      }
      this.processor.endDelta(true);
      this.processor.writeDelta(result, this.dita_s);
    }
    catch (CoreException pe)
    {
      throw pe; 
    }
  }

  private com.lorsatia.dita_a.dita_m getLicense() throws CoreException
  {
    CoreException error = null;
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
    this.dita_t.getErrorListener().fatalError(error);
    throw error;
  }

  public synchronized boolean dita_a(Source a, Source b) throws CoreException {
    this.dita_t = new com.lorsatia.dita_i.Config();
    new com.lorsatia.dita_i.TreeDiff();
    new com.lorsatia.dita_i.DeepEquality();
    new com.lorsatia.dita_i.dita_d();
    dita_a(this.getClass());
    
    this.dita_t.compareOptions().restoreDefaults(); 
    this.dita_t.compareOptions().setIgnoreWhitespace(option1); 
    this.dita_t.compareOptions().setWordByWord(option3); 
    this.dita_t.compareOptions().setEmptyAttributes(option4); 
    this.dita_t.compareOptions().setAttributeChanges(option6); 
    this.dita_t.getPrefixes().init();
    if (this.dita_s == null) {
      this.setCoreErrorListener(new DefaultErrorListener());
    }
    this.dita_t.setErrorListener(this.dita_s);
    this.nodeLimit = getLicense().dita_m();
    return equalAfterChecks(a, b);
  }

  // the equality test proper, run once the signer and the licence are checked
  boolean equalAfterChecks(Source a, Source b) throws CoreException {
    parseInputs(a, b, nodeLimit, false);
    return com.lorsatia.dita_i.TreeDiff.deepEqual(false, false, false, this.dita_p.rootElement(), this.dita_q.rootElement());
  }

  static void access$400(dita_nc owner, com.lorsatia.dita_i.InputTree input, boolean check) throws CoreException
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
