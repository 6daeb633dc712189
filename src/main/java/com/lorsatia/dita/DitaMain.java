package com.lorsatia.dita;

public final class DitaMain extends dita_b {

  private final static String [] strings = {
    unscramble (toChars("")),   // [ 0
    unscramble (toChars("")),   // [ 1
    unscramble (toChars("")),   // [ 2
    unscramble (toChars("")),   // [ 3
    unscramble (toChars("")),   // [ 4
    unscramble (toChars("")),   // [ 5
    unscramble (toChars("")),  // [ 6
    unscramble (toChars("")),  // [ 7
    unscramble (toChars(""))   // [ 8
  };

  @Override
  protected void dita_b() {
    dita_f = strings[6];
  }

  @Override
  protected void dita_c() {
    dita_g_2 = strings[4];
  }

  @Override
  protected void dita_d() {
    dita_h = strings[7];
  }

  @Override
  protected void dita_e() {
    dita_i = strings[3];
  }

  @Override
  protected void dita_f() {
    dita_j = strings[5];
  }

  @Override
  protected void dita_g() {
    dita_n = false;
    dita_k = strings[0];
    dita_l = strings[1];
    dita_m = strings[2];
  }

  @Override
  protected void dita_h() {
    dita_e = getClass().getClassLoader().getResource(strings[8]).toString();
  }

  final public static void main(String [] q) {
    new DitaMain().dita_a(q);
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
