/*
 * Converts a selected TrendingTopic into a new Section and passes it to a possibly null callback,
 * so toTrendingTopicsCarousal can give the carousel a non-null Function1.
 */
package app.home;

import com.sylavel.api.config.model.Section;
import com.sylavel.commonapi.model.TrendingTopic;
import com.sylavel.commonapi.model.TrendingTopicResponseKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TrendingTopicSelectAdapter extends Lambda implements Function1 {

    final Function1 topicSelected;

    TrendingTopicSelectAdapter(Function1 topicSelected) {
        super(1);
        this.topicSelected = topicSelected;
    }


    public final void onTopicSelected(TrendingTopic topic) {
        final Function1 function = this.topicSelected;
        if (function != null) {
            // A Section is built only when a callback exists. A null topic gives a null slug and
            // an empty title, and a topic with a null title keeps its route as slug but gets an
            // empty title.
            Section section = new Section();
            section.slug = topic != null ? TrendingTopicResponseKt.getRoute(topic) : null;
            String title;
            if (topic == null || (title = topic.getTitle()) == null) {
                title = "";
            }
            section.title = title;
            function.invoke(section);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onTopicSelected((TrendingTopic) p1);
        return Unit.INSTANCE;
    }

}
