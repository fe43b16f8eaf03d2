package com.pelnelio.esf.contract;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Unique id of a contract, made from its key: the same key always gives
 * the same id.
 *
 */
public final class ContractId {
	/**
	 * Entries are never removed, so this grows by one per distinct key.
	 */
	private static final Map<String, ContractId> IDS = new ConcurrentHashMap<String, ContractId>();
	private final String key;

	private ContractId(String key) {
		this.key = key;
	}

	/** Get the id of a contract key
	 * 
	 * @param key text of the contract id, such as a block key of contract.info
	 * @return the one id for that key
	 */
	public static ContractId get(String key) {
		// computeIfAbsent keeps a single instance per key, even across threads, so ids can be
		// compared by identity. A null key throws NullPointerException.
		return IDS.computeIfAbsent(key, ContractId::new);
	}

	@Override
	public String toString() {
		return key;
	}
}
