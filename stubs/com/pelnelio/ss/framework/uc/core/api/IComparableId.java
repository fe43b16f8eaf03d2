/*
 * Stand-in for IComparableId of the configurator framework, which is not available here.
 * Nothing in this project calls a member of it.
 */
package com.pelnelio.ss.framework.uc.core.api;

public interface IComparableId {
}
