/*
 * Talks to a commerce HTTP API through Retrofit to look up users and to register store
 * subscriptions for an account. The constructor reads the stored data-source preference once to
 * pick the base URL. It then builds an OkHttp client whose interceptors refresh tokens, add the
 * API key and log bodies. validateEmail and getUserInfo query a user by Base64-encoded email.
 * publisherAccount combines a Purchase with app, product and site IDs from preferences into a
 * PublisherRequest. Endpoint failures surface as ReceiptServiceEndpointException, with HTTP error
 * bodies parsed to extract a code.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.news.receipt.DataSource
import com.news.receipt.TAG
import com.news.receipt.api.CommerceApi
import com.news.receipt.model.AccountOrderInfo
import com.news.receipt.model.Auth0UserInfo
import com.news.receipt.model.PublisherRequest
import com.news.receipt.network.AuthTokenRefreshInterceptor
import com.news.receipt.network.CommerceApiInterceptor
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.coroutines.cancellation.CancellationException

internal class CommerceDataSource(
    context: Context,
    commerceApiKey: String,
    auth0ClientId: String?,
    auth0ClientSecret: String?
) {
    /**
     * Shared with AuthTokenRefreshInterceptor, which gets the client id and secret given to this
     * class.
     */
    private val auth0TokenGeneratorDataSource =
        Auth0TokenGeneratorDataSource(context, auth0ClientId, auth0ClientSecret)

    private val preference = ReceiptServicePreference(context)
    private var api: CommerceApi

    init {
        // Chosen only at construction, so later changes to preference.dataSource do not reach an
        // existing instance.
        val endpoint: String = when (preference.dataSource) {
            DataSource.PROD -> "https://commerceapi.example"
            DataSource.UAT -> "https://uat.commerceapi.example"
            DataSource.SIT -> "https://sit.commerceapi.example"
        }

        // OkHttp runs application interceptors in the order added, so token refresh and the API
        // key come before logging; BODY level logs full headers and bodies of every call.
        val apiClient = OkHttpClient
            .Builder()
            .addInterceptor(
                AuthTokenRefreshInterceptor(auth0TokenGeneratorDataSource)
            )
            .addInterceptor(CommerceApiInterceptor(context, commerceApiKey))
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            .setNewsTimeout()
            .build()

        // Retrofit tries converter factories in order, so String bodies go through the scalars
        // converter and everything else through Gson.
        api = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(apiClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CommerceApi::class.java)
    }

    /**
     * Returns true only when a user with a non-null username comes back; cancellation is rethrown
     * untouched so coroutine cancellation still propagates, while any other error becomes
     * ReceiptServiceEndpointException.
     */
    suspend fun validateEmail(email: String): Boolean {
        return try {
            val userInfo = getUserInfo(email)
            if (userInfo?.username != null) {
                true
            } else {
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "${e.message}")
            throw ReceiptServiceEndpointException(e.message.toString())
        }
    }

    suspend fun getUserInfo(email: String): Auth0UserInfo? {
        //Encode the string to Base64
        val encodeEmail = Base64.encodeToString(email.toByteArray(), Base64.NO_WRAP)
        // Errors from this call reach the caller unwrapped; only validateEmail converts them.
        return api.getUserInformation(encodeEmail)
    }

    /**
     * Returns false without a request when appId, productId, siteId or purchase is null, true once
     * the update call returns, and throws ReceiptServiceEndpointException when it fails.
     */
    suspend fun publisherAccount(
        token: String, email: String, purchase: Purchase?, userAgent: String,
        appName: String, payload: String
    ): Boolean {
        val appId = preference.appId
        val productId = preference.productId
        val siteId = preference.siteId
        if (appId != null && productId != null && siteId != null && purchase != null) {
            // A single intended order, flagged true, for the stored site ID.
            val intendedOrders = listOf(
                PublisherRequest.IntendedOrder(
                    true, siteId
                )
            )
            // The store product ID is the first entry of purchase.skus, while the user's product
            // list holds the stored productId only.
            val googleSubscription = PublisherRequest.GoogleSubscription(
                purchase.isAutoRenewing,
                userAgent,//user agent details
                purchase.orderId,//order id
                appId, //app id
                appName,//app name
                payload,//payload
                purchase.skus[0],//product id from store
                listOf(productId),//user's product id
                purchase.purchaseState,//order state
                purchase.purchaseToken,//purchased token
                purchase.purchaseTime//purchased time
            )
            val data = PublisherRequest(googleSubscription, intendedOrders)
            return try {
                api.updateSubscriptionStatus(token, email, data)
                true
            } catch (e: Exception) {
                // The HTTP error body is parsed as AccountOrderInfo to get its code; if the body
                // or code is missing, toString on null makes the message "null".
                if (e is HttpException) {
                    val converter = object :
                        TypeToken<AccountOrderInfo>() {}.type
                    val message = Gson()
                        .fromJson<AccountOrderInfo?>(e.response()?.errorBody()?.charStream(), converter)
                    Log.e(TAG, (message?.code.toString()).toString())
                    throw ReceiptServiceEndpointException(message?.code.toString())
                } else {
                    // Non-HTTP failures such as network errors are wrapped with their own message.
                    Log.e(TAG, (e.message.toString()).toString())
                    throw ReceiptServiceEndpointException(e.message.toString())
                }
            }
        } else {
            return false
        }
    }
}
