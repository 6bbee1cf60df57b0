/*
 * Callback contract a player reports through: media updated or selected, metadata events, and
 * analytics actions.
 */
package app.podcast.events;

import analytics2.AnalyticsEvent;

import app.content.metadata.MetaDataWrapper;
import app.metadata.MetaDataHolder;

public interface PlayerEventListener {
    void onMediaUpdated(MetaDataWrapper media);
    void onMediaSelected(MetaDataWrapper media);
    void onEvent(MetaDataHolder event);
    void onAction(AnalyticsEvent action);
}
