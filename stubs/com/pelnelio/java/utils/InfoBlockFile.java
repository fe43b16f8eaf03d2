/*
 * Stand-in for InfoBlockFile of the com.pelnelio.java.utils library, which is not available
 * here. Only what this project calls, reading the plainest info format:
 *
 *   # a comment
 *   include=base.info      (a global value)
 *   thread {               (opens the block "thread")
 *     name=Thread contract (a value of the block)
 *   }
 */
package com.pelnelio.java.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InfoBlockFile {
  private final InfoBlock globals = new InfoBlock();
  private final Map<String, InfoBlock> blocks = new LinkedHashMap<>();

  private InfoBlockFile() {
  }

  /**
   * Reads an info file.
   *
   * @throws IOException naming the file and line of a line that can't be read, or of a block
   *     left open
   */
  public static InfoBlockFile read(File file) throws IOException {
    InfoBlockFile ibf = new InfoBlockFile();
    InfoBlock block = null;
    int lineNumber = 0;
    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
      String line;
      while ((line = reader.readLine()) != null) {
        lineNumber++;
        line = line.trim();
        int equals = line.indexOf('=');
        if (line.isEmpty() || line.startsWith("#")) {
          continue;
        } else if (equals > 0) {
          (block != null ? block : ibf.globals).add(line.substring(0, equals).trim(),
              line.substring(equals + 1).trim());
        } else if (block == null && equals < 0 && line.length() > 1 && line.endsWith("{")) {
          String key = line.substring(0, line.length() - 1).trim();
          block = ibf.blocks.computeIfAbsent(key, k -> new InfoBlock());
        } else if (block != null && line.equals("}")) {
          block = null;
        } else {
          throw new IOException(file.getPath() + ":" + lineNumber + ": can't read line: " + line);
        }
      }
    }
    if (block != null) {
      throw new IOException(file.getPath() + ":" + lineNumber + ": block is not closed");
    }
    return ibf;
  }

  /**
   * @return the keys of the blocks, in file order
   */
  public Iterable<String> blockKeys() {
    return blocks.keySet();
  }

  /**
   * @return the block of that key, or null
   */
  public InfoBlock block(String key) {
    return blocks.get(key);
  }

  /**
   * @return the first value of that key outside the blocks, or null
   */
  public String globalValue(String key) {
    return globals.value(key, 0);
  }
}
