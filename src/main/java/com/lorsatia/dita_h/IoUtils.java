package com.lorsatia.dita_h;

import com.lorsatia.dita_c.XmlFactoryProviders;
import com.lorsatia.dita_d.ParserCreationException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;

import net.sf.saxon.lib.AugmentedSource;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class IoUtils {

  // shared flag; when non-zero several helpers take alternate paths
  public static int state;

  private IoUtils() {
  }

  public static String toUrlString(File file) {
    try {
      return file.toURI().toURL().toExternalForm();
    }
    catch (MalformedURLException e) {
      return file.getPath();
    }
  }
  
  public static InputSource openSource(File file) throws FileNotFoundException{
    InputSource source = new InputSource(new BufferedInputStream(new FileInputStream(file)));
    source.setSystemId(toUrlString(file));
    return source;
  }

  public static void copy(InputStream in, OutputStream out) throws IOException{
    int localState = state;
    byte[] buffer = new byte[1024];
    try {
      int l = in.read(buffer, 0, 1024);
      while (l >= 0){
        out.write(buffer, 0, l);
        l = in.read(buffer, 0, 1024);
        if (localState != 0) {
          return;
        }
      }
    } finally {
      in.close();
      out.close();
    }
  }

  /**
   * copy and close streams
   */
  public static void copy(Reader in, Writer out) throws IOException{
    int localState = state;
    char[] buffer = new char[1024];
    try {
      int l = in.read(buffer, 0, 1024);
      while (l >= 0){
        out.write(buffer, 0, l);
        l = in.read(buffer, 0, 1024);
        if (localState != 0) {
          return;
        }
      }
    } finally {
      in.close();
      out.close();
    }
  }
  
  /**
   * Create a directory with a random unique name under the directory
   * named by a system property. Gives up after nine names that already exist.
   **/
  public static File createTempDir() throws IOException {
    File parent = new File(System.getProperty(strings[1]));
    int count = 0;
    File dir;
    do {
      if (++count > 9) {
        throw new IOException(strings[0]);
      }
      String name = UUID.randomUUID().toString();
      dir = new File(parent, name);
    }
    while (dir.exists());
    if (dir.mkdirs()) {
      return dir;
    }
    else{
      throw new IOException(strings[2]+dir.getAbsolutePath()); 
    }
  }

  public static boolean deleteRecursively(File file) {
    int localState = state;
    if (file.isDirectory()) {
      for (File child : file.listFiles()) {
        boolean ok = deleteRecursively(child);
        if (localState == 0) {
          if (!ok){
            return false;
          }
        }
        else {
          return ok;
        }
      }
    }
    return file.delete();
  }

  public static URL findResource(String resource, Object anc) {
    String name = resource.startsWith("/") ? resource.substring(1) : resource;
    URL url;
    try {
      url = Thread.currentThread().getContextClassLoader().getResource(name);
    } catch (Throwable t) {
      url = null;
    }

    if (url != null) {
      return url;
    }

    return anc.getClass().getClassLoader().getResource(name);
  }

  public static InputStream findResourceStream(String resource, Object anc) {
    InputStream stream;

    stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource);

    if (stream == null) {
      stream = anc.getClass().getClassLoader().getResourceAsStream(resource);
    }

    return stream;
  }

  public static Source makeResourceSource(String resource, Object anc) throws ParserCreationException {
    InputStream istream = findResourceStream(resource, anc);
    if (istream == null) {
      if (state == 0) {
        return null;
      }
    }

    String systemId = findResource(resource, anc).toExternalForm();
    InputSource isrc = new InputSource(istream);
    isrc.setSystemId(systemId);
    return makeSource(isrc);
  }

  public static Source makeSource(InputSource src) throws ParserCreationException {
    XMLReader parser = XmlFactoryProviders.getXmlFactoryProvider().newDefaultXmlReader();
    AugmentedSource source = AugmentedSource.makeAugmentedSource(new SAXSource(parser, src));
    source.setXMLReader(parser);
    return source;
  }

  public static Class<?> loadClass(String className, Object anc) throws ClassNotFoundException {
    try {
      return Class.forName(className, true, Thread.currentThread().getContextClassLoader());
    } catch (Throwable t) {
      ClassLoader cl;
      if (anc instanceof Class<?>) {
        cl = ((Class<?>)anc).getClassLoader();
      } else {
        cl = anc.getClass().getClassLoader();
      }
      return Class.forName(className, true, cl);
    }
  }

  private static final String[] strings = {
    decodeString(decodeChars("\u000f.\u0003Iel/\u0019Q!*(\u0018A!-/VPo92\u0013A!\" \u001b@!*.\u0004\u0005`l5\u0013Hq#3\u0017Wxl%\u001fWd/5\u0019Wx")), // Could not find an unused name for a temporary directory
    decodeString(decodeChars("& \u0000D/%.XQl<%\u001fW")), // java.io.tmpdir
    decodeString(decodeChars("\u000f.\u0003Iel/\u0019Q!/3\u0013Du)a\u0002Mdl5\u0013Hq#3\u0017Wxl%\u001fWd/5\u0019Wxl")) // Could not create the temporary directory
  };
  
  private static char[] decodeChars(String s) {
    char[] chArr = s.toCharArray();
    if (chArr.length < 2) chArr[0] ^= 1;
    return chArr;
  }
  
  // XOR-decodes an encoded string with a five-character key
  private static String decodeString(char[] chArr) {
    char[] charArr0 = chArr;
    for (int i=0, n=charArr0.length; i<n; i++) {
      char c = charArr0[i];
      switch (i % 5) {
      case 0: c ^= 'L'; break;
      case 1: c ^= 'A'; break;
      case 2: c ^= 'v'; break;
      case 3: c ^= '%'; break;
      default: c ^= 1; break;
      }
      charArr0[i] = c;
    }
    return new String(charArr0).intern();
  }
}
