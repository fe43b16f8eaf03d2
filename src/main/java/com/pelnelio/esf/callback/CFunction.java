package com.pelnelio.esf.callback;

import java.util.Objects;

/**
 * General class to represent a C callback function, made of the name of the
 * function and its text.
 * <p>
 *     Function is based off the contents of the text and the name of the function.
 * </p>
 *
 */
public final class CFunction implements Comparable<IFunction>, IFunction {
	private final String text; //foo(void) {printf("helloWorld");};
	private final String name; //foo

	/** default constructor to create the function
	 *
	 * @param name of the callback function
	 * @param text of the Callback function
	 */
	public CFunction(String name, String text) {
		this.name = name;
		this.text = text;
	}


	/**
	 * True only when the text holds both an opening and a closing brace anywhere; a bare prototype
	 * like "foo(void)" yields false.
	 */
	public boolean hasDefaultImplementation() {
		return (text.contains("{") && text.contains("}")) ? true : false;
	}
	
	/**
	 * Return the function prototype - if default implemenation, remove {.},
	 * if file version, trim it. Ensure ";" at end.
	 */
	public String prototype() {
		String prototype;
		if ( this.hasDefaultImplementation() ) {
			// The first brace marks the body start, so "foo(void) {x;}" gives prototype
			// "foo(void);".
			int braceIndex = this.text.indexOf("{");
			prototype = this.text.substring(0, braceIndex).trim();
		} else {
			prototype = this.text().trim();
		}
		
		// A trailing ";" is added only if missing, so prototype text that already ends in ";" is
		// not doubled.
		if ( ! prototype.endsWith(";") )
			prototype += ";";
		
		return prototype;
	}

	/**
	 * @return text of the callback 
	 */
	public String text() {
		return text;
	}

	/** get the name of the function
	 *
	 * @return name of the function
	 */
	@Override
	public String functionName() {
		return name;
	}
	

	@Override
	public String toString() {
		return this.name;
	}


	@Override
	public int compareTo(IFunction o) {
		// A null argument sorts before this function instead of throwing.
		if ( o == null )
			return 1;
		return this.functionName().compareTo(o.functionName());
	}

	/**
	 * Hash and equality use both name and text, while compareTo uses only the name, so two
	 * functions can compare as 0 yet be unequal.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(text, name);
	}

	@Override
	public boolean equals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		// Exact class match is required; any other IFunction implementation is never equal.
		if ( this.getClass() != obj.getClass() ) {
			return false;
		}
		final CFunction other = (CFunction) obj;
		if ( Objects.equals(this.text, other.text) && Objects.equals(this.name, other.name) ) {
			return true;
		}
		return false;
	}
}
