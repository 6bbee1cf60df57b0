/*
 * Sends HTTPS requests against a set of hosts and keeps retry bookkeeping for them.
 * configureRequest builds a request with credential headers, request options and a body that is
 * gzip-compressed when configured, and configureTimeout scales the timeout by the host's retry
 * count. handleFailure either marks the host or rethrows the failure, and filterRequests chooses
 * which hosts to try. Both change host state only while holding the shared mutex.
 */
package app.http2

import config.CallType
import config.CompressionType
import config.Configuration
import config.Credentials
import config.Host
import errors.toApiException
import errors.toClientException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder as c_2
import io.ktor.http.HttpMethod as t_2
import io.ktor.http.URLProtocol
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.path
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.sync.Mutex
import options.RequestOptions

class RetryingHttpClient(
    configuration: Configuration,
    private val pluginConfig: Credentials?
) : Configuration by configuration {
    private val requestTimeoutMillis = 300_000L
    /**
     * Serializes host state changes between handleFailure and filterRequests.
     */
    private val mutex = Mutex()

    /**
     * Throws IllegalArgumentException when the client was built without credentials.
     */
    val requiredPluginConfig: Credentials
        get() = requireNotNull(pluginConfig)

    private fun configureTimeout(
        builder: c_2,
        request: RequestOptions?,
        callType: CallType,
        state: Host,
    ) {
        builder.timeout {
            // Inside this block the name refers to the timeout plugin's property, not the private
            // field. The timeout grows linearly with retries: after 2 retries it is three times
            // getTimeout.
            requestTimeoutMillis = getTimeout(request, callType) * (state.retryCount + 1)
        }
    }

    private fun configureRequest(
        builder: t_2,
        s: String,
        request: RequestOptions?,
        body: String?,
    ) = c_2().apply {
        url { url ->
            url.protocol = URLProtocol.HTTPS
            url.port = URLProtocol.HTTPS.defaultPort
            url.path(s)
        }
        method = builder

        // The app id and API key headers are set only when credentials exist.
        pluginConfig?.let {
            setAppIdHeader(this, it.appId)
            setApiKeyHeader(this, it.apiKey)
        }
        applyRequestOptions(this, request)
        // With a null body the builder's body is left untouched.
        body?.let { setEncodedBody(builder = this, s = it) }
    }

    @OptIn(InternalAPI::class)
    private fun setEncodedBody(
        builder: c_2,
        s: String,
    ) {
        val body: Any? =
            when (compression) {
                CompressionType.None -> s
                // With gzip, BytesFetcher compresses the string into a byte array and blocks the
                // calling thread while it does so.
                CompressionType.Gzip -> {
                    val ungzipped = s
                    BytesFetcher.invoke(ungzipped)
                }
            }
        if (body == null) {
            builder.body = NullBody
            typeOf<Any?>().let { t ->
                builder.bodyType =
                    TypeInfo(
                        Any::class,
                        t,
                    )
            }
        } else {
            // A String or ByteArray is not OutgoingContent, so it takes the else branch and gets
            // Any? type info.
            when (body) {
                is OutgoingContent -> {
                    builder.body = body
                    builder.bodyType = null
                }

                else -> {
                    builder.body = body
                    typeOf<Any?>().let { t ->
                        builder.bodyType =
                            TypeInfo(
                                Any::class,
                                t,
                            )
                    }
                }
            }
        }
    }

    // Marks the host after a timeout or I/O failure; other errors are rethrown as client errors.
    private suspend fun handleFailure(
        call: Host,
        cause: Throwable,
    ) {
        // Cancellation is rethrown before classification, so it is never counted as a host
        // failure.
        if (cause is CancellationException) throw cause

        // Branch order matters: ClientRequestException is a ResponseException, and Ktor's socket
        // and connect timeouts are IOExceptions, so these branches must come before the broader
        // IOException and ResponseException branch.
        when (cause) {
            is ClientRequestException -> {
                throw toApiException(cause)
            }
            is HttpRequestTimeoutException,
            is SocketTimeoutException,
            is ConnectTimeoutException,
            -> {
                // The unlock sits in finally, so an exception from markTimedOut does not leave the
                // mutex held.
                mutex.lock(null)
                try {
                    markTimedOut(call)
                } finally {
                    mutex.unlock(null)
                }
            }
            is IOException,
            is ResponseException,
            -> {
                mutex.lock(null)
                try {
                    markFailed(call)
                } finally {
                    mutex.unlock(null)
                }
            }
            else -> {
                throw toClientException(cause)
            }
        }
    }

    // Returns the available hosts for the call type; when none is available, all of them are reset and returned.
    suspend fun filterRequests(callType: CallType) =
        mutex.lock(null).run {
            try {
                // Runs before the availability filter, so its changes to the hosts are visible to
                // that check.
                resetExpired(hosts, requestTimeoutMillis)
                val results = filterByCallType(hosts, callType)
                val successes =
                    results.filter {
                        it.isAvailable
                    }
                // Example: with host A available and host B unavailable, only A is returned. If
                // neither is available, both are reset and both are returned.
                successes
                    .takeIf {
                        it.isNotEmpty()
                    }?.let {
                        it
                    } ?: results
                    .onEach {
                        resetHost(it)
                    }
            } finally {
                mutex.unlock(null)
            }
        }
}
