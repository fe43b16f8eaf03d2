package com.pelnelio.esf.contract;

public interface IContractRule {
	/** Rule that says that no rules exist and all entities or by default located outside of 
	 * a contract.
	 */
	public static final IContractRule DEFAULT_RULE = new ContractRule();

	/** Get the rule that is related to the specified contract ID
	 * 
	 * @param id by Id - the required List of Contracts to query the configuration list
	 * @return the Obligation rule for the ID (or DEFAULT if not found)
	 */
	public ContractObligation obligation(ContractId id);
	
	/** is used within the specified contract list
	 * 
	 * @param id the contracts to check
	 * @return false if a contract marks it UNSUPPORTED, or another
	 * contract marks it EXCLUSIVE.
	 */
	public boolean isUsedInContract(ContractId ... id);
	
	/** is used without any contracts.
	 * 
	 * @return true if not used in another contract. Note, false
	 * is returned only if a group is marked EXCLUSIVE.
	 */
	public boolean isUsedWithoutContract();

	/**
	 * 
	 * @return the contracts named in this rule
	 */
    public ContractId[] knownContracts();
}
