/*
 * Looks up a contact key for a given id over Retrofit, with the response body read as a plain
 * string. The result is a Deferred that holds the key, or null on any error. The service is built
 * on first use and cached.
 */
package com.sylavel.api.marketingcloud

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object McContentRepository {
    private var mcContentBaseUrl: String = ""
    /**
     * Cached after the first build; setMCContentBaseUrl does not clear it, so an existing service
     * keeps its old base URL.
     */
    private var service: McContentService? = null

    /**
     * mcContentBaseUrl must be set before the first request, since Retrofit builds with whatever
     * value it holds then.
     */
    private fun createService(context: Context) : McContentService =
     Retrofit.Builder()
        .baseUrl(mcContentBaseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()
        .create(McContentService::class.java)
        .also {
           service = it
        }

    private fun getService(context: Context): McContentService {
        return service ?: createService(context)
    }

    fun getContactKeyAsync(context: Context, thinkId:String): Deferred<String?> {
        val deferred = CompletableDeferred<String?>()

        getService(context).getContactKey(thinkId).enqueue(object: Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Only a 200 yields a key; every CRLF pair is removed, so "abc\r\n" becomes "abc",
                // and a missing body gives null.
                if (response.isSuccessful && response.code() == 200) {
                    deferred.complete(response.body()?.replace("\r\n", ""))
                } else {
                    deferred.complete(null)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // Completing with null on network failure lets awaiting callers resume instead of
                // waiting forever.
                deferred.complete(null)
                t.printStackTrace()
            }
        })

        return deferred
    }

    fun setMCContentBaseUrl(url: String) {
        mcContentBaseUrl = url
    }
}
