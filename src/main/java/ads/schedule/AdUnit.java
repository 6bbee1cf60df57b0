/*
 * Common view of one ad: timing, skip offset, clicks, creative values and tracking URIs. It is
 * implemented by InLineAd and by the shared empty ad.
 */
package ads.schedule;

import java.util.List;

public interface AdUnit {

    enum CreativeType {
        LINEAR, COMPANION, UNSUPPORTED
    }

    enum AdEventKind {
        UNSUPPORTED, IMPRESSION, ERROR
    }

    /**
     * InLineAd reports STANDARD and the empty ad UNSUPPORTED; AdBreak2.hasSlate looks for SLATE.
     */
    enum AdKind {
        UNSUPPORTED, STANDARD, SLATE
    }

    AdKind getAdKind();
    List getAdEventUris(AdEventKind type);

    long getSkipOffsetMs();
    ClickData getClickData();
    boolean hasCompanions();
    Object getCompanionValue();
    List getEventUris(TrackingEvent event, CreativeType type);
    Object getLinearValue();
    Object getRawAd();

    String getAdSystem();
    String getCreativeAdId();
    String getCreativeId();
    long getDuration();
    long getStartMs();
    long getEndMs();
    String getId();
    String getTitle();

    boolean isLinear();
}
