package com.pelnelio.esf.core;

/**
 * Container for '#define' properties.
 *  
 *
 */
public interface IMacroContainer {
	/** Gets the symbolic name of the component
	 * 
	 * @return the symbolic ID of the component that implemented the macro
	 */
	public String defineName();

	/**
	 * @return the symbolic value of the define
	 */
	public String name();
}
