package network.auth;

import okhttp3.Interceptor;

import com.apollographql.apollo.ApolloClient;

/**
 * Factory that builds the service client from ApiModule.instance for a given URL and interceptor.
 */
public abstract class ServiceFactory implements xy.c_2 {

        public static ApolloClient createService(String url, Interceptor interceptor) {
            return xy.b_2.c(ApiModule.INSTANCE.createApolloClient(url, interceptor));
        }
}
