/*
 * Blocks the calling thread until the Mosaic token source's refreshToken finishes on the IO
 * dispatcher, then forwards the original request unchanged, for every request through the chain.
 */
package com.news.receipt.network

import com.news.receipt.datasource.MosaicTokenGeneratorDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class MosaicTokenRefreshInterceptor(private val mosaicTokenGeneratorDataSource: MosaicTokenGeneratorDataSource) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        runBlocking(Dispatchers.IO) {
            mosaicTokenGeneratorDataSource.refreshToken()
        }

        val request = chain.request()
        return chain.proceed(request)
    }
}
