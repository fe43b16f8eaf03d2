/*
 * Stand-in for UcFactory of the configurator framework, which is not available here.
 * Only what this project calls.
 */
package com.pelnelio.ss.framework.uc.core.api.meta;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class UcFactory {

  private UcFactory() {
  }

  public static YamlReader yamlReader() {
    return new YamlReader();
  }

  /**
   * The metafiles at a location: a file is its one input; a directory gives every regular file
   * below it, in path order. A location that does not exist fails the parse.
   */
  public static IMetaSource source(File location) {
    return () -> {
      if (!location.exists()) {
        throw new IOException("Metafile location does not exist: " + location.getPath());
      }
      try (Stream<Path> paths = Files.walk(location.toPath())) {
        return paths.filter(Files::isRegularFile).sorted()
            .map(path -> (IMetaInput) path::toString).collect(Collectors.toList());
      }
    };
  }

  /**
   * A parse engine that runs on that many threads, each with its own parser.
   */
  public static IMetaParseEngine parseEngine(int threadCount) {
    return (source, callback) -> {
      List<IMetaInput> inputs = source.inputs();
      ExecutorService pool = Executors.newFixedThreadPool(threadCount);
      ThreadLocal<YamlReader> parsers = ThreadLocal.withInitial(YamlReader::new);
      Throwable failure = null;
      try {
        List<Future<Object>> results = new ArrayList<>();
        for (IMetaInput input : inputs) {
          results.add(pool.submit(() -> callback.parse(parsers.get(), input)));
        }
        for (Future<Object> result : results) {
          try {
            result.get();
          } catch (ExecutionException e) {
            failure = failure == null ? e.getCause() : failure;
          }
        }
      } finally {
        pool.shutdown();
      }
      if (failure instanceof Error) {
        throw (Error) failure;
      } else if (failure != null) {
        throw (Exception) failure;
      }
    };
  }
}
