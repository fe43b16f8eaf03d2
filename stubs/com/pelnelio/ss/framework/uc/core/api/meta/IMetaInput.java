/*
 * Stand-in for the metafile input of the configurator framework, which is not available here.
 * Only what this project calls.
 */
package com.pelnelio.ss.framework.uc.core.api.meta;

/**
 * One metafile of a source.
 */
public interface IMetaInput {

  /**
   * @return the path of the file, as the source was given, joined with the path below it
   */
  String reportedLocation();
}
