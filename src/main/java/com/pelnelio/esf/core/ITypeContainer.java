package com.pelnelio.esf.core;

/** Associate a type with a given attribute string
 * 
 *
 */
public interface ITypeContainer {
	/**
	 * Associate the found attribute type to an atomic type
	 * @param name of the atomic type
	 * @return the found atomic type
	 */
	IAtomicType findType(String name);
}
