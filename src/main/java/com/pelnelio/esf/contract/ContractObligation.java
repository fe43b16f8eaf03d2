package com.pelnelio.esf.contract;

/** Options for how a component is related to a contract.
 * 
 *
 */
public enum ContractObligation {
	/** Entity is not supported in contract */
	UNSUPPORTED("Not supported within contract"),
	/** Entity is supported exclusively in this contract */
	EXCLUSIVE("Exlusively supported within contract"),
	/** This entity can be used in this contract */
	ALLOWED("Allowed within contract"),
	/** No specification for the contract */
	DEFAULT("No specification");


	/**
	 * Human-readable text for display; it plays no part in parsing, which matches on the constant
	 * name.
	 */
	private String description;
	private ContractObligation(String description) {
		this.description = description;
	}


	public String description() {
		return description;
	}
}
