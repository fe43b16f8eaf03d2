/*
 * Stand-in for ApiId of the configurator framework, which is not available here.
 * Only what this project calls.
 */
package com.pelnelio.ss.framework.uc.core.api.rule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Id of a API; the same key always gives the same id.
 */
public final class ApiId {
  private static final Map<String, ApiId> IDS = new ConcurrentHashMap<>();
  private final String key;

  private ApiId(String key) {
    this.key = key;
  }

  public static ApiId get(String key) {
    return IDS.computeIfAbsent(key, ApiId::new);
  }

  @Override
  public String toString() {
    return key;
  }
}
