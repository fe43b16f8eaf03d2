package com.pelnelio.esf.core;

import com.pelnelio.ss.framework.uc.core.api.IComparableId;

/**
 * Marker interface for a compatibility Id.
 * 
 *
 */
public interface ICompatibilityId extends IComparableId {
	//marker interface for compatability ID.
}
