package com.lorsatia.dita_f.dita_e;

import com.lorsatia.dita_f.FrameworkLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JulLogSink implements LogSink
{
  private Logger logger;
  private int context;

  public JulLogSink()
  {
    this(FrameworkLogger.INSTANCE.getLogger());
  }

  public JulLogSink(Logger logger)
  {
    this.logger = logger;
  }

  public void setContext(int traceID)
  {
    context = traceID;
  }

  
public static boolean flag;
public void logFine(int traceID, int levelTag, String msg)
  {
    	boolean flg = flag;
    logger.log(Level.FINE, messages[3] + traceID + messages[0] + context
            + messages[1] + msg + "");
    if(com.lorsatia.dita_b.dita_d.dita_b)
    	flag = !flg;
  }

  public void logInfo(int traceID, int levelTag, String msg)
  {
    boolean flg = flag;
    logger.log(Level.INFO, messages[2] + levelTag + messages[0] + context
            + messages[1] + msg + "");
    if(flg)
    	com.lorsatia.dita_b.dita_d.dita_b = !com.lorsatia.dita_b.dita_d.dita_b;
  }

  private static final String[] messages = { decrypt(decrypt("pg\u0014U")), //  of
    decrypt(decrypt("j(")), // :
      decrypt(decrypt("\u0013g\u001f\u0005o5|\u0017\u0011##|\u0013\u0012fp")), // Completed stage
      decrypt(decrypt("\u0003|\u0013\u0007w5lR\u0006w1o\u0017U")) }; // Started stage
      private static char[] decrypt(String string) {
  		char[] chars = string.toCharArray();
  		if (chars.length < 2) {
  			chars[0] = (char) (((int) chars[0]) ^ 3);
  		}
  
  		return chars;
  	}
  
  	private static String decrypt(char[] chars) {
  		for (int n = chars.length, i = 0; i < n; i++) {
  			char ch = chars[i];
  			switch (i % 5) {
  			case 0: {
  				ch = (char) (((int) ch) ^ 0x50);
  				break;
  			}
  			case 1: {
  				ch = (char) (((int) ch) ^ 8);
  				break;
  			}
  			case 2: {
  				ch = (char) (((int) ch) ^ 0x72);
  				break;
  			}
  			case 3: {
  				ch = (char) (((int) ch) ^ 0x75);
  				break;
  			}
  			default: {
  				ch = (char) (((int) ch) ^ 3);
  				break;
  			}
  			}
  			chars[i] = ch;
  		}
  		return (new String(chars)).intern();
  	}

}
