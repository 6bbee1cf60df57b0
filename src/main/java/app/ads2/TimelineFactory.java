/*
 * Picks the timeline implementation from the source's type, falling back to StaticTimeline for any
 * other type. If the StaticTimeline constructor fails, its Exception propagates.
 */
package app.ads2;

import timeline.TimelineSource;

public abstract class TimelineFactory {
    public static Timeline create(TimelineSource source) throws Exception {
        Timeline.TimelineType type = source.getType();
        Object timeline;
        switch(type) {
            case STATIC:
                timeline = new StaticTimeline(source);
                break;
            case DYNAMIC:
                timeline = new DynamicTimeline(source);
                break;
            default:
                timeline = new StaticTimeline(source);
        }

        return (Timeline)timeline;
    }
}
