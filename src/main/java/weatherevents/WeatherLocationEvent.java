package weatherevents;

/**
 * Posted on the EventBus when the user's weather location changes, so weather rows fetch again.
 */
public class WeatherLocationEvent {
}
