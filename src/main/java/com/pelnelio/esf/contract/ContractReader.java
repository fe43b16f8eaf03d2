package com.pelnelio.esf.contract;

import com.pelnelio.java.utils.InfoBlock;
import com.pelnelio.java.utils.InfoBlockFile;
import com.pelnelio.java.utils.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Class that will read "contract.info" files. By default contract properties
 * are as follows:
 * <ul>
 *   <li>name - name of the contract</li>
 *   <li>include - the name or multiple names of contract files to include.
 *   		the include is a CSV separated list.</li>
 * </ul>
 * 
 *
 */
public class ContractReader {
	private static final String FILE = "contract.info";
	private static final String NAME_TOKEN = "name";
	private static final String INCLUDE_TOKEN = "include";

	/**
	 * Depth counts nested includes; past 50 levels the read fails, which also stops include cycles
	 * such as a file including itself.
	 */
	private static void processSingleFile(List<IContract> contracts, File f, int depth) throws IOException {
		if ( depth > 50 ) {
			throw new IOException("Include recursion too deep: " + f.getAbsolutePath());
		}
		InfoBlockFile ibf = InfoBlockFile.read(f);
		// Each block key becomes a contract id, and blocks without a name get "Contract <key>".
		for(String key: ibf.blockKeys()) {
			InfoBlock ib = ibf.block(key);
			String name = ib.value(NAME_TOKEN, 0);
			if ( name == null )
				name = "Contract " + key;
			BasicContract bc = new BasicContract(key, name);
			contracts.add(bc);
		}
		// Include paths are resolved against the including file's directory, not the working
		// directory.
		String globalInclude = ibf.globalValue(INCLUDE_TOKEN);
		if ( globalInclude == null || globalInclude.length() <= 0 )
			return;
		// Blank CSV entries are skipped, so "a.info,,b.info" reads two files.
		for(String path: TextUtils.splitCsv(globalInclude)) {
			if ( path.trim().length() == 0 )
				continue;
			File includedFile = new File(f.getParentFile(), path.trim());
			// A missing included file aborts the whole read instead of being ignored.
			if ( ! includedFile.exists() ) {
				throw new IOException("Can't find included file: " + includedFile.getAbsolutePath());
			}
			// Included contracts are appended after this file's own, so the list follows file
			// order depth-first.
			processSingleFile(contracts, includedFile, depth + 1);
		}
	}

	/** Reads contracts from contract.info files that can be located in the meta-inf directory.</br>
	 * If the "FILE" is not present, then an empty collection will be returned.
	 * @param metaInfDirectory
	 * @return collection of Contracts
	 */
	public static Collection<IContract> readContracts(final File metaInfDirectory) throws IOException {
		List<IContract> contracts  = new ArrayList<IContract>();
		File f = new File(metaInfDirectory, FILE);
		if ( ! f.exists() ) {
			return contracts;
		}
		processSingleFile(contracts, f, 0);
		return contracts;
	}

}
