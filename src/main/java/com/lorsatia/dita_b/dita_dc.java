package com.lorsatia.dita_b;

/**
 * The listener a core uses when none is installed: warnings go to standard error, errors are thrown.
 */
class dita_dc implements dita_ec {

  public synchronized void warning(dita_e warning) {
    System.err.println(warning.getMessage());
  }

  public void error(dita_e error) throws dita_e {
    throw error;
  }

  public void fatalError(dita_e fatal) throws dita_e {
    throw fatal;
  }

  public boolean isHandled() {
    return false;
  }
}
