package network.auth;

import app.comments2.CommentRepository;

import yc.b_2;

/**
 * Factory that wraps the given client into a CommentRepository through ApiModule.instance.
 */
public abstract class RepositoryFactory implements xy.c_2 {
        public static CommentRepository createRepository(b_2 apiClient) {
            return xy.b_2.c(ApiModule.instance.createAuthService(apiClient));
        }
}
