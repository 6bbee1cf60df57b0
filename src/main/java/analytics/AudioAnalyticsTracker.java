/*
 * Turns podcast player events into analytics events and hands each one to the player event
 * listener. onConfigChanged first computes a page key from a resource prefix and the audio
 * channel, then branches on the event name. Each branch gathers the episode's type, name, id and
 * length, with null when there is no episode metadata, and adds category, type and channel from
 * the outer metadata. It then builds an event through AnalyticsEvent.factory and wraps it in a
 * holder class chosen by the event name. The application supplies resources, and the injected
 * flows object receives every result.
 */
package analytics;

import android.app.Application;

import com.sylavel.thedailytelegraph.R;

import analytics.tracking.AudioTrackingMetaData;
import analytics.tracking.EpisodeTrackingMetaData;

import app.analytics.AnalyticsFactory;
import app.config.callbacks.ConfigChangeListener;
import app.content.metadata.CaptionMetaDataHolder;
import app.content.metadata.DividerMetaDataHolder;
import app.content.metadata.EmbedMetaDataHolder;
import app.content.metadata.FeatureMetaDataHolder;
import app.content.metadata.GalleryMetaDataHolder;
import app.podcast.events.PlayerEventFlows;
import app.podcast.events.PlayerEventListener;
import app.tracking.types.AnalyticsEvent;

/**
 * Holds no state beyond its two constructor arguments; each callback builds exactly one event and
 * delivers it immediately.
 */
public final class AudioAnalyticsTracker implements ConfigChangeListener {
    /**
     * Used only to read the page-name prefix string resource.
     */
    private final Application app;
    /**
     * Receives every built event through onMediaUpdated. The branches assign it to
     * PlayerEventListener locals, so PlayerEventFlows must be a PlayerEventListener type.
     */
    private final PlayerEventFlows trackingContext;

    public AudioAnalyticsTracker(Application app,PlayerEventFlows trackingContextV2) {
        this.app = app;
        trackingContext = trackingContextV2;
    }

    @Override
    public void onConfigChanged(String eventName, AudioTrackingMetaData audioTrackingMetaData) {
        AnalyticsFactory factory = AnalyticsFactory.INSTANCE;
        String string = this.app.getString(R.string.analytics_page_name_prefix);
        // Page key built from the prefix, "podcast", "audio" and the channel. Every branch passes
        // it as the last argument to the factory.
        String text = factory.buildPageKey(string, "podcast", "audio", audioTrackingMetaData.getChannel());
        // The four named cases differ only in the holder that wraps the event. "audio.pause" uses
        // EmbedMetaDataHolder, "audio.start" uses GalleryMetaDataHolder, "audio.end" uses
        // DividerMetaDataHolder and "audio.play" uses FeatureMetaDataHolder. Names are matched
        // case-sensitively.
        switch (eventName) {
            case "audio.pause": {
                PlayerEventListener trackingContextV2 = trackingContext;
                AnalyticsEvent.Factory factoryEvent = AnalyticsEvent.factory;
                String str = eventName;
                // Episode metadata may be null. In that case type, name, id and length fall back
                // to null, while category, audio type and channel still come from the outer
                // metadata. The getter is called again for each field.
                EpisodeTrackingMetaData eventMetaData = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String type = eventMetaData != null ? eventMetaData.getType() : null;
                EpisodeTrackingMetaData eventMetaData2 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String name = eventMetaData2 != null ? eventMetaData2.getName() : null;
                EpisodeTrackingMetaData eventMetaData3 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String id = eventMetaData3 != null ? eventMetaData3.getId() : null;
                String category = audioTrackingMetaData.getCategory();
                EpisodeTrackingMetaData eventMetaData4 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                // Argument order is event name, episode type, episode name, episode id, category,
                // episode length, audio type, channel, page key. Every createEvent call below uses
                // the same nine-argument order.
                AnalyticsEvent mediaEvent = factoryEvent.createEvent(
                        str, type, name, id, category, eventMetaData4 != null ? eventMetaData4.getLength() : null, audioTrackingMetaData.getType(), audioTrackingMetaData.getChannel(), text
                        );
                // The method returns right after this delivery, so each call sends one event and
                // never falls through to another case.
                trackingContextV2.onMediaUpdated(new EmbedMetaDataHolder(mediaEvent));
                return;
            }
            // Gathers the same fields as the pause case; only the wrapping holder differs.
            case "audio.start": {
                PlayerEventListener trackingContextV24 = trackingContext;
                AnalyticsEvent.Factory factoryEvent2 = AnalyticsEvent.factory;
                String str2 = eventName;
                EpisodeTrackingMetaData eventMetaData4 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String type2 = eventMetaData4 != null ? eventMetaData4.getType() : null;
                EpisodeTrackingMetaData eventMetaData5 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String name2 = eventMetaData5 != null ? eventMetaData5.getName() : null;
                EpisodeTrackingMetaData eventMetaData6 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String id2 = eventMetaData6 != null ? eventMetaData6.getId() : null;
                String category2 = audioTrackingMetaData.getCategory();
                EpisodeTrackingMetaData eventMetaData7 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                AnalyticsEvent videoEvent = factoryEvent2.createEvent(
                        str2, type2, name2, id2, category2, eventMetaData7 != null ? eventMetaData7.getLength() : null, audioTrackingMetaData.getType(), audioTrackingMetaData.getChannel(), text
                        );
                // Start events are delivered wrapped in GalleryMetaDataHolder.
                trackingContextV24.onMediaUpdated(new GalleryMetaDataHolder(videoEvent));
                return;
            }
            // Same field gathering as the cases above, wrapped in DividerMetaDataHolder when
            // delivered.
            case "audio.end": {
                PlayerEventListener trackingContext2 = trackingContext;
                AnalyticsEvent.Factory factoryEvent3 = AnalyticsEvent.factory;
                String str3 = eventName;
                EpisodeTrackingMetaData eventMetaData8 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String type3 = eventMetaData8 != null ? eventMetaData8.getType() : null;
                EpisodeTrackingMetaData eventMetaData9 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String name3 = eventMetaData9 != null ? eventMetaData9.getName() : null;
                EpisodeTrackingMetaData eventMetaData10 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String id3 = eventMetaData10 != null ? eventMetaData10.getId() : null;
                String category3 = audioTrackingMetaData.getCategory();
                EpisodeTrackingMetaData eventMetaData11 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                AnalyticsEvent dividerEvent = factoryEvent3.createEvent(
                        str3, type3, name3, id3, category3, eventMetaData11 != null ? eventMetaData11.getLength() : null, audioTrackingMetaData.getType(), audioTrackingMetaData.getChannel(), text
                        );
                trackingContext2.onMediaUpdated(new DividerMetaDataHolder(dividerEvent));
                return;
            }
            // Same field gathering again; the play event is delivered inside a
            // FeatureMetaDataHolder.
            case "audio.play": {
                PlayerEventListener trackingContext3 = trackingContext;
                AnalyticsEvent.Factory factoryEvent4 = AnalyticsEvent.factory;
                String str4 = eventName;
                EpisodeTrackingMetaData eventMetaData12 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String type4 = eventMetaData12 != null ? eventMetaData12.getType() : null;
                EpisodeTrackingMetaData eventMetaData13 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String name4 = eventMetaData13 != null ? eventMetaData13.getName() : null;
                EpisodeTrackingMetaData eventMetaData14 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                String id4 = eventMetaData14 != null ? eventMetaData14.getId() : null;
                String category4 = audioTrackingMetaData.getCategory();
                EpisodeTrackingMetaData eventMetaData15 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                AnalyticsEvent featureEvent = factoryEvent4.createEvent(
                        str4, type4, name4, id4, category4, eventMetaData15 != null ? eventMetaData15.getLength() : null, audioTrackingMetaData.getType(), audioTrackingMetaData.getChannel(), text
                        );
                trackingContext3.onMediaUpdated(new FeatureMetaDataHolder(featureEvent));
                return;
            }
            default:
                // Downloads are handled in the default branch because they use
                // createDownloadEvent. That factory method takes no event name and has an extra
                // Boolean between category and length.
                if ("audio.download".equals(eventName)) {
                    PlayerEventListener trackingContextV25 = trackingContext;
                    AnalyticsEvent.Factory factoryEvent5 = AnalyticsEvent.factory;
                    EpisodeTrackingMetaData eventMetaData16 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                    String type5 = eventMetaData16 != null ? eventMetaData16.getType() : null;
                    EpisodeTrackingMetaData eventMetaData17 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                    String name5 = eventMetaData17 != null ? eventMetaData17.getName() : null;
                    EpisodeTrackingMetaData eventMetaData18 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                    String id5 = eventMetaData18 != null ? eventMetaData18.getId() : null;
                    String category5 = audioTrackingMetaData.getCategory();
                    EpisodeTrackingMetaData eventMetaData19 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                    String length = eventMetaData19 != null ? eventMetaData19.getLength() : null;
                    String type6 = audioTrackingMetaData.getType();
                    String channel = audioTrackingMetaData.getChannel();
                    // Argument order is episode type, episode name, episode id, category, the flag
                    // (always TRUE here), episode length, audio type, channel, page key.
                    AnalyticsEvent event = factoryEvent5.createDownloadEvent(type5, name5, id5, category5, Boolean.TRUE, length, type6, channel, text);
                    // Downloads share CaptionMetaDataHolder with the fallback below, so the
                    // listener receives the same holder type for downloads and for unlisted names.
                    trackingContextV25.onMediaUpdated(new CaptionMetaDataHolder(event));
                } else {
                    // Any other event name is still forwarded rather than ignored. It is built by
                    // createEvent under its own name, so a new player event name needs no change
                    // here to be sent.
                    PlayerEventListener trackingContext4 = trackingContext;
                    AnalyticsEvent.Factory factoryEvent6 = AnalyticsEvent.factory;
                    String str5 = eventName;
                    EpisodeTrackingMetaData eventMetaData20 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                    String type7 = eventMetaData20 != null ? eventMetaData20.getType() : null;
                    EpisodeTrackingMetaData eventMetaData21 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                    String name6 = eventMetaData21 != null ? eventMetaData21.getName() : null;
                    EpisodeTrackingMetaData eventMetaData22 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                    String id6 = eventMetaData22 != null ? eventMetaData22.getId() : null;
                    String category6 = audioTrackingMetaData.getCategory();
                    EpisodeTrackingMetaData eventMetaData23 = audioTrackingMetaData.getEpisodeTrackingMetaData();
                    AnalyticsEvent captionEvent = factoryEvent6.createEvent(
                            str5, type7, name6, id6, category6, eventMetaData23 != null ? eventMetaData23.getLength() : null, audioTrackingMetaData.getType(), audioTrackingMetaData.getChannel(), text
                            );
                    trackingContext4.onMediaUpdated(new CaptionMetaDataHolder(captionEvent));
                }
                // Shared return for both default paths, after exactly one delivery.
                return;
        }
    }
}
