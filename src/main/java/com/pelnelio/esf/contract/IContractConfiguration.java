package com.pelnelio.esf.contract;

/** Methods to query whether a Contract is enabled, fetch
 * all Contracts, or set/unset whether a Contract is active within the project.
 * 
 *
 */
public interface IContractConfiguration extends IContractContainer {
    
    /** Enable/disable a contract
     * 
     * @param id of the contract to enable/disable
     * @param enabled true to enable the contract
     */
    void setContractEnabled(ContractId id, final boolean enabled);
    
    /** is the specified contract enabled?
     * 
     * @param id of the contract to query 
     * @return true if enabled.
     */
    boolean isContractEnabled(ContractId id);
}
