/*
 * Binds one NewsStory to a story-click callback: invoking it passes that story to onStoryClicked
 * and returns Unit. The callback may be null, in which case invoking does nothing; this covers
 * carousels built without a story click handler.
 */
package app.carousel;

import com.sylavel.api.content.model.NewsStory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class StoryClickAction extends Lambda implements Function0 {
    final Function1 onStoryClicked;
    final NewsStory story;

    StoryClickAction(Function1 onStoryClicked, NewsStory story) {
        super(0);
        this.onStoryClicked = onStoryClicked;
        this.story = story;
    }

    @Override
    public Object invoke() {
        notifyStoryClicked();
        return Unit.INSTANCE;
    }

    public final void notifyStoryClicked() {
        if (this.onStoryClicked != null) {
            this.onStoryClicked.invoke(this.story);
        }
    }
}
