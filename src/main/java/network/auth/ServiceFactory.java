/*
 * Dagger factory helper that asks ApiModule to build an Apollo client for a URL and interceptor,
 * and rejects a null result.
 */
package network.auth;

import okhttp3.Interceptor;

import com.apollographql.apollo.ApolloClient;

public abstract class ServiceFactory implements dagger.internal.Factory {

        public static ApolloClient createService(String url, Interceptor interceptor) {
            return dagger.internal.Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createApolloClient(url, interceptor));
        }
}
