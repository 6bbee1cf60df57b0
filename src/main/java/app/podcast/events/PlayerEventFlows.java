/*
 * Exposes three shared streams for consumers: player event metadata, analytics actions and media
 * metadata, alongside whatever TrackingContext itself declares.
 */
package app.podcast.events;

import analytics2.AnalyticsEvent;

import app.content.metadata.MetaDataWrapper;
import app.metadata.MetaDataHolder;

import kotlinx.coroutines.flow.SharedFlow;

import tracking.TrackingContext;

public interface PlayerEventFlows extends TrackingContext {
    SharedFlow<MetaDataHolder> eventsFlow();

    SharedFlow<AnalyticsEvent> actionsFlow();

    SharedFlow<MetaDataWrapper> mediaFlow();
}
