/*
 * Stand-in for LineTerminator of the com.pelnelio.java.utils library, which is not available
 * here. Only what this project calls.
 */
package com.pelnelio.java.utils.enums;

public enum LineTerminator {
  ;

  /**
   * The line terminator of generated code.
   */
  public static String forCodeGeneration() {
    return "\n";
  }
}
