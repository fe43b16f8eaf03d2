/*
 * Turns command-line words into settings (a metadata location, a thread count and a verbose flag),
 * then `run` parses that location with a multi-threaded parse engine. The constructor looks up
 * each word with `Arg.locate` and takes as many following words as that option declares. It hands
 * them to `processArgument`, which stores them in the instance fields. `run` reads those fields,
 * and `printHelp` builds its usage text from the same `Arg` table.
 */
package com.pelnelio.esf;

import com.pelnelio.java.utils.LangUtilities;
import com.pelnelio.ss.framework.uc.core.api.meta.IMetaParseEngine;
import com.pelnelio.ss.framework.uc.core.api.meta.UcFactory;
import com.pelnelio.ss.platform.performance.recording.LoggingFeature;
import com.pelnelio.ss.platform.performance.recording.PerformanceManagerCore;
import com.pelnelio.ss.platform.performance.recording.StopWatch;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Command line definition for command line ESF operation.
 */
class CommandLine {

  /**
   * Enumeration of known command line arguments
   */
  enum Arg {
    /**
     * The trailing labels set how many words follow the option on the command line; they also
     * appear as placeholders in the help text.
     */
    LOAD("-load", "Loads in a metafile", "directory or file"),
    THREADS("-threads", "Specifies the number of threads.", "threadCount"),
    /**
     * With no labels, `-v` takes no following words.
     */
    VERBOSE("-v", "Verbose operation");

    private String option;
    private String description;
    private String[] arguments;

    private Arg(String option, String description, String... arguments) {
      this.option = option;
      this.description = description;
      this.arguments = arguments;
    }

    /**
     * Matching is exact and case-sensitive, and it returns null for an unknown word, which the
     * constructor turns into an error.
     */
    static Arg locate(String option) {
      for (Arg a : Arg.values()) {
        if (a.option.equals(option)) {
          return a;
        }
      }
      return null;
    }
  }

  //Flag that triggers verbose operation.
  private boolean verbose = false;
  //Location of meta data file or directory
  private String stackLocation = null;
  //Number of threads specified from the command line.
  private int threadCount = 1;

  /**
   * Creates a new command line from a string array of words
   *
   * @throws IllegalArgumentException
   */
  CommandLine(String[] args) throws IllegalArgumentException {
    // Running with no words at all is an error, so `Main` prints the help text.
    if (args.length == 0) {
      throw new IllegalArgumentException("No options.");
    }
    for (int i = 0; i < args.length; i++) {
      Arg a = Arg.locate(args[i]);
      if (a == null) {
        throw new IllegalArgumentException("Invalid option: " + args[i]);
      }
      List<String> opts = new ArrayList<>();
      // The option's words are taken with `++i`, which moves the outer loop past them so they are
      // not read as options. For example, with `-threads 4 -v`, `-threads` takes `4`, and the next
      // word checked is `-v`.
      for (int j = 0, nArgs = a.arguments.length; j < nArgs; j++) {
        if (i + 1 >= args.length) {
          throw new IllegalArgumentException("Missing arguments for option: " + args[i]);
        }
        opts.add(args[++i]);
      }
      processArgument(a, opts);
    }
  }

  private void processArgument(Arg a, List<String> opts) {
    // Repeating an option is allowed; the last value given replaces any earlier one.
    if (opts.size() != a.arguments.length) {
      throw new IllegalArgumentException("Option " + a.option + " requires " + a.arguments.length + " arguments.");
    }
    switch (a) {
      case LOAD:
        this.stackLocation = opts.get(0);
        break;
      case THREADS:
        this.threadCount = LangUtilities.parseInt(opts.get(0));
        // Values below one are rejected, so the parse engine gets at least one thread.
        if (this.threadCount < 1) {
          throw new IllegalArgumentException("Need one or more threads.");
        }
        break;
      case VERBOSE:
        this.verbose = true;
        break;
      // This branch prints a notice and does not throw, so an option missing from this switch is
      // skipped.
      default:
        System.err.println("Command line switch must be updated to handle " + a);
    }
  }

  /**
   * Starts the generation process.
   */
  public void run(PrintStream out) throws Exception {
    PerformanceManagerCore.INSTANCE.logRobotCommand("Command Line UC Run");
    // Without `-load`, `run` only records the robot command and does nothing else.
    if (stackLocation != null) {
      if (verbose) {
        out.println("Loading metafiles from: " + stackLocation);
      }
      // The start and end calls time only the parse; if `parse` throws, `logEnd` is not reached.
      StopWatch readTime = PerformanceManagerCore.INSTANCE.logStart(LoggingFeature.ALL, "Reading Metadata File", null);
      File loc = new File(stackLocation);
      IMetaParseEngine engine = UcFactory.parseEngine(threadCount);
      engine.parse(UcFactory.source(loc),
          (parser, input) -> {
            out.println("Parsing: " + input.reportedLocation());
            return null;
          });

      PerformanceManagerCore.INSTANCE.logEnd(readTime);

      if (verbose) {
        out.println("Success.");
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  //Static Helpers
  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Prints help file describing command line syntax
   *
   * @param out PrintStream that is receiving the help file
   */
  public static void printHelp(PrintStream out) {
    out.println("Usage: esf [arguments]\n");
    out.println("Valid arguments:");
    for (Arg a : Arg.values()) {
      // Each row looks like `  -threads <threadCount>         Specifies the number of threads.`
      out.print("  " + a.option + " ");
      for (String arg : a.arguments) {
        out.print("<");
        out.print(arg);
        out.print("> ");
      }
      out.print("        " + a.description);
      out.println();
    }
  }

  public boolean isVerbose() {
    return verbose;
  }
}
