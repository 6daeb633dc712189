package com.lorsatia.dita_b;

class ParserFactory extends ComparatorCoreFactory {  

  private static final String[] STRINGS = new String[] {
    unmask(prepare("\u001f\r\u0000sP\u0018\u000b\u0019b\u001c\u0009\u0001")), // dita-compare
    unmask(prepare("\u001f\r\u0000s")), // dita
    unmask(prepare("\u0003\u0009\u0018")) // xml
  };
  
  @Override
  public ComparatorCore createCore()
      throws CoreConfigurationError {
    return new dita_nc();
  }

  @Override
  public ReaderHolder createWrapper()
      throws CoreConfigurationError {
    return new DitaXmlReader(createCore());
  }

  @Override
  public boolean accepts(final String desc) {
    return desc.equals(STRINGS[0]) || desc.equals(STRINGS[2]) || desc.equals(STRINGS[1]) || desc.equals(STRINGS[1]);
  }

  private static char[] prepare(final String in) {
    final char[] result = in.toCharArray();
    if (result.length < 2) {
      result[0] ^= 125;
    }
    return result;
  }
  
  // XOR-unmasks the given characters in place
  private static String unmask(final char[] in) {
    for (int i = in.length; i > 0; i--) {
      final char[] as = in;
      final int i2 = (i - 1);
      as[i2] ^= ((i2 % 5) != 0) ?
        ((i2 % 5) != 1) ?
        ((i2 % 5) != 2) ?
        ((i2 % 5) != 3) ? 125 :
          18 : 't' : 'd' : '{';
    }
    return new String(in).intern();
  }
}
