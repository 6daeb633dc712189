package com.lorsatia.dita;

public final class DitaMain extends DitaCommandLine {

  private final static String [] strings = {
    unscramble (toChars("V'\u001c|9Q!\u0005mu@+")),   // [ 0 dita-compare
    unscramble (toChars("Q!\u00053x]<\u001b|`[/Fy}F/FoqB!\u001aiD@!\u000foqA=")),   // [ 1 com.lorsatia.dita.reportProgress
    unscramble (toChars("Q!\u00053x]<\u001b|`[/Fy}F/F|pV\n\u0001|s\\!\u001bi}Q=")),   // [ 2 com.lorsatia.dita.addDiagnostics
    unscramble (toChars("\u0006`Z")),   // [ 3 4.2
    unscramble (toChars("Q!\u00052x]<\u001b|`[/Gy}F/GxzU'\u0006x;W \u000ftzW`\u0010px")),   // [ 4 com/lorsatia/dita/engine/engine.xml
    unscramble (toChars("\u0000~Z+9\u0003|E,$")),   // [ 5 2026-12-10
    unscramble (toChars("V'\u001c|9Q!\u0005mu@+")),  // [ 6 dita-compare
    unscramble (toChars("~!\u001anuf'\u0009=P{\u001a)=W]#\u0018|fW")),  // [ 7 LorsaTia DITA Compare
    unscramble (toChars("Q!\u00052x]<\u001b|`[/Gy}F/G~uF/\u0004rs\u001d-\u0009iu^!\u000f3l_\""))   // [ 8 com/lorsatia/dita/catalog/catalog.xml
  };

  @Override
  protected void initProgramName() {
    programName = strings[6];
  }

  @Override
  protected void initDescriptorResource() {
    descriptorResource = strings[4];
  }

  @Override
  protected void initProductName() {
    productName = strings[7];
  }

  @Override
  protected void initProductVersion() {
    productVersion = strings[3];
  }

  @Override
  protected void initBuildDate() {
    buildDate = strings[5];
  }

  @Override
  protected void initReporting() {
    verbose = false;
    loaderThreadName = strings[0];
    reportProgressKey = strings[1];
    diagnosticsKey = strings[2];
  }

  @Override
  protected void initCatalogFiles() {
    catalogFiles = getClass().getClassLoader().getResource(strings[8]).toString();
  }

  final public static void main(String [] args) {
    new DitaMain().run(args);
    System.exit(0);
  }

  private static char [] toChars (String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) cs[0] ^= '\24';
      
      return cs;
  }

  private static String unscramble(char[] cs) {
    char[] ds = cs;
    for (int i = 0; i < ds.length; i++)
      ds[i] ^= ("2Nh\u001d\u0014".charAt(i%5));
    return new String(ds).intern();
  }
}
