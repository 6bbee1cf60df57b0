/*
 * Wraps Google Play services' blocking advertising ID lookup in an RxJava Single. The Single emits
 * the ID, or passes any exception from the lookup on as an error. Single.create switches no
 * threads, so the lookup runs on whatever scheduler the caller subscribes on.
 */
package com.sylavel.ads.google

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sylavel.newskit.ads.AdInfoProvider
import io.reactivex.Single

open class GoogleAdInfoProvider: AdInfoProvider {
    override fun getAdvertisingId(context: Context): Single<String> {
        return Single.create { subscriber ->
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)

                if(info != null) {
                    subscriber.onSuccess(info.id)
                }
            }
            catch(exception: Exception) {
                subscriber.onError(exception)
            }
        }
    }
}
