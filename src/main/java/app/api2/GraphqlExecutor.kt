/*
 * Sends a GraphQL request through a C3poApi for one host and picks the call by the request's
 * runtime type and the host's credentials. A raw query string is wrapped in a JSON object under
 * "query". With an api key, that JSON goes to originGraphql. Otherwise the host token is required,
 * and the optional tokenRequest gets the first try. A GraphQlRequest object is sent as is,
 * together with the token and product id. Any token-based path throws IllegalArgumentException
 * when the host has no token.
 */
package app.api2

import com.google.gson.JsonObject
import com.news.c3po.api.C3poApi
import com.news.c3po.api.model.C3poHost
import com.news.c3po.api.model.C3poResponseWrap
import com.news.c3po.models.GraphQlRequest

abstract class GraphqlExecutor {
    companion object {
        @JvmStatic
        suspend fun submit(
            api: C3poApi,
            host: C3poHost,
            request: Any,
            tokenRequest: (suspend (String, String?) -> C3poResponseWrap?)? = null
        ): Any {
            return when (request) {
                is String -> {
                    // Gson escapes quotes and newlines in the query when it serializes, so the
                    // body stays valid JSON.
                    val obj = JsonObject()
                    obj.addProperty("query", request)
                    val query = obj.toString()

                    val apiKey = host.apiKey
                    // When an api key is present, the token and tokenRequest are never consulted.
                    if (apiKey != null) {
                        api.originGraphql(apiKey, host.productId, query)
                    } else {
                        val token = host.token
                            ?: throw IllegalArgumentException("Have you called updateToken()??")
                        // Without an api key the token request is tried first, Akamai preferences are the fallback.
                        return tokenRequest?.invoke(token, query) ?: api.akamaiPreferences(token, host.productId, query)
                    }
                }
                is GraphQlRequest -> api.submitGraphQlRequest(
                    host.token
                        ?: throw IllegalArgumentException("Have you called updateToken()??"),
                    host.productId,
                    request
                )
                else -> {
                    // Only String and GraphQlRequest are accepted.
                    throw IllegalArgumentException("Unsupported request type")
                }
            }
        }
    }
}
