/*
 * Stand-in for IMetaParseEngine of the configurator framework, which is not available here.
 * Only what this project calls.
 */
package com.pelnelio.ss.framework.uc.core.api.meta;

/**
 * Parses the metafiles of a source.
 */
public interface IMetaParseEngine {

  /**
   * Calls the callback once for each input of the source and waits for all of them.
   *
   * @throws Exception the first failure, as it was thrown
   */
  void parse(IMetaSource source, Callback callback) throws Exception;

  /**
   * What is done with each input, given the parser of the thread it runs on.
   */
  interface Callback {
    Object parse(YamlReader parser, IMetaInput input) throws Exception;
  }
}
