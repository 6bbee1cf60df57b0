/*
 * Singleton advertising-ID source whose Single emits one constant value at once and never reads
 * the context.
 */
package com.sylavel.newskit.ads

import android.content.Context

import io.reactivex.Single

object StubAdInfoProvider : AdInfoProvider {
    override fun getAdvertisingId(context: Context) = Single.just("")
}
