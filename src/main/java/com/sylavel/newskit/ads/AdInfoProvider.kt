/*
 * Supplies an advertising ID asynchronously as an RxJava Single, using an Android context.
 */
package com.sylavel.newskit.ads

import android.content.Context

import io.reactivex.Single

interface AdInfoProvider {
    fun getAdvertisingId(context: Context): Single<String>
}
