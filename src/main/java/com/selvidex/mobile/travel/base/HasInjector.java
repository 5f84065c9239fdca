package com.selvidex.mobile.travel.base;

/**
 * Declares no methods; BaseActivity and BaseApplication implement it only as a marker type.
 */
public interface HasInjector {
}
