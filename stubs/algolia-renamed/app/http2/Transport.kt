// Part of the Algolia client's transport stand-in: the helpers app.http2.RetryingHttpClient calls
// (timeouts, credential headers, request options, the hosts' retry state).
package app.http2

import com.algolia.search.model.APIKey
import config.CallType
import config.Configuration
import config.Host
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import options.RequestOptions
import searchmodel.ApplicationId

/** The request's own timeout for its call type, else the client's. */
fun Configuration.getTimeout(requestOptions: RequestOptions?, callType: CallType): Long =
    when (callType) {
        CallType.Read -> requestOptions?.readTimeout ?: readTimeout
        CallType.Write -> requestOptions?.writeTimeout ?: writeTimeout
    }

fun setAppIdHeader(builder: HttpRequestBuilder, appId: ApplicationId) {
    builder.header("X-Algolia-Application-Id", appId.raw)
}

fun setApiKeyHeader(builder: HttpRequestBuilder, apiKey: APIKey) {
    builder.header("X-Algolia-API-Key", apiKey.raw)
}

fun applyRequestOptions(builder: HttpRequestBuilder, requestOptions: RequestOptions?) {
    requestOptions?.headers?.forEach { (name, value) -> builder.header(name, value) }
    requestOptions?.urlParameters?.forEach { (name, value) -> builder.parameter(name, value) }
}

/** A host that timed out stays in use, with a longer timeout for each timeout in a row. */
fun markTimedOut(host: Host) {
    host.isAvailable = true
    host.lastUpdated = System.currentTimeMillis()
    host.retryCount += 1
}

/** A host that failed is left out until it is reset. */
fun markFailed(host: Host) {
    host.isAvailable = false
    host.lastUpdated = System.currentTimeMillis()
}

fun resetHost(host: Host) {
    host.isAvailable = true
    host.lastUpdated = System.currentTimeMillis()
    host.retryCount = 0
}

/** Resets the hosts left out for longer than expiryMillis. */
fun resetExpired(hosts: List<Host>, expiryMillis: Long) {
    val now = System.currentTimeMillis()
    hosts.filter { !it.isAvailable && now - it.lastUpdated > expiryMillis }.forEach(::resetHost)
}

fun filterByCallType(hosts: List<Host>, callType: CallType): List<Host> =
    hosts.filter { it.callType == null || it.callType == callType }
