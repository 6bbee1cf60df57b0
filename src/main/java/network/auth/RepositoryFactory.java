package network.auth;

import app.comments2.CommentRepository;

import com.apollographql.apollo.ApolloClient;

/**
 * Factory that wraps the given client into a CommentRepository through ApiModule.INSTANCE.
 */
public abstract class RepositoryFactory implements dagger.internal.Factory {
        public static CommentRepository createRepository(ApolloClient apiClient) {
            return dagger.internal.Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createAuthService(apiClient));
        }
}
