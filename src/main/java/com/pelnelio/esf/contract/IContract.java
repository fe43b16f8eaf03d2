package com.pelnelio.esf.contract;

/** Largely immutable operations for a contract.
 * 
 *
 */
public interface  IContract {
	/** get the Unique contract ID
	 * 
	 * @return unique ContractId
	 */
	ContractId id();
	
	/** Get the name of the contract
	 * 
	 * @return the name of the contract
	 */
	String name();
}
