/*
 * Turns one parsed VMAP ad break plus a playback position into an AdBreak2. It works out the break
 * id, the start and the capped end, then pulls the VAST document from the AdSource. It sorts that
 * document's ads by sequence and maps each through an InLineAdMapper, placing playable ads back to
 * back. A missing source or missing VAST data raises InvalidVMAPException.
 */
package ads.schedule;

import android.text.TextUtils;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.iabparser.vast.VAST;
import com.brightcove.iabparser.vmap.AdBreak;
import com.brightcove.iabparser.vmap.AdSource;
import com.brightcove.iabparser.vmap.VASTAdData;
import com.brightcove.iabparser.vmap.VASTData;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.exception.InvalidVMAPException;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public class AdBreakParser implements Function2 {
    /**
     * defaultOffsetMs applies when a break has no offset of its own. maxEndMs caps break ends and
     * is handed on to cap linear creative ends.
     */
    private final long defaultOffsetMs;
    private final long maxEndMs;

    public AdBreakParser(long defaultOffsetMs, long maxEndMs) {
        this.defaultOffsetMs = defaultOffsetMs;
        this.maxEndMs = maxEndMs;
    }

    @Override
    public Object apply(Object t1, Object t2) throws Exception {
        return parseBreak((AdBreak) t1, (Long) t2);
    }

    public AdBreak2 parseBreak(AdBreak input, Long position) throws Exception {
        // An empty break id falls back to the AdSource id when there is one; otherwise it stays
        // empty.
        String breakId = input.getBreakId() == null ? "" : input.getBreakId();
        AdSource adSource = input.getAdSource();
        if (TextUtils.isEmpty(breakId)) {
            if (adSource != null) {
                if (adSource.getId() != null) {
                    breakId = adSource.getId();
                }
            }
        }

        // Microsecond inputs are divided by 1000 to give milliseconds.
        long breakDurationMs = input.getDurationUs() / 1000;
        // Long.MAX_VALUE means the break carries no time offset of its own
        long effectiveOffsetUs = (input.getTimeOffsetUs() == Long.MAX_VALUE) ? defaultOffsetMs
                                                                             : input.getTimeOffsetUs() / 1000;
        // POSITION breaks start exactly at the given position; other breaks add the offset, so
        // position 10000 with an offset of 5,000,000 µs starts at 15000.
        long startMs = (input.getOffsetType().equals(AdBreak.OffsetType.POSITION)) ? position
                                                                                   : (position
                        + effectiveOffsetUs);

        // A 30,000,000 µs duration from 15000 ends at 45000, which drops to 40000 if that is
        // maxEndMs.
        long endMs = startMs + breakDurationMs;
        if (endMs > maxEndMs) {
            endMs = maxEndMs;
        }

        Deque ads = new ArrayDeque();
        InLineAdMapper mapper = new InLineAdMapper(maxEndMs);
        VASTData vastData = null;
        VASTAdData vastAdData = null;
        if (adSource == null) {
            throw new InvalidVMAPException("AdBreak does not contain AdSource");
        }

        vastData = adSource.getVASTData();
        vastAdData = adSource.getVASTAdData();
        if ((vastData == null) && (vastAdData == null)) {
            throw new InvalidVMAPException("AdSource does not contain VASTData nor VASTAdData");
        }
        VAST vast =
                ((vastData != null) ? vastData.getVAST() : vastAdData.getVAST());
        if (vast == null) {
            throw new InvalidVMAPException("VASTData does not contain VAST");
        }
        List adList = vast.getAdList();
        // Sorts the parser's own list in place; the stable sort keeps ads with equal sequence in
        // their original order.
        Collections.sort(adList, new SequenceComparator());
        Iterator it = adList.iterator();
        // Playable ads run back to back: from 15000, ads of 10000 and 15000 ms start at 15000 and
        // 25000. Empty ads are skipped and add no time.
        long adStartMs = startMs;
        while (it.hasNext()) {
            AdUnit adUnit = mapper.toAdUnit((Ad) it.next(), (adStartMs));
            if (AdFactory.isNotEmpty(adUnit)) {
                ads.add(adUnit);
                adStartMs += adUnit.getDuration();
            }
        }

        return AdBreak2.of(breakId, startMs, endMs, ads);
    }

    private class SequenceComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            return compareSequence((Ad) lhs, (Ad) rhs);
        }

        /**
         * Orders ascending by integer sequence using comparisons rather than subtraction.
         */
        public int compareSequence(Ad adData, Ad ad) {
            if (adData.getSequenceAsInt() < ad.getSequenceAsInt()) {
                return -1;
            } else if (adData.getSequenceAsInt() > ad.getSequenceAsInt()) {
                return 1;
            }
            return 0;
        }
    }
}
