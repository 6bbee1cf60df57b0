package app.events;

/**
 * An event as the event bus (EventBus) hands it to a subscriber's Callback2. The subscribers in the
 * tree read nothing from it.
 */
public class ArticleBinding {
}
