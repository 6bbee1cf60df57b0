/*
 * Builds the comments Apollo client with an interceptor that adds a bearer token and retries once
 * with renewed credentials when the response body contains NOT_AUTHORIZED. createReAuthInterceptor
 * supplies that interceptor, createApolloClient installs it, and the client it returns backs
 * createAuthService.
 */
package network.auth

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import app.comments2.CommentRepository
import app.comments5.CommentsAuthenticator
import app.comments5.CommentsCredentials
import app.approval.ApiClientFactory
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

object ApiModule {
    class ReAuthInterceptor(
        private val authRepository: CommentsAuthenticator,
        private val context: Context
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val newRequest = request.newBuilder()
            newRequest.method(request.method, request.body)
            // The first attempt carries the value from getUserId as its bearer token.
            newRequest.addHeader("Authorization", "Bearer ${authRepository.getUserId()}")
            // Every exception, including those from proceed or from reading the body, is printed
            // and rethrown unchanged.
            return try {
                // try the request
                var response = chain.proceed(newRequest.build())
                // Reading the body consumes it, so the string is kept and a fresh body is rebuilt
                // from it before returning.
                var bodyString: String? = response.body?.string()
                // re auth token if needed and redo request
                if (bodyString?.contains("NOT_AUTHORIZED") == true) {
                    // Blocks the network thread until renewal ends; a renewal exception becomes
                    // null, and the first response is then returned.
                    val commentsCredentials: CommentsCredentials? = runBlocking {
                        try {
                            authRepository.fetchCredentials(context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    if (commentsCredentials != null) {
                        // Built from the original request, so the first attempt's bearer header is
                        // not carried into the retry.
                        val updatedRequest = request.newBuilder()
                            .method(request.method, request.body)
                            .addHeader(
                                "Authorization",
                                "Bearer ${commentsCredentials.getCredentialsIdToken()}"
                            )
                            .build()
                        // There is only one retry, and a second NOT_AUTHORIZED body is returned as
                        // it is.
                        response = chain.proceed(updatedRequest)
                        bodyString = response.body?.string()
                    }
                }
                // Keeps the last response's content type; a null body string yields a response
                // with no body.
                response.newBuilder()
                    .body(bodyString?.toResponseBody(response.body?.contentType()))
                    .build()
            } catch (e: ApolloNetworkException) {
                e.printStackTrace()
                throw e
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    fun createApolloClient(endPoint: String, reAuthInterceptor: Interceptor): ApolloClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // Interceptors run in the order they are added, so logging sees the request before the
        // authorization header is added.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(reAuthInterceptor)
            .build()
        return ApiClientFactory(endPoint).createApiClient(okHttpClient)
    }

    fun createAuthService(apolloClient: ApolloClient): CommentRepository =
        CommentRepository(apolloClient)

    fun createReAuthInterceptor(
        context: Context,
        authRepository: CommentsAuthenticator
    ): Interceptor = ReAuthInterceptor(authRepository, context)
}
