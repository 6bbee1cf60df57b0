package events;

/**
 * Posted on the app's event bus when the comments button is tapped: the host is to open the
 * comments of the article.
 */
public class OpenComments {
    private final String articleId;
    private final boolean locked;
    private final String headline;

    public OpenComments(String articleId, boolean locked, String headline) {
        this.articleId = articleId;
        this.locked = locked;
        this.headline = headline;
    }

    public String getArticleId() {
        return articleId;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getHeadline() {
        return headline;
    }
}
