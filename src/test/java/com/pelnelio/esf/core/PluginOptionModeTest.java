/*
 * Checks PluginOptionMode.parse: null gives NEAREST_MATCH, names match in any case, and an unknown
 * name throws, listing every valid value in lower case.
 */
package com.pelnelio.esf.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PluginOptionModeTest {

	@Test
	public void parsesAnyCaseWithNearestMatchAsDefault() {
		assertEquals(PluginOptionMode.NEAREST_MATCH, PluginOptionMode.parse(null));
		assertEquals(PluginOptionMode.EXACT_MATCH, PluginOptionMode.parse("Exact_Match"));
		try {
			PluginOptionMode.parse("best");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Invalid option mode: 'best', valid values are: "
					+ "singleton,exact_match,subset_match,nearest_match", e.getMessage());
		}
	}
}
