/*
 * Stand-in for LangUtilities of the com.pelnelio.java.utils library, which is not available
 * here. Only what this project calls.
 */
package com.pelnelio.java.utils;

public final class LangUtilities {

  private LangUtilities() {
  }

  /**
   * Parses a decimal int.
   *
   * @throws NumberFormatException if the text is not a number
   */
  public static int parseInt(String text) {
    return Integer.parseInt(text);
  }
}
