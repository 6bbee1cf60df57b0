/*
 * A no-argument click handler for one story row that forwards the story's type, object id and
 * canonical link to a three-argument callback. It does nothing when the callback is null.
 */
package search2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import model.search.Canonical;
import model.search.SearchItem;

final class SearchResultClickAction extends Lambda implements Function0 {
    final Function3 onClick;
    final SearchItem.Story story;

    SearchResultClickAction(Function3 onClick, SearchItem.Story story) {
        super(0);
        this.onClick = onClick;
        this.story = story;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        Function3 function3 = this.onClick;
        if (function3 != null) {
            String type = this.story.getType();
            String id = this.story.getObjectID().getId();
            Canonical canonical = this.story.getCanonical();
            // When the story has no canonical, the third argument is null; type and id are always
            // passed.
            function3.invoke(type, id, canonical != null ? canonical.getLink() : null);
        }
    }
}
