package com.pelnelio.esf.api;

import com.pelnelio.ss.framework.uc.core.api.rule.ApiId;

/**
 * A meta data reference implementation
 */
public interface IApi  {
    
    /**
     * Factory keeping the implementing class package-private; callers depend only on this
     * interface.
     */
    public static IApi make(ApiId id, ApiInformation callbacks,ApiInformation calls){
        return new BasicApi(id,callbacks,calls);
    }
    
    /**
    * gets the id of this API
    * @return 
    */
    public  ApiId id();
    
     /**
     * gets the callbacks for this API
     * @return The callbacks
     */
    public ApiInformation callbacks();
    /**
     * gets the symbols used by this API
     * @return The symbols
     */
    public ApiInformation calls();
}
