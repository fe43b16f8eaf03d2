/*
 * Stand-in for PerformanceManagerCore of the performance recording, which is not available
 * here. It writes what it records to java.util.logging at FINE, so nothing shows on the command
 * line.
 */
package com.pelnelio.ss.platform.performance.recording;

import java.util.logging.Logger;

public enum PerformanceManagerCore {
  INSTANCE;

  private static final Logger LOG = Logger.getLogger(PerformanceManagerCore.class.getName());

  public void logRobotCommand(String command) {
    LOG.fine("Robot command: " + command);
  }

  public StopWatch logStart(LoggingFeature feature, String name, Object details) {
    return new StopWatch(name);
  }

  public void logEnd(StopWatch watch) {
    LOG.fine(watch.name + ": " + watch.stop() + " ms");
  }
}
