/*
 * An OkHttp Interceptor subtype that adds no members of its own.
 */
package session;

import okhttp3.Interceptor;

public interface SessionInterceptor extends Interceptor { }
