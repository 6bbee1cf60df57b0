package app.home.model;

/**
 * A link to a story, video, gallery or live coverage: the content id taken from the link's last path segment.
 */
public final class StoryRoute {
    private final String capiId;

    public StoryRoute(String capiId) {
        this.capiId = capiId;
    }

    public String getCapiId() {
        return capiId;
    }
}
