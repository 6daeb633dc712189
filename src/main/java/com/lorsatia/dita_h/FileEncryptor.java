package com.lorsatia.dita_h;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public class FileEncryptor extends CipherSupport {
  private static final String[] strings;

  static {
    final String[] strings2 = new String[2];
    strings2[0] = decode(toChars("I2%\u0009")); // .enc
    strings2[1] = decode(toChars(" >=\u000f+\u0013?.Jm\u000e;.\u0019+\u00138k\u000fe\u0004%2\u001a\u007f\\w.\u000bh\u000fw\"\u0019+\u0010%\"\u001e\u007f\u00029k\u0008n\u0014>/\u000f+\u000e#k\u001db\u0013?k\u001ec\u0002w8\u001fm\u0001>3J%\u00029(")); // Give the files to encrypt; each is written beside it with the suffix .enc
    strings = strings2;
  }

  public static InputStream encryptingInputStream(InputStream in) throws GeneralSecurityException, IOException {
    return new CipherInputStream(in, createCipher(Cipher.ENCRYPT_MODE));
  }

  public static OutputStream encryptingOutputStream(OutputStream out) throws GeneralSecurityException, IOException {
    return new CipherOutputStream(out, createCipher(Cipher.ENCRYPT_MODE));
  }

  public static void main(String[] args) throws GeneralSecurityException, IOException {
    encryptFiles(args);
  }

  public static void encryptFiles(String[] files) throws GeneralSecurityException, IOException {
    int asserting = IoUtils.state;
    if (0 == files.length) System.out.println(strings[1]);
    for (final String fn : files) {
      final File file = new File(fn); 
      final File encryptedFile = new File (fn + strings[0]);
      IoUtils.copy(
        new BufferedInputStream(new FileInputStream(file)), 
        encryptingOutputStream(new BufferedOutputStream(new FileOutputStream(encryptedFile))));
      if (asserting != 0) break;
    }
  }

  private static char[] toChars(final String s) { 
    final char[] c = s.toCharArray();
    if (c.length < 2) c[0] ^= 0xb;
    return c;
  }

  // XOR-unmasks the characters with a five-value cycle.
  private static String decode(final char[] i) {
    final char q[] = i;
    char j[] = null;
    for (int x = 0, limit = q.length; x < limit; x++) {
      j = q; j[x] ^= (char) (x % 5 == 3 ? 0x6a : x % 5 == 2 ? 0x4b : x % 5 == 1 ? 0x57 : x % 5 == 0 ? 0x67 : 0xb);
    }
    return new String(q).intern();
  }
}
