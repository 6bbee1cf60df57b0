/*
 * Fetches a client-credentials token over Retrofit and caches it in ReceiptServicePreference. The
 * constructor builds the API client once, with a base URL chosen from the stored data source
 * setting. refreshToken reads that cached token and either returns it or replaces it with a
 * freshly requested one. A new token is stamped with the local time, saved, and the forced-refresh
 * flag is cleared. Failures are logged and the cached token is returned instead.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Log

import com.news.receipt.DataSource
import com.news.receipt.TAG
import com.news.receipt.api.Auth0TokenGeneratorApi
import com.news.receipt.model.Auth0Token
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Data source class for generating Auth0Token object.
 */
class Auth0TokenGeneratorDataSource(
    context: Context,
    private val auth0ClientId: String?,
    private val auth0ClientSecret: String?
) {
    private val preference = ReceiptServicePreference(context)

    // This will implement the Http method annotations
    private var api: Auth0TokenGeneratorApi

    init {
        val logger = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        val client = OkHttpClient.Builder().addInterceptor(logger).setNewsTimeout().build()

        // HTTP client: OkHttp
        val retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl(
                when (preference.dataSource) {
                    // The base URL is fixed when this instance is built, so a later change to
                    // dataSource only affects the audience chosen in refreshToken.
                    DataSource.SIT -> "https://sit.login.example"
                    DataSource.UAT -> "https://uat.login.example"
                    DataSource.PROD -> "https://login.example"
                }
            )
            .build()

        api = retrofit.create(Auth0TokenGeneratorApi::class.java)
    }

    /**
     * A missing token, generation time or lifetime counts as expired; otherwise elapsed
     * milliseconds are compared with expires_in seconds, e.g. 3600 expires after 3,600,000 ms.
     */
    private fun isTokenExpired(token: Auth0Token?): Boolean {
        return if (token == null || token.generate_time == null || token.expires_in == null) true else
            (System.currentTimeMillis() - token.generate_time!!) >= token.expires_in!! * 1000
    }

    suspend fun refreshToken(): Auth0Token? = with(preference) {
        // We will not overwrite token if connected to an account
        if (isUserAccountConnected) {
            return@with auth0Token
        } else if (isTokenExpired(auth0Token) || this.shouldForceRefreshToken()) {
            try {
                // The audience follows the same environment choice as the base URL but is read
                // again on every call.
                val audience = when (preference.dataSource) {
                    DataSource.SIT -> "https://sit.api.example/identity/"
                    DataSource.UAT -> "https://uat.api.example/identity/"
                    DataSource.PROD -> "https://api.example/identity/"
                }

                val params = "audience=$audience" +
                        "&grant_type=client_credentials" +
                        "&client_id=${auth0ClientId}" +
                        "&client_secret=${auth0ClientSecret}"

                val response = api.generateToken(params)
                // isTokenExpired measures age from this local timestamp, so it must be set before
                // the token is saved.
                response.generate_time = System.currentTimeMillis()
                auth0Token = response
                setForceToRefreshToken(false)
                return@with response
            } catch (e: Exception) {
                // After an error, control falls through to return the cached token, which may be
                // expired or null.
                Log.e(preference.TAG, e.message.toString())
            }
        }
        return@with auth0Token
    }
}
