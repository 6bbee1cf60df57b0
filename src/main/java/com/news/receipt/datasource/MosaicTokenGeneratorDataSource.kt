/*
 * Obtains and caches an OAuth-style client_credentials access token for the receipt service. The
 * auth host is chosen from the stored environment. refreshToken returns the token stored in
 * preferences until it expires. Otherwise it requests a new token with a Basic authorization
 * header built from the client id and secret, stamps the token with the local time and stores it.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Log
import com.news.receipt.DataSource
import com.news.receipt.TAG
import com.news.receipt.api.MosaicTokenGeneratorApi
import com.news.receipt.model.MosaicToken
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class MosaicTokenGeneratorDataSource(
    private val context: Context,
    private val mosaicClientId: String?,
    private val mosaicClientSecret: String?,
) {

    private var api: MosaicTokenGeneratorApi

    init {
        val baseUrl = when (ReceiptServicePreference(context).dataSource) {
            DataSource.SIT -> "https://auth-sit.service.example"
            DataSource.UAT -> "https://auth-uat.service.example"
            DataSource.PROD -> "https://auth.service.example"
        }
        // Only the request line and status are logged: headers carry the client credentials
        // and the response body carries the access token.
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .setNewsTimeout()
            .build()
        val builder = Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl(baseUrl)
            .build()
            .create(MosaicTokenGeneratorApi::class.java)
        api = builder
    }

    /**
     * A token with no generate_time or no expires_in counts as expired. For example, generate_time
     * 1,000,000 with expires_in 3600 gives 1,000,000 + 3,600,000 ms, so the token is expired once
     * the current time reaches 4,600,000.
     */
    private fun isTokenExpired(token: MosaicToken?): Boolean {
        var isExpired = true
        if (token != null && token.generate_time != null && token.expires_in != null) {
            isExpired =
                System.currentTimeMillis() - token.generate_time!! >= token.expires_in!!.toInt() * 1000
        }
        return isExpired
    }

    suspend fun refreshToken(): MosaicToken? {
        val preference = ReceiptServicePreference(context)
        val mosaicToken = preference.mosaicToken
        return if (!isTokenExpired(mosaicToken)) {
            preference.mosaicToken
        } else try {
            val new: String =
                Credentials.basic(mosaicClientId ?: "", mosaicClientSecret ?: "")
            val token: MosaicToken = api.generateToken(
                "grant_type=client_credentials",
                new
            )
            // The token's age is measured from when this device received it, not from any
            // server-side time.
            token.generate_time = System.currentTimeMillis()
            preference.mosaicToken = token
            token
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
            null
        }
    }
}
