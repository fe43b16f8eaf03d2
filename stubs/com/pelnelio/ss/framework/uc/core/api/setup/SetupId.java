/*
 * Stand-in for SetupId of the configurator framework, which is not available here.
 * Only what this project calls.
 */
package com.pelnelio.ss.framework.uc.core.api.setup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Id of a setup; the same key always gives the same id.
 */
public final class SetupId {
  private static final Map<String, SetupId> IDS = new ConcurrentHashMap<>();
  private final String key;

  private SetupId(String key) {
    this.key = key;
  }

  public static SetupId get(String key) {
    return IDS.computeIfAbsent(key, SetupId::new);
  }

  @Override
  public String toString() {
    return key;
  }
}
