package com.brightcove.ssai.live;

import com.brightcove.iabparser.common.Extension;
import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.ssai.AdSourcePlaceholder;
import com.brightcove.iabparser.vmap.AdBreak;
import com.brightcove.player.util.functional.Function2;

import ads.schedule.AdBreak2;
import ads.schedule.AdBreakParser;

/**
 * This class maps {@link AdBreak} from vmap to {@link AdBreak2}. If the break carries an
 * {@link AdSourcePlaceholder} extension, its duration defines the range of the break; otherwise
 * the break is built from the vmap {@link AdBreak} itself.
 *
 * @see #mapAdBreak(AdBreak, Long)
 */
class AdBreakMapper implements Function2<AdBreak, Long, AdBreak2> {

    /**
     * Bounded from the given default offset up to Long.MAX_VALUE.
     */
    private final AdBreakParser adBreakTimeRange;


    AdBreakMapper(long defaultOffsetMs) {
        adBreakTimeRange = new AdBreakParser(defaultOffsetMs, Long.MAX_VALUE);
    }

    private AdBreak2 buildBreakFromPlaceholder(AdSourcePlaceholder adSourcePlaceholder, long offset) {
        long thousand = 1000L;
        // The placeholder duration is rounded to whole seconds.
        return AdBreak2.withRange(offset, offset + (thousand * Math.round(adSourcePlaceholder.getDurationMs() / (float) thousand)));
    }

    /**
     * The first extension carrying a placeholder wins. Returns null when there are no extensions
     * or none has a placeholder.
     */
    private AdSourcePlaceholder findPlaceholder(AdBreak adBreak) {
        Extensions extensions = adBreak.getExtensions();
        if (extensions != null) {
            for (Extension extension : extensions.getExtensionList()) {
                if (extension.getAdSourcePlaceholder() != null) {
                    return extension.getAdSourcePlaceholder();
                }
            }
        }
        return null;
    }

    /**
     * offset is unboxed on both paths, so it must not be null.
     */
    public AdBreak2 mapAdBreak(AdBreak adBreak, Long offset) throws Exception {
        AdSourcePlaceholder placeholder = findPlaceholder(adBreak);

        return placeholder != null ?
                buildBreakFromPlaceholder(placeholder, offset)
                : AdBreak2.create(offset, adBreak, adBreakTimeRange);
    }

    @Override
    public AdBreak2 apply(AdBreak value1, Long value2) throws Exception {
        return mapAdBreak(value1, value2);
    }

}
