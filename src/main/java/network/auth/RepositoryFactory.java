package network.auth;

import app.comments2.CommentRepository;

import com.apollographql.apollo.ApolloClient;

/**
 * Factory that wraps the given client into a CommentRepository through ApiModule.INSTANCE.
 */
public abstract class RepositoryFactory implements xy.c_2 {
        public static CommentRepository createRepository(ApolloClient apiClient) {
            return xy.b_2.c(ApiModule.INSTANCE.createAuthService(apiClient));
        }
}
