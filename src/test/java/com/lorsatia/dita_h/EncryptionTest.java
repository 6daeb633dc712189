/*
 * Encrypts a small stylesheet with FileEncryptor and checks that the encrypted file hides the text
 * and decrypts to the same bytes. It then checks that DitaUriResolver serves the encrypted copy
 * once the plain file is gone, and returns null for a name with no file.
 */
package com.lorsatia.dita_h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import javax.xml.transform.sax.SAXSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EncryptionTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void encryptedStylesheetReadsBackAndIsResolvedInsteadOfThePlainOne() throws Exception {
    byte[] plain = "<xsl:stylesheet xmlns:xsl='http://www.w3.org/1999/XSL/Transform' version='2.0'/>".getBytes("UTF-8");
    File xsl = tmp.newFile("filter.xsl");
    Files.write(xsl.toPath(), plain);
    FileEncryptor.encryptFiles(new String[] {xsl.getPath()});
    File enc = new File(xsl.getPath() + CipherSupport.ENCRYPTED_SUFFIX);
    // ISO-8859-1 maps each byte to one character, so a text search works on arbitrary ciphertext.
    assertFalse(new String(Files.readAllBytes(enc.toPath()), "ISO-8859-1").contains("stylesheet"));
    assertArrayEquals(plain, readAll(CipherSupport.openDecrypted(enc)));

    // With the plain file deleted, only the file with ENCRYPTED_SUFFIX can supply the bytes that
    // resolve returns.
    xsl.delete();
    String base = tmp.getRoot().toURI().toString();
    SAXSource source = (SAXSource) new DitaUriResolver().resolve("filter.xsl", base);
    assertArrayEquals(plain, readAll(source.getInputSource().getByteStream()));
    // Neither other.xsl nor an encrypted copy of it exists, so resolve returns null.
    assertNull(new DitaUriResolver().resolve("other.xsl", base));
  }

  /**
   * Copies the whole stream with IoUtils.copy and returns its bytes.
   */
  private static byte[] readAll(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    IoUtils.copy(in, out);
    return out.toByteArray();
  }
}
