package com.pelnelio.esf.core;

/** Option mode for a list.
 * <ul>
 *   <li>
 *     SINGLETON: the optionMode is a singleton list - that only accept is
 *     a single option
 *   </li>
 *   <li>
 *     EXACT_MATCH: the option list is an exact match list.
 *     exactly one value must be configured - to show the  list. This can be useful for lists that have 
 *     configured startup values. 
 *   </li>
 *   <li>
 *     SUBSET_MATCH: the option list is a subset of the list.</br>
 *     This is the same as 'EXACT_MATCH', but can match multiple.
 *   </li>
 *   <li>
 *     NEAREST_MATCH: This will be selected from the list. This is the
 *     default value if the optionMode is not set.
 *   </li>
 * </ul>
 * 
 * 
 *
 */
public enum PluginOptionMode {
	/**
	 * Use the singleton pattern to make sure of a single option mode for the list.
	 * The singleton initialized is then the selected option.
	 */
	SINGLETON, 
	/**
	 * Use the exact match pattern.
	 */
	EXACT_MATCH, 
	/**
	 * can actually be matches from multiple options, or matched from the list
	 */
	SUBSET_MATCH,
	/** nearest match is matched by the nearest option to choose. */
	NEAREST_MATCH;
	
	/** Parse the option mode property based on the supplied mode. This value can be NULL
	 * in which case a default value is returned.
	 * 
	 * @param propertyValue the value of the supplied property
	 * @return the determined option mode
	 */
	public static PluginOptionMode parse(String propertyValue) {
		// A missing property defaults to NEAREST_MATCH.
		if ( propertyValue == null ) 
			return NEAREST_MATCH; //nearest match is used as default.
		for(PluginOptionMode m: PluginOptionMode.values()) {
			// Matching ignores case, so "Exact_Match" and "exact_match" both give EXACT_MATCH.
			if ( m.name().toLowerCase().equals(propertyValue.toLowerCase()))
				return m;
		}
    	// Unknown values throw with the full list of accepted lowercase names, for example
    	// "singleton,exact_match,subset_match,nearest_match".
    	StringBuilder sb = new StringBuilder("Invalid option mode: '");
    	sb.append(propertyValue).append("', valid values are: ");
    	String sep = "";
    	for(PluginOptionMode m: PluginOptionMode.values()) {
    		sb.append(sep).append(m.name().toLowerCase());
    		sep = ",";
    	}
    	throw new IllegalArgumentException(sb.toString());
	}

}
