/*
 * Asks a remote service whether the user is entitled (a subscriber) and returns the answer as a
 * Deferred<Boolean>. init fills storage, app name, User-Agent and session id once each, and
 * getService builds the Retrofit service on first use and caches it until setBlaizeBaseURL clears
 * it. A request is retried up to five times on failure or on any status other than 200 or 302.
 * After that, the subscription status last saved in AuthStorage is used.
 */
package com.sylavel.api.blaize

import android.content.Context
import android.os.Build
import com.sylavel.api.auth.AuthStorage
import com.sylavel.api.auth.AuthUtils
import com.sylavel.api.auth.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BlaizeRepository {

    private const val HEADER_AUTHORIZATION = "Authorization"
    private const val HEADER_USER_AGENT = "User-Agent"
    private const val NUM_OF_RETRY = 5
    /**
     * Cached service; when null, the next getService call runs createService, which also runs
     * init.
     */
    private var blaizeService: BlaizeService? = null
    private var appName = ""
    private var userAgent = ""
    private var sessionId = ""
    private var blaizeBaseUrl = ""
    private var storage: AuthStorage? = null
    private var environment: Int = 0

    var errorLogger: ((Int, String?) -> Unit)? = null

    private fun createService(context: Context): BlaizeService {
        // Fills userAgent and sessionId, which every request's headers and query use;
        // blaizeBaseUrl must already be set through setBlaizeBaseURL, as Retrofit rejects a base
        // URL it cannot parse.
        init(context)

        val client = OkHttpClient.Builder()
        // Redirects are not followed, so a 302 reaches onResponse as 302 rather than as the target
        // page's status.
        client.followRedirects(false)

        return Retrofit.Builder()
            .baseUrl(blaizeBaseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BlaizeService::class.java)
            .also {
                blaizeService = it
            }
    }

    private fun getService(context: Context): BlaizeService {
        return blaizeService ?: createService(context)
    }

    /**
     * Each value is filled only while still empty, so repeated calls keep the first values found.
     */
    fun init(context: Context) {
        storage = storage ?: AuthStorage(context)

        if (appName.isEmpty()) {
            appName = AuthUtils.getString(context, R.string.blaize_app_name, "R.string.blaize_app_name")
        }

        if (userAgent.isEmpty()) {
            var version = "0"

            try {
                version = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName
            } catch (_: Exception) { }

            // If the version lookup fails, "0" stands in, as in "Android,14,sylavel-app,0".
            userAgent = "Android,${Build.VERSION.RELEASE},sylavel-${appName},$version"
        }

        if (sessionId.isEmpty()) {
            // Session id is the UUID kept by AuthStorage, or empty if none comes back.
            sessionId = storage?.getUUID() ?: ""
        }
    }

    private fun getHeaders(idToken: String?): Map<String, String> {
        return mapOf(
            HEADER_AUTHORIZATION to "Bearer $idToken",
            HEADER_USER_AGENT to userAgent
        )
    }

    fun checkEntitlementAsync(context: Context, idToken: String?): Deferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        // One counter is shared by every attempt of this call: getAndDecrement succeeds for 5, 4,
        // 3, 2 and 1, giving five retries and six attempts in all.
        val retryCount = AtomicInteger(NUM_OF_RETRY)

        getService(context).checkEntitlement(getHeaders(idToken), sessionId, null).enqueue(object : Callback<okhttp3.ResponseBody> {
            override fun onResponse(call: Call<okhttp3.ResponseBody>, response: Response<okhttp3.ResponseBody>) {

                // A 302 counts as not subscribed and is saved as such, while codes such as 500 go
                // to retry.
                var isSubscriber = response.code() == 200

                if (response.code() != 200) {
                    errorLogger?.invoke(response.code(), null)
                }

                if (response.code() == 200 || response.code() == 302) {
                    storage?.setSubscriptionStatus(isSubscriber)
                } else {
                    // Returning leaves the deferred pending; the cloned call reports to this same
                    // callback, which completes it later.
                    if (retry(call)) return

                    // Fall back to the last known subscription status
                    isSubscriber = storage?.isSubscriber() ?: false
                }

                deferred.complete(isSubscriber)
            }

            override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                if (!retry(call)) {
                    val isSubscriber = storage?.isSubscriber() ?: false
                    // Without storage the result is false, whatever was last saved.
                    deferred.complete(storage != null && isSubscriber)
                }

                // Logged for every failed attempt, including ones that are retried.
                errorLogger?.invoke(0, t.message)
                t.printStackTrace()
            }

            fun retry(call: Call<okhttp3.ResponseBody>): Boolean {
                if (retryCount.getAndDecrement() > 0) {
                    // A Retrofit Call runs only once, so a clone is enqueued, reusing this
                    // callback and its counter.
                    call.clone().enqueue(this)
                    return true
                }

                errorLogger?.invoke(0, "Retry has failed $NUM_OF_RETRY time(s)")
                return false
            }
        })

        return deferred
    }

    fun setBlaizeBaseURL(url: String) {
        blaizeBaseUrl = url
        // Dropping the cached service makes the next request build one with the new URL.
        blaizeService = null
    }
}
