/*
 * Maps one parsed VAST ad that starts at a given time to an AdUnit, accepting only inline ads.
 * Ad-level impression and error URIs are gathered into a multimap. The creatives are turned into a
 * CreativeSet through CreativeSetFactory with the shared CreativeMapper. The result is an InLineAd
 * when that set is linear, and the shared empty ad otherwise.
 */
package ads.schedule;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.iabparser.vast.Creative;
import com.brightcove.iabparser.vast.Impression;
import com.brightcove.iabparser.vast.InLine;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.exception.InvalidVMAPException;

import java.net.URI;
import java.util.List;

import tracking.TrackedUri;

class InLineAdMapper implements Function2 {

    /**
     * Built once per mapper with the break's cap on end times and reused for each ad.
     */
    private final CreativeMapper creativeMapper;

    InLineAdMapper(long maxEndMs) {
        this.creativeMapper = new CreativeMapper(maxEndMs);
    }

    /**
     * Impressions without a URI are skipped; the error URI, if any, is filed under ERROR with the
     * raw error value attached.
     */
    private com.brightcove.player.util.collection.Multimap buildTracking(InLine inLine) {
        final List<Impression> impressionList = inLine.getImpressionList();
        final com.brightcove.player.util.collection.Multimap descriptions = new com.brightcove.player.util.collection.Multimap();
        for (Impression impression : impressionList) {
            if (impression.getTextAsUri() != null) {
                descriptions.put(AdUnit.AdEventKind.IMPRESSION,
                        TrackedUri.of(impression.getTextAsUri(), impression));
            }
        }
        final URI errorUri = inLine.getErrorAsUri();
        if (errorUri != null) {
            descriptions.put(AdUnit.AdEventKind.ERROR,
                    TrackedUri.of(errorUri, inLine.getError()));
        }
        return descriptions;
    }

    public AdUnit toAdUnit(Ad ad, Long startMs) throws Exception {
        // Any non-inline ad aborts the whole break with InvalidVMAPException, since AdBreakParser
        // does not catch it.
        if (ad.getType() != Ad.Type.IN_LINE) {
            throw new InvalidVMAPException("non-InLine adType is not supported");
        }
        final InLine inLine = ad.getInLine();
        // A missing id, title or ad system becomes an empty string, so these fields are not null
        // on this path.
        final String adId = (ad.getId() == null) ? "" : ad.getId();
        final String adTitle = (inLine.getAdTitle() == null) ? "" : inLine.getAdTitle();
        final String adSystem = (inLine.getAdSystem() != null) ? inLine.getAdSystem() : "";

        final com.brightcove.player.util.collection.Multimap trackingEvents = buildTracking(inLine);
        final List<Creative> adCreatives = inLine.getCreatives();
        if (adCreatives != null && !adCreatives.isEmpty()) {
            // The creative ids come from the first creative in the list, even when the linear
            // creative comes later. An empty list is treated like a null one.
            final String creativeId = adCreatives.get(0).getId();
            final String creativeAdId = adCreatives.get(0).getAdId();
            final CreativeSet set = CreativeSetFactory.create(startMs, adCreatives, creativeMapper);
            final boolean isLinear = set.isLinear();
            if (isLinear) {
                return AdFactory.createAdUnit(adId,
                        adTitle,
                        adSystem,
                        set,
                        trackingEvents,
                        ad,
                        creativeId,
                        creativeAdId);
            }
        }
        // No creatives, or a set that is not linear, yields the shared empty ad, which
        // AdBreakParser skips.
        return AdFactory.emptyAd();
    }

    @Override
    public Object apply(Object t1, Object t2) throws Exception {
        return toAdUnit((Ad) t1, (Long) t2);
    }
}
