/*
 * Stand-in for TextUtils of the com.pelnelio.java.utils library, which is not available here.
 * Only what this project calls.
 */
package com.pelnelio.java.utils;

public final class TextUtils {

  private TextUtils() {
  }

  /**
   * Counts how often a character occurs in a text.
   */
  public static int countOccurences(String text, char c) {
    int count = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == c) {
        count++;
      }
    }
    return count;
  }

  /**
   * Splits a comma separated list; the entries are not trimmed.
   */
  public static String[] splitCsv(String text) {
    return text.split(",");
  }
}
