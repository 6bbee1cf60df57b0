/*
 * Bundles a click-through target with the click-tracking and custom-click targets for one linear
 * or companion creative.
 */
package ads.schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClickData {
    private final AdUnit.CreativeType creativeType;
    private final ClickTarget clickTarget;
    private final List clickTrackings;
    private final List customClicks;

    private ClickData(AdUnit.CreativeType creativeType, ClickTarget clickTarget, List clickTrackings, List customClicks) {
        this.creativeType = creativeType;
        this.clickTarget = clickTarget;
        // Copies both lists, so later changes to the caller's lists do not reach this object; a
        // null list would throw here.
        this.clickTrackings = new ArrayList(clickTrackings);
        this.customClicks = new ArrayList(customClicks);
    }

    static ClickData forCompanion(ClickTarget clickThrough, List clickTrackings) {
        // Companions carry no custom clicks, so an empty list is passed.
        return new ClickData(AdUnit.CreativeType.COMPANION, clickThrough, clickTrackings, Collections.emptyList());
    }

    static ClickData forLinear(ClickTarget clickThrough, List clickTrackings, List customClicks) {
        return new ClickData(AdUnit.CreativeType.LINEAR, clickThrough, clickTrackings, customClicks);
    }

    public ClickTarget getClickTarget() {
        return clickTarget;
    }

    /**
     * Returns a read-only view over the internal copy.
     */
    public List getClickTrackings() {
        return Collections.unmodifiableList(clickTrackings);
    }
}
