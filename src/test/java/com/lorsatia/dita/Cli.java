package com.lorsatia.dita;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a program of the built classes in a separate JVM, with user.home pointed at an empty temporary folder,
 * and keeps what it printed and its exit code.
 */
public class Cli {
  public final int exitCode;
  public final String out;
  public final String err;

  private Cli(int exitCode, String out, String err) {
    this.exitCode = exitCode;
    this.out = out;
    this.err = err;
  }

  /** Runs DitaMain with the given arguments. */
  public static Cli run(String... args) throws Exception {
    return runClass(DitaMain.class.getName(), null, args);
  }

  /** Runs the main class with the given arguments, typing stdin (may be null) into it. */
  public static Cli runClass(String mainClass, String stdin, String... args) throws Exception {
    // Each run gets a new empty home, so nothing in the real home folder, such as a licence file,
    // is seen.
    return runIn(Files.createTempDirectory("home").toFile(), mainClass, stdin, args);
  }

  /** Runs the main class as runClass does, with user.home pointed at the given folder. */
  public static Cli runIn(File home, String mainClass, String stdin, String... args) throws Exception {
    // The child uses the same java binary and class path as the running tests.
    List<String> cmd = new ArrayList<String>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-Duser.home=" + home, "-cp", System.getProperty("java.class.path"), mainClass));
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).start();
    OutputStream in = p.getOutputStream();
    if (stdin != null) {
      in.write(stdin.getBytes(StandardCharsets.UTF_8));
    }
    // Stdin is closed even with no input, so a child reading it sees end of input instead of
    // waiting.
    in.close();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // Both streams are drained at once, because reading one to the end first could stall the child
    // on a full pipe of the other.
    Thread t = pump(p.getErrorStream(), err);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    pump(p.getInputStream(), out).join();
    t.join();
    // The exit code is read only after both pumps have finished, so out and err are complete.
    return new Cli(p.waitFor(), out.toString("UTF-8"), err.toString("UTF-8"));
  }

  private static Thread pump(final InputStream in, final OutputStream out) {
    Thread t = new Thread() {
      public void run() {
        try {
          byte[] b = new byte[4096];
          for (int n; (n = in.read(b)) > 0;) {
            out.write(b, 0, n);
          }
        } catch (Exception e) {
          // This is thrown on the pump thread only, and join does not pass it on.
          throw new RuntimeException(e);
        }
      }
    };
    t.start();
    return t;
  }
}
