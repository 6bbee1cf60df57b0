/*
 * Implements SessionInterceptor with an OkHttp interceptor whose response comes straight from the
 * chain.
 */
package app.di

import session.SessionInterceptor

/**
 * Forwards the request unchanged.
 */
class PassThroughInterceptor : SessionInterceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        return chain.proceed(chain.request())
    }
}
