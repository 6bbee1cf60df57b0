/*
 * Before every request continues down the chain, blocks the calling thread until the Auth0 token
 * source's refreshToken finishes on the IO dispatcher, then forwards the original request
 * unchanged.
 */
package com.news.receipt.network

import com.news.receipt.datasource.Auth0TokenGeneratorDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenRefreshInterceptor(private val auth0TokenGeneratorDataSource: Auth0TokenGeneratorDataSource) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        runBlocking(Dispatchers.IO) {
            auth0TokenGeneratorDataSource.refreshToken()
        }
        val request = chain.request()

        return chain.proceed(request)
    }
}
