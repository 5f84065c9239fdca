/*
 * Looks up a logo by carrier name, with a fallback resource id.
 */
package com.selvidex.mobile.travel.logos

/**
 * A null or unknown name returns the default, which is 0 when none is given.
 */
fun LogoRegistry.getResource(logoName: String?, default: Int = 0): Int =
    logos[logoName] ?: default
