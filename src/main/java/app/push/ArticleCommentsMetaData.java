/*
 * Value holder for an article's comment state, a closed flag and a count, with equality and
 * hashing over both fields.
 */
package app.push;

public final class ArticleCommentsMetaData {
    private boolean commentsClosed = false;
    private int commentCount = 0;

    public ArticleCommentsMetaData(boolean commentsClosed, int commentCount) {
        this.commentsClosed = commentsClosed;
        this.commentCount = commentCount;
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    public final boolean isCommentsClosed() {
        return this.commentsClosed;
    }

    /**
     * Equal only when both the closed flag and the count match, which keeps it consistent with
     * hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleCommentsMetaData)) {
            return false;
        }
        ArticleCommentsMetaData articleCommentsMetaData = (ArticleCommentsMetaData) obj;
        return this.commentsClosed == articleCommentsMetaData.commentsClosed && this.commentCount == articleCommentsMetaData.commentCount;
    }

    /**
     * Example: closed=true and count=5 give 1231*31+5 = 38166, since Boolean.hashCode(true) is
     * 1231.
     */
    public int hashCode() {
        return (Boolean.hashCode(this.commentsClosed) * 31) + Integer.hashCode(this.commentCount);
    }

    /**
     * The printed labels differ from the field names, so search logs for
     * isCommentsClosedForArticle and mCommentCountForArticle.
     */
    public String toString() {
        return "ArticleCommentsMetaData(isCommentsClosedForArticle=" + this.commentsClosed + ", mCommentCountForArticle=" + this.commentCount + ")";
    }
}
