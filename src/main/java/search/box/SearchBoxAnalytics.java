/*
 * Sends a telemetry signal tagged with the SearchBox source for each tracked search event, without
 * reading the event itself.
 */
package search.box;

import rb.Source;
import rb.Telemetry;

import ya.SearchEvent;

public abstract class SearchBoxAnalytics {
    public static final void track(SearchEvent searchEvent) {
        Telemetry.INSTANCE.get().send(Source.SearchBox);
    }

}
