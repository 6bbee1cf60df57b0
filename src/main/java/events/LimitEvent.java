package events;

/**
 * Posted on the event bus by the gifting sheet and its view model: the gifting action to track
 * ("gifting_generatelink", "gifting_copylink", or "article.giftinglimit" when no gifts are left).
 * The sheet names it TrackingEvent, ArticleMainActivity's subscriber GiftingEvent: one event.
 */
public final class LimitEvent {
    private final String action;

    public LimitEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
