/*
 * Stand-in for InfoBlock of the com.pelnelio.java.utils library, which is not available here.
 * Only what this project calls; InfoBlockFile fills it.
 */
package com.pelnelio.java.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The values of one block of an info file; a key given more than once has several values.
 */
public final class InfoBlock {
  private final Map<String, List<String>> values = new HashMap<>();

  void add(String key, String value) {
    values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
  }

  /**
   * @return the value at that index of the key, in file order, or null if there is none
   */
  public String value(String key, int index) {
    List<String> list = values.get(key);
    return list == null || index >= list.size() ? null : list.get(index);
  }
}
