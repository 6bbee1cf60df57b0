/*
 * Per-article contract with a synchronous clearCache and a suspending loadComments, both keyed by
 * article ID.
 */
package app.comments5;

public interface CommentsDataSource {
    void clearCache(String articleId);

    Object loadComments(String articleId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
