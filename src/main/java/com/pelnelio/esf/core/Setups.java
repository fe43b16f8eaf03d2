/*
 * Holds fixed setup ids as constants, each created once at class load by SetupId.get from a string
 * key. Code refers to a setup through these fields rather than repeating the key.
 */
package com.pelnelio.esf.core;

import com.pelnelio.ss.framework.uc.core.api.setup.SetupId;

/** Central location for static built-in setup ID's.
 * 
 *
 */
public class Setups {
	/**
	 * Keys use the camelCase form, such as debugConfiguration for DEBUG_CONFIG.
	 */
	public static final SetupId DEBUG_CONFIG = SetupId.get("debugConfiguration");
	
	public static final SetupId CLI_CONFIG = SetupId.get("commandLineConfiguration");
	
	public static final SetupId EVENT_CONFIG = SetupId.get("eventConfiguration");
	
	public static final SetupId CALLBACK_CONFIG = SetupId.get("callbackConfiguration");

	public static final SetupId MACROS = SetupId.get("macros");
	
	public static final SetupId ADDITIONAL_FILES = SetupId.get("additionalFiles");
	
	public static final SetupId BOARD_HEADER = SetupId.get("boardHeader");
	
	public static final SetupId SERIAL = SetupId.get("serial");
	
	public static final SetupId PHY_OPTIONS = SetupId.get("phyOptions");
	
	public static final SetupId HAL_OPTIONS = SetupId.get("halOptions");
	
	public static final SetupId BOOTLOADER = SetupId.get("bootloader");
	
	public static final SetupId INFORMATION = SetupId.get("information");
	
	/**
	 * The key string is quizz, spelled differently from the field name; a lookup by string must
	 * use the key as written.
	 */
	public static final SetupId QUIZ = SetupId.get("quizz");
	
	public static final SetupId TEMPLATE = SetupId.get("template");
	
	public static final SetupId TEXT_ASSEMBLY = SetupId.get("textAssembly");
	
	public static final SetupId HW_CONFIG = SetupId.get("hwConfig");
	
    public static final SetupId ZCLIP = SetupId.get("zclip");
    
    public static final SetupId MPSI = SetupId.get("mpsi");

	public static final SetupId TOKEN = SetupId.get("token");
	
	public static final SetupId CONTRACT = SetupId.get("contract");
	
	/**
	 * The field name and the key give the same two parts in opposite order: AFV2ZCL maps to
	 * zclAfv2.
	 */
	public static final SetupId AFV2ZCL = SetupId.get("zclAfv2");
	public static final SetupId ZIGBEESTACK = SetupId.get("zigbeeStack");
	public static final SetupId ZCL_CUSTOMIZER = SetupId.get("zclCustomizer");
	
	/** Setup ID to get any loaded Plugins.
	 */
	public static final SetupId PLUGIN_SERVICE = SetupId.get("pluginService");
}
