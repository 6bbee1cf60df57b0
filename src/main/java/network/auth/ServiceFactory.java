package network.auth;

import okhttp3.Interceptor;

import yc.b_2;

/**
 * Factory that builds the service client from ApiModule.instance for a given URL and interceptor.
 */
public abstract class ServiceFactory implements xy.c_2 {

        public static b_2 createService(String url, Interceptor interceptor) {
            return xy.b_2.c(ApiModule.instance.createApolloClient(url, interceptor));
        }
}
