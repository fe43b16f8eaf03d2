package com.pelnelio.esf.callback;

/**
 * Interface to uniquely identify a Function implementation.
 *
 * 
 */
public interface IFunction {
	/** the name of the function
	 *
	 * @return the function name
	 */
	String functionName();
}
