/*
 * Wraps FlagLookup.getFlagResId as a plain (String, String) -> Int function value.
 */
package com.sylavel.handset

import app.flags.FlagLookup

object FlagFunction : (String, String) -> Int {
    override fun invoke(brandId: String, flag: String): Int {
        // Passes both arguments through unchanged, adding no checks or caching.
        return FlagLookup.getFlagResId(brandId, flag)
    }
}
