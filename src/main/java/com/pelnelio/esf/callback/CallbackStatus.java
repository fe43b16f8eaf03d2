package com.pelnelio.esf.callback;

/**
 * Callback status.
 * Tells whether the callback is being implemented by the plugin/user
 * and whether a stub is generated for it.
 * 
 */
public enum CallbackStatus {
    /**
     * Callback is implemented by the user
     */
    IS_IMPLEMENTED_BY_USER(false),
    
    /**
     * If the callback is required to be implemented by the user
     */
    REQUIRES_IMPLEMENTATION_BY_USER(false),
    /**
     * If the callback can be implemented - if necessary, a stub will be generated
     */
    CAN_BE_IMPLEMENTED_BY_USER(true),
    /**
     * Callback is implemented by plugin, stub should NOT be generated
     */
    IS_IMPLEMENTED_BY_PLUGIN(false),
    
    /**
     * The entity declaring the function is not included.
     * 
     */
    DECLARING_ENTITY_IS_NOT_INCLUDED(false)
    ;
    
    /**
     * Only CAN_BE_IMPLEMENTED_BY_USER sets this true; every other status suppresses stub
     * generation.
     */
    private boolean generateStubs;
    
    private CallbackStatus(boolean generateStubs) {
        this.generateStubs = generateStubs;
    }
    
    /** is the callback stub required to be implemented
     * 
     * @return true if the stub is to be generated
     */
    public boolean isStubRequired() {
        return this.generateStubs;
    }
}
