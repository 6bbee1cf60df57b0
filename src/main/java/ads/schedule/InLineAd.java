/*
 * Concrete AdUnit for a VAST inline ad. Timing, skip offset, clicks, companions and creative
 * tracking URIs all come from its CreativeSet. Impression and error URIs come from an ad-level
 * multimap keyed by AdEventKind. Ids, title, ad system and the raw parsed ad are stored as given.
 */
package ads.schedule;

import com.brightcove.player.logging.Log;
import com.brightcove.player.util.collection.Multimap;

import java.util.Collections;
import java.util.List;

class InLineAd implements AdUnit {

    private static final String TAG = "j";
    private final String adId;
    private final String title;
    private final String adSystem;
    private final String creativeId;
    private final String creativeAdId;
    private final CreativeSet creative;
    /**
     * Keyed by AdEventKind; InLineAdMapper fills it with impression and error URIs.
     */
    private final Multimap trackingEvents;
    private final Object rawAd;

    InLineAd(String adId, String title, String system, CreativeSet creative, Multimap trackingEvents, Object rawAd, String creativeId, String creativeAdId) {
        this.adId = adId;
        this.title = title;
        this.adSystem = system;
        this.creative = creative;
        this.trackingEvents = trackingEvents;
        this.rawAd = rawAd;
        this.creativeId = creativeId;
        this.creativeAdId = creativeAdId;
    }

    @Override
    public long getStartMs() {
        // Start, end and duration all come from the linear creative, so a capped end shortens the
        // reported duration too.
        return creative.getStartMs();
    }

    @Override
    public long getEndMs() {
        return creative.getEndMs();
    }

    @Override
    public long getSkipOffsetMs() {
        return creative.getSkipOffsetMs();
    }

    @Override
    public ClickData getClickData() {
        return creative.getClickData();
    }

    @Override
    public boolean hasCompanions() {
        return creative.hasCompanions();
    }

    @Override
    public Object getLinearValue() {
        return creative.getLinearValue();
    }

    @Override
    public Object getRawAd() {
        return rawAd;
    }

    @Override
    public String getAdSystem() {
        return adSystem;
    }

    @Override
    public String getCreativeAdId() {
        return creativeAdId;
    }

    @Override
    public String getCreativeId() {
        return creativeId;
    }

    @Override
    public long getDuration() {
        return creative.getDuration();
    }

    @Override
    public String getId() {
        return adId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public AdKind getAdKind() {
        // Always STANDARD; this class never produces SLATE.
        return AdKind.STANDARD;
    }

    @Override
    public List getEventUris(TrackingEvent event, CreativeType creativeType) {
        final List ret;
        switch (creativeType) {
            case LINEAR:
                ret = creative.getLinearEventUris(event);
                break;
            case COMPANION:
                ret = creative.getCompanionEventUris(event);
                break;
            default:
                Log.e(TAG, "Type not supported: " + creativeType);
                ret = Collections.emptyList();
                break;
        }
        return ret;
    }

    @Override
    public boolean isLinear() {
        return creative.isLinear();
    }

    @Override
    public List getAdEventUris(AdEventKind type) {
        // Looks up the multimap by AdEventKind, so when InLineAdMapper builds it only IMPRESSION
        // and ERROR hold entries.
        return trackingEvents.get(type);
    }

    @Override
    public Object getCompanionValue() {
        return creative.getCompanionValue();
    }


    @Override
    public String toString() {
        // Returns the title alone, which InLineAdMapper sets to an empty string when the ad has
        // none.
        return title;
    }
}
