/*
 * Adds bearer authorization to customer endpoints using the Auth0 token stored in preferences.
 * URLs containing "/identity/customer" are rebuilt from scratch with their percent-escapes
 * unescaped. URLs containing "/customersapi/customers" keep their headers and gain x-api-key plus
 * Authorization. Every other request passes through untouched.
 */
package com.news.receipt.network

import android.content.Context
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommerceApiInterceptor (
    private val context: Context,
    val apiKey: String
) : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain){
            // Preferences are read on each call, so the latest stored token is used; with no token
            // stored, string concatenation yields the header value "Bearer null".
            val receiptPreference = ReceiptServicePreference(context)
            val auth0Token = receiptPreference.auth0Token

            val request = chain.request()
            return when {
                request.url.toString().contains("/identity/customer") -> {
                    // Example: "?a%3D1%26b%3D2" becomes "?a=1&b=2". The fresh Request.Builder
                    // defaults to GET and carries only this URL and the Authorization header, not
                    // the original method, body or other headers.
                    var url = request.url.toString().replace("%26", "&")
                        .replace("%3D", "=")
                        .replace("%2F", "/")
                        .replace("%2B", "+")
                    val newRequest= Request.Builder()
                        .url(url)
                        .header("Authorization", "Bearer " + auth0Token?.access_token)
                        .build()
                    chain.proceed(newRequest)
                }

                request.url.toString().contains("/customersapi/customers") -> {

                    val newRequest = request.newBuilder()
                        .addHeader("x-api-key", apiKey)
                        .header("Authorization", "Bearer " + auth0Token?.access_token)
                        .build()
                    chain.proceed(newRequest)
                }

                else -> {
                    chain.proceed(request)
                }
            }
        }
    }
}
