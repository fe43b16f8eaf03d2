/*
 * Stand-in for LoggingFeature of the performance recording, which is not available here.
 */
package com.pelnelio.ss.platform.performance.recording;

public enum LoggingFeature {
  ALL
}
