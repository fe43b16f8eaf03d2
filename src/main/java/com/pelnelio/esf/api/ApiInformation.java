package com.pelnelio.esf.api;

import com.google.common.base.MoreObjects;
import com.pelnelio.esf.callback.CFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * A class representing the information needed for a
 * specific callback
 */
public final class ApiInformation {
    /**
     * Insertion order is kept and duplicates are allowed; equals and hashCode compare these lists
     * element by element in order.
     */
    private final List<CFunction> functions=new ArrayList<>();
    private final List<String> includes=new ArrayList<>();
    
    //these are non-bound code templates not actually function callbacks
    private final List<String> nonFunctionCodeTemplate=new ArrayList<>(); 
    
    public ApiInformation(){
        super();
    }
    
    /**
     * checks if there are any functions defined
     * @return
     */
    public boolean hasFunctions(){
        if(this.functions.size()>0)
            return true;
        return false;
    }
    
    /**
     * checks if includes are defined
     * @return
     */
    public boolean hasIncludes(){
        if(this.includes.size()>0)
            return true;
        return false;
    }
    
    /**
     * checks if there are any non-bound code templates defined
     * @return
     */
    public boolean hasTemplates(){
        if(this.nonFunctionCodeTemplate.size()>0)
            return true;
        return false;
    }
    
    /**
     * gets the functions contained in this meta data file
     * @return The contained functions
     */
    public Collection<CFunction> functions(){
        // Returns the live internal list, so changes made through it alter this object and its
        // hash code.
        return this.functions;
    }

    public Collection<String> includes(){
        return this.includes;
    }
    
        
    /**
     * gets the non-bound code templates contained in this meta data file
     * @return The contained code templates
     */
    public Collection<String> codeTemplates(){
        return this.nonFunctionCodeTemplate;
    }
    
    public void addFunction(CFunction function){
        this.functions.add(function);
    }
    
    public void addInclude(String include){
        this.includes.add(include);
    }

    public void addCodeTemplate(String template){
        this.nonFunctionCodeTemplate.add(template);
    }

    @Override
    public String toString(){
        return MoreObjects.toStringHelper(this)
                    .add("functions",this.functions)
                    .add("includes",this.includes)
                    .add("non-function code template",this.nonFunctionCodeTemplate)
                    .toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(functions, includes, nonFunctionCodeTemplate);
    }

    @Override
    public boolean equals(Object obj) {
         // Exact class match is required; since the class is final this is equivalent to an
         // instanceof check.
         if(obj==null) 
            return false;
        if(this.getClass()!=obj.getClass())
            return false;
        final ApiInformation other = (ApiInformation) obj;
        if( !Objects.equals(this.functions, other.functions))
            return false;
        if( !Objects.equals(this.includes, other.includes))
            return false;
        if( !Objects.equals(this.codeTemplates(), other.codeTemplates()))
            return false;
        return true;    
    }

    
}
