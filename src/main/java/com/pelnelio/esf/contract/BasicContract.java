/*
 * Immutable contract whose id is built by ContractId.get from the block key; ContractReader
 * creates one per block.
 */
package com.pelnelio.esf.contract;

class BasicContract implements IContract {
	private final ContractId id;
	private final String name;
	
	BasicContract(String id, String name) {
		this.id = ContractId.get(id);
		this.name = name;
	}

	@Override
	public ContractId id() {
		return id;
	}

	@Override
	public String name() {
		return name;
	}

}
