package com.pelnelio.esf.contract;

/**
 * List all supported contracts that can be configured. 
 *
 */
public interface IContractContainer {

    /** Get all supported contracts within the SDK
     * @return collection of known contracts.
     */
    public IContract[] contracts();
    
}
