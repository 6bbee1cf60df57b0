/*
 * Declares two callbacks, one taking an AnalyticsEvent, one a MetaDataHolder.
 */
package app.tracking;

import analytics2.AnalyticsEvent;

import app.metadata.MetaDataHolder;

public interface ScreenEvents {
    public void handleState(AnalyticsEvent event);

    public void handleEvent(MetaDataHolder holder);
}
