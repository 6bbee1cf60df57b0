/*
 * Adds the JSON content type, the origin and source application names, a bearer Mosaic token and
 * the API key to every outgoing request. Each value is read from preferences on every call.
 */
package com.news.receipt.network

import android.content.Context
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MosaicHeaderInterceptor(
    private val context: Context,
    val apiKey: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val receiptPreference = ReceiptServicePreference(context)
        val mosaicToken = receiptPreference.mosaicToken
        // Stays empty when no Mosaic token or access token is stored, so Authorization is then
        // sent with an empty value.
        var authToken = ""
        if (null != mosaicToken?.access_token) {
            authToken = "Bearer ${mosaicToken.access_token}"
        }

        val originApplicationName = receiptPreference.originApplicationName ?: ""
        val sourceApplicationName = receiptPreference.sourceApplicationName ?: ""
        val request: Request = chain.request()
            .newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Origin-Application-Name", originApplicationName)
            .addHeader("Source-Application-Name", sourceApplicationName)
            .addHeader("Authorization", authToken)
            .addHeader("x-api-key", apiKey)
            .build()
        return chain.proceed(request)
    }

}
