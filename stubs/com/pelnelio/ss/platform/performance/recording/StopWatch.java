/*
 * Stand-in for StopWatch of the performance recording, which is not available here.
 */
package com.pelnelio.ss.platform.performance.recording;

/**
 * Times one named step from its start.
 */
public final class StopWatch {
  final String name;
  private final long start = System.nanoTime();

  StopWatch(String name) {
    this.name = name;
  }

  long stop() {
    return (System.nanoTime() - start) / 1000000;
  }
}
