/*
 * Stand-in for the metafile source of the configurator framework, which is not available here.
 */
package com.pelnelio.ss.framework.uc.core.api.meta;

import java.io.IOException;
import java.util.List;

/**
 * The metafiles to parse, found when a parse starts.
 */
public interface IMetaSource {

  List<IMetaInput> inputs() throws IOException;
}
