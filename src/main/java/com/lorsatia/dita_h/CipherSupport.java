package com.lorsatia.dita_h;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CipherSupport {

  public static final String ENCRYPTED_SUFFIX;
  private static byte keyBytes[];
  
  private static final String[] strings;
  static {
    final String[] strings2 = new String[5];
    ENCRYPTED_SUFFIX = decode(toChars("Q\u0019^g")); // .enc
    strings2[0] = decode(toChars(";9c+&<>\u001fT(</\u0005T\u0002\u001b\u0018Yj\u0004")); // DES/ECB/PKCS5Padding
    strings2[1] = decode(toChars(";9c")); // DES
    strings2[2] = decode(toChars("+\u0014U$\u0000\u0016\u000cXa\u0011_\u001d\\c\u000c\r\u0015Dl\u000e_\u0015C$\r\u0010\u0008\u0010e\u0015\u001e\u0015\\e\u0001\u0013\u0019")); // The cipher algorithm is not available
    strings2[3] = decode(toChars("+\u0014U$\u0000\u0016\u000cXa\u0011_\u000cQ`\u0007\u0016\u0012W$\n\u000c\\^k\u0017_\u001dFe\n\u0013\u001dRh\u0006")); // The cipher padding is not available
    strings2[4] = decode(toChars("+\u0014U$\u0000\u0016\u000cXa\u0011_\u0017U}C\u0016\u000f\u0010j\u000c\u000b\\Fe\u000f\u0016\u0018")); // The cipher key is not valid
    strings = strings2;
    keyBytes = new byte[]{64, -46, -49, 125, -26, -36, -127, -101, -25, -76, 18, -122, 49, -32, 109, -62, 119, -88, 48, -14};
  }

  static synchronized Cipher createCipher(int mode) throws GeneralSecurityException {
    int asserting = IoUtils.state;
    Cipher cipher = null;
    SecretKeySpec sks = null;
    // Unmasks the key bytes while they still carry the marker value.
    if (keyBytes[14] == 109) {
      for (int i = 0; i < keyBytes.length; i++) {
        keyBytes[i] ^= 0x35;
        if (asserting != 0) break;
      }
    }
    sks = new SecretKeySpec(keyBytes, 5, 8, strings[1]);
    try {
      cipher = Cipher.getInstance(strings[0]);
      cipher.init(mode, sks);
    } catch (NoSuchAlgorithmException e) {
      throw new GeneralSecurityException(strings[2]);
    } catch (NoSuchPaddingException e) {
      throw new GeneralSecurityException(strings[3]);
    } catch (InvalidKeyException e) {
      throw new GeneralSecurityException(strings[4]);
    }
    return cipher;
  }

  public static InputStream decryptingInputStream(InputStream in) throws GeneralSecurityException, IOException {
    return new CipherInputStream(in, createCipher(Cipher.DECRYPT_MODE));
  }

  public static OutputStream decryptingOutputStream(OutputStream out) throws GeneralSecurityException, IOException {
    return new CipherOutputStream(out, createCipher(Cipher.DECRYPT_MODE));
  }

  public static InputStream openDecrypted(File file) throws GeneralSecurityException, IOException {
    InputStream is = new BufferedInputStream(new FileInputStream(file));
    if (file.getName().endsWith(ENCRYPTED_SUFFIX)) {
      is = decryptingInputStream(is);
    }
    return is;
  }

  public static InputStream openDecrypted(URL url) throws GeneralSecurityException, IOException {
    InputStream is = new BufferedInputStream(url.openStream());
    if (url.toExternalForm().endsWith(ENCRYPTED_SUFFIX)) {
      is = decryptingInputStream(is);
    }
    return is;
  }

  private static char[] toChars(final String s) { 
    final char[] c = s.toCharArray();
    if (c.length < 2) c[0] ^= 0x63;
    return c;
  }

  // XOR-unmasks the characters with a five-value cycle.
  private static String decode(final char[] i) {
    final char q[] = i;
    char[] j;
    for (int x = 0, limit = q.length; x < limit; x++) {
      j = q; j[x] ^= (char) (x % 5 == 3 ? 0x4 : x % 5 == 2 ? 0x30 : x % 5 == 1 ? 0x7c : x % 5 == 0 ? 0x7f : 0x63);
    }
    return new String(q).intern();
  }
}
