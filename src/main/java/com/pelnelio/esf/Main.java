package com.pelnelio.esf;

/**
 * Main entry point for all UC operations
 */
public class Main {

  /**
   * Executes the command line UC.
   *
   * @param args
   */
  public static void main(String[] args) {
    CommandLine cli;
    try {
      cli = new CommandLine(args);
    } catch (IllegalArgumentException iae) {
      // Parse errors go to standard output together with the help text, not to standard error.
      System.out.println(iae.getMessage());
      System.out.println();
      CommandLine.printHelp(System.out);
      return;
    }

    try {
      cli.run(System.out);
    } catch (Exception e) {
      // Only the message is shown; the stack trace needs -v.
      System.err.println("ERROR:\n  " + e.getMessage());
      if (cli.isVerbose()) {
        e.printStackTrace();
      }
    }
    System.out.flush();
    System.err.flush();
    // Exits with status zero even after an error, so callers cannot detect failure from the exit
    // code.
    System.exit(0);

  }
}
