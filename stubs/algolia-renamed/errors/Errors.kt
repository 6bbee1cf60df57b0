// Part of the Algolia client's transport stand-in (renamed package errors): a server's error answer
// becomes an ApiException with its status code, any other failure a ClientException.
package errors

import io.ktor.client.plugins.ResponseException

class ApiException(message: String?, cause: Throwable?, val httpErrorCode: Int) : RuntimeException(message, cause)

class ClientException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

fun toApiException(exception: ResponseException): ApiException =
    ApiException(exception.message, exception, exception.response.status.value)

fun toClientException(throwable: Throwable): ClientException = ClientException(throwable.message, throwable)
