/*
 * Writes modules.yml files and checks that ModuleContainer.parseFile adds modules across calls in
 * file order. Each module's directory is resolved from its file's folder, the optional root and
 * its path. A wrong shape or malformed YAML must raise IOException.
 */
package com.pelnelio.esf.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModuleContainerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static File write(File f, String text) throws IOException {
		Files.write(f.toPath(), text.getBytes());
		return f;
	}

	@Test
	public void readsModulesInFileOrder() throws IOException {
		File sdk = tmp.newFolder("sdk");
		File meta = new File(sdk, "meta");
		meta.mkdir();
		ModuleContainer container = new ModuleContainer();
		// This file lies in sdk/meta with root "..", so stack/core is expected at sdk/stack/core.
		container.parseFile(write(new File(meta, "modules.yml"), "root: ..\nmodule:\n"
				+ "  - {name: Stack, symbol: stack, path: stack/core}\n  - {name: App, symbol: app, path: app}\n"));
		// No root is given here, so "here" resolves against the file's own folder, sdk.
		container.parseFile(write(new File(sdk, "modules.yml"), "module:\n  - {name: Local, symbol: local, path: here}\n"));

		IFrameworkStackModule[] modules = container.modules();
		assertEquals(3, modules.length);
		assertEquals("Stack", modules[0].description());
		assertEquals("stack", modules[0].symbol());
		assertEquals("stack/core", modules[0].relativePath());
		assertEquals(new File(sdk, "stack/core"), modules[0].moduleDirectory());
		assertEquals("App", modules[1].description());
		assertEquals(new File(sdk, "here"), modules[2].moduleDirectory());

		// A bare file name has a null parent folder; the expected directory is the working
		// directory's parent plus "app".
		ModuleContainer.Module bare = new ModuleContainer.Module(new File("modules.yml").getParentFile(), "..");
		bare.setRelativePath("app");
		assertEquals(new File(new File("").getAbsoluteFile().getParentFile(), "app"), bare.moduleDirectory());
	}

	@Test
	public void badFilesFailWithIOException() throws IOException {
		// The cases are: module as a scalar, a list entry that is not a map, and an unclosed flow
		// sequence. Each must give IOException, since any other exception fails the test.
		for (String text : new String[] {"module: x\n", "module:\n  - x\n", "root: [unclosed\n"}) {
			try {
				new ModuleContainer().parseFile(write(tmp.newFile(), text));
				fail(text);
			} catch (IOException expected) {
			}
		}
	}
}
