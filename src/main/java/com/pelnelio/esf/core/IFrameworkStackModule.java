package com.pelnelio.esf.core;

import java.io.File;

/**
 * Description for a yml-defined Stack Module.
 * 
 *
 */
public interface IFrameworkStackModule {
	/** The symbol of the module - This is ALSO the same as the component ID specified within the project
	 * 
	 * @return symbol
	 */
	public String symbol();
	
	/** The description of the project - eg: 'Zigbee Gateway Library'.
	 * 
	 * @return description of the module
	 */
	public String description();

	/** The directory that actually represents the module.
	 * 
	 * @return the actual directory
	 */
	public File moduleDirectory();

	
	/** The relative path of the directory.
	 * 
	 * @return the relative path of the module to modules.yml location
	 */
	public String relativePath();
}
