/*
 * Creates ad units and owns the single shared empty ad. InLineAdMapper returns the empty ad for
 * anything it cannot play. Callers such as AdBreakParser test isNotEmpty before reading timing,
 * because the empty ad's start, end, duration, id and title getters throw
 * UnsupportedOperationException.
 */
package ads.schedule;

import com.brightcove.player.util.collection.Multimap;

import java.util.Collections;
import java.util.List;

public abstract class AdFactory {

    // Shared placeholder for ads that cannot be played; compared by identity
    private static final AdUnit EMPTY_AD = new EmptyAdUnit();

    /**
     * Builds an InLineAd; the raw object and the creative ids are stored as given.
     */
    public static AdUnit createAdUnit(String adId, String adTitle, String adSystem, CreativeSet creative, Multimap trackingEvents, Object rawObject, String creativeId, String creativeAdId) {
        return new InLineAd(adId, adTitle, adSystem, creative, trackingEvents, rawObject, creativeId, creativeAdId);
    }

    public static AdUnit emptyAd() {
        return EMPTY_AD;
    }

    public static boolean isNotEmpty(AdUnit part) {
        // Uses a reference comparison, so only the shared instance counts as empty; a null part
        // counts as not empty.
        return part != EMPTY_AD;
    }

    /**
     * Returns harmless defaults where it can: skip offset -1, null click data and creative ids, no
     * companions, UNSUPPORTED kind, not linear and empty URI lists. Anything tied to timing,
     * content or identity throws.
     */
    private static final class EmptyAdUnit implements AdUnit {

        @Override
        public long getStartMs() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long getEndMs() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long getSkipOffsetMs() {
            return -1;
        }

        @Override
        public ClickData getClickData() {
            return null;
        }

        @Override
        public boolean hasCompanions() {
            return false;
        }

        @Override
        public Object getLinearValue() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object getRawAd() {
            throw  new UnsupportedOperationException();
        }

        @Override
        public String getAdSystem() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getCreativeAdId() {
            return null;
        }

        @Override
        public String getCreativeId() {
            return null;
        }

        @Override
        public long getDuration() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getTitle() {
            throw new UnsupportedOperationException();
        }

        @Override
        public AdKind getAdKind() {
            return AdKind.UNSUPPORTED;
        }

        @Override
        public List getEventUris(TrackingEvent event, CreativeType type) {
            return Collections.emptyList();
        }

        @Override
        public boolean isLinear() {
            return false;
        }

        @Override
        public List getAdEventUris(AdEventKind type) {
            return Collections.emptyList();
        }

        @Override
        public Object getCompanionValue() {
            return null;
        }

    }
}
