package events;

/**
 * Posted on the EventBus once the home screen's ad has loaded (or failed); section pages then
 * place their own ad rows around it.
 */
public class HomeAdLoadedEvent {
    private final boolean adLoaded;

    public HomeAdLoadedEvent(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    public boolean getAdLoaded() {
        return adLoaded;
    }
}
