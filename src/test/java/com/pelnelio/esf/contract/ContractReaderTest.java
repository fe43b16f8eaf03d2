/*
 * Builds contract.info files in fresh temp directories and checks ContractReader.readContracts.
 * The file's own blocks are expected first, in file order, and then the contracts of included
 * files. A directory without contract.info gives an empty result. An include of a missing file
 * throws, naming the file's absolute path.
 */
package com.pelnelio.esf.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContractReaderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void write(File f, String text) throws IOException {
		Files.write(f.toPath(), text.getBytes());
	}

	@Test
	public void readsBlocksThenIncludedContracts() throws IOException {
		File dir = tmp.newFolder();
		// The include line comes before the blocks, yet its contracts are expected last; zll has
		// no name, so the default "Contract zll" is expected.
		write(new File(dir, "contract.info"),
				"# contracts\ninclude=extra.info\nthread {\n  name=Thread contract\n}\nzll {\n}\n");
		write(new File(dir, "extra.info"), "secure {\n  name=Secure contract\n}\n");

		List<String> read = new ArrayList<String>();
		for (IContract c : ContractReader.readContracts(dir)) {
			read.add(c.id() + "=" + c.name());
		}
		assertEquals(Arrays.asList("thread=Thread contract", "zll=Contract zll", "secure=Secure contract"), read);
	}

	@Test
	public void missingIncludeFailsAndMissingFileGivesNone() throws IOException {
		File dir = tmp.newFolder();
		// A missing contract.info is not an error.
		assertTrue(ContractReader.readContracts(dir).isEmpty());

		write(new File(dir, "contract.info"), "include=gone.info\n");
		try {
			ContractReader.readContracts(dir);
			fail();
		} catch (IOException e) {
			// The include target is expected to resolve against the directory of contract.info.
			assertTrue(e.getMessage().contains(new File(dir, "gone.info").getAbsolutePath()));
		}
	}
}
