package com.pelnelio.esf.api;

import com.pelnelio.ss.framework.uc.core.api.rule.ApiId;

/**
 * Holds the references it is given without copying, so later changes to either ApiInformation are
 * visible here.
 */
class BasicApi implements IApi{

    private final ApiId id;
    private final ApiInformation callbacks;
    private final ApiInformation calls;
    
    /**
     * 
     * @param callbacks
     * @param calls 
     */
    BasicApi(ApiId id,final ApiInformation callbacks,final ApiInformation calls){
    super();
    this.id=id;
    this.callbacks=callbacks;
    this.calls=calls;
}
    
   /**
    * gets the id of this API
    * @return 
    */
   @Override
   public ApiId id(){
       return id;
   }
    
    /**
     * gets the callback for this API
     * @return 
     */
   @Override
    public ApiInformation callbacks(){
        return this.callbacks;
    }
    
    /**
     * gets the symbols used by this API
     * @return The symbols
     */
    @Override
    public ApiInformation calls(){
        return this.calls;
    }
        
}
