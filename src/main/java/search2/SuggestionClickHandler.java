/*
 * No-argument callback bound to one suggestion: invoking it passes that suggestion's query string
 * to the stored onSuggestionClick function and returns Unit.
 */
package search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.search.SearchItem.Suggestion;

final class SuggestionClickHandler extends Lambda implements Function0 {
    final Function1 onSuggestionClick;
    final Suggestion suggestion;

    SuggestionClickHandler(Function1 onSuggestionClick, Suggestion suggestion) {
        super(0);
        this.onSuggestionClick = onSuggestionClick;
        this.suggestion = suggestion;
    }

    @Override
    public Object invoke() {
        this.handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // The query is read when the click happens, not at construction, and the callback's return
        // value is dropped.
        this.onSuggestionClick.invoke(this.suggestion.getQuery());
    }
}
