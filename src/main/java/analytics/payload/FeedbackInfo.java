package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * A feedback answer: its type and value. Absent parts are left out of the map.
 */
public final class FeedbackInfo implements MapConvertible {
    private final String feedbackType;
    private final String feedbackValue;

    public FeedbackInfo(String feedbackType, String feedbackValue) {
        this.feedbackType = feedbackType;
        this.feedbackValue = feedbackValue;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.feedbackType != null) {
            map.put("feedbackType", this.feedbackType);
        }
        if (this.feedbackValue != null) {
            map.put("feedbackValue", this.feedbackValue);
        }
        return map;
    }
}
