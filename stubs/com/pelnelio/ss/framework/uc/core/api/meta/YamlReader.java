/*
 * Stand-in for the YAML reader of the configurator framework, which is not available here.
 * Only what this project calls; SnakeYAML does the parsing.
 */
package com.pelnelio.ss.framework.uc.core.api.meta;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Reads YAML documents; not thread safe, so each thread needs its own.
 */
public final class YamlReader {
  private final Yaml yaml = new Yaml();

  /**
   * Reads one YAML document whose top level is a map.
   *
   * @param location named in the error messages
   * @throws IOException if the document is not YAML or its top level is not a map
   */
  public Map<?, ?> readMap(InputStream in, String location) throws IOException {
    Object document;
    try {
      document = yaml.load(in);
    } catch (YAMLException e) {
      throw new IOException(location + ": " + e.getMessage(), e);
    }
    if (!(document instanceof Map<?, ?>)) {
      throw new IOException(location + ": the top level is not a map");
    }
    return (Map<?, ?>) document;
  }
}
