package com.pelnelio.esf.core;

/**
 * Description of the IAtomicType that is associated with an item.
 * Such as a struct may have bool type.
 * Or a function may have an integer type.
 * 
 *
 */
public interface IAtomicType {
	/**
	 * The name of the Atomic Type - such as int8_t.
	 * @return non null, non empty name of type.
	 */
	String name();

	/**
	 * The length of the atomic type in bits.
	 * If no size for the atomic type is specified then 0 is returned.
	 * 
	 * Use cases - pad out structures and other elements
	 * for reporting languages.
	 * 
	 * @return the number of bit in the atomic type - 0 if unspecified
	 */
	int length();
}
