/*
 * Runs the command line in-process and captures its output in a byte buffer. It then checks the
 * printed lines for a directory load on three threads and for a single-file load. Usage errors are
 * checked through Main.main, which prints to System.out. A missing location must throw in-process
 * and must make a separate JVM exit with status 1.
 */
package com.pelnelio.esf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandLineTest {
  /**
   * Output is split and compared on the platform separator, so the expected strings hold on any
   * OS.
   */
  private static final String NL = System.lineSeparator();

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The PrintStream flushes on every write, so the buffer is complete when run returns; any
   * exception from CommandLine passes straight to the test.
   */
  private static String run(String... args) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new CommandLine(args).run(new PrintStream(bytes, true));
    return bytes.toString();
  }

  @Test
  public void loadPrintsEachFileOnceOverSeveralThreads() throws Exception {
    File dir = tmp.newFolder("meta");
    // The third file sits in a subdirectory, so the load has to walk below the given directory to
    // find it.
    File[] files = {new File(dir, "a.yml"), new File(dir, "b.yml"), new File(dir, "sub/c.yml")};
    files[2].getParentFile().mkdir();
    for (File f : files) {
      Files.write(f.toPath(), "key: value\n".getBytes());
    }

    // With -v, five lines are expected: the header, three Parsing lines and Success. Threads can
    // finish in any order, so the loop below only checks that each file is among indices 1 to 3.
    List<String> lines = Arrays.asList(run("-load", dir.getPath(), "-threads", "3", "-v").split(NL));
    assertEquals("Loading metafiles from: " + dir.getPath(), lines.get(0));
    assertEquals("Success.", lines.get(4));
    for (File f : files) {
      assertTrue(lines.subList(1, 4).contains("Parsing: " + f.getPath()));
    }
    // Without -v and with a file as the location, the whole output is expected to be that file's
    // one Parsing line.
    assertEquals("Parsing: " + files[2].getPath() + NL, run("-load", files[2].getPath()));
  }

  @Test
  public void usageErrorsPrintTheMessageAndTheHelp() {
    // Commands and messages pair by index; for example, index 3 ("-threads 0") expects "Need one
    // or more threads.", a blank line, and then the usage text.
    String[][] commands = {{}, {"-x"}, {"-load"}, {"-threads", "0"}, {"-threads", "x"}};
    String[] messages = {"No options.", "Invalid option: -x", "Missing arguments for option: -load",
        "Need one or more threads.", "For input string: \"x\""};
    // System.out is swapped for each command and restored in finally, so a failed assertion cannot
    // leave later tests writing into a stale buffer.
    PrintStream out = System.out;
    try {
      for (int i = 0; i < commands.length; i++) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        Main.main(commands[i]);
        assertTrue(bytes.toString().startsWith(messages[i] + NL + NL + "Usage: esf [arguments]"));
      }
    } finally {
      System.setOut(out);
    }
  }

  @Test
  public void missingLocationFailsNamingIt() throws Exception {
    String missing = new File(tmp.getRoot(), "missing").getPath();
    try {
      run("-load", missing);
      fail();
    } catch (IOException e) {
      assertTrue(e.getMessage().contains(missing));
    }
    // A child JVM with the same java.home and class path lets the exit status of Main be checked
    // without ending the test JVM.
    Process main = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), Main.class.getName(), "-load", missing).start();
    assertEquals(1, main.waitFor());
  }
}
