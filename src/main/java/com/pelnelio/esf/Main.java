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

    int status = 0;
    try {
      cli.run(System.out);
    } catch (Exception e) {
      // Only the message is shown; the stack trace needs -v.
      System.err.println("ERROR:\n  " + e.getMessage());
      if (cli.isVerbose()) {
        e.printStackTrace();
      }
      status = 1;
    }
    System.out.flush();
    System.err.flush();
    // Exits with status one after an error, so callers can detect failure from the exit code.
    System.exit(status);

  }
}
