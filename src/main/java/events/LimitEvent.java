package events;

/**
 * Posted on the event bus when the reader has no gifts left: the tracking key of that moment
 * ("article.giftinglimit").
 */
public final class LimitEvent {
    private final String key;

    public LimitEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
