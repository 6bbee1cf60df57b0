/*
 * A zero-argument action that forwards to onSeeMoreClicked; RowWithTextsAndArrow keeps one
 * instance per callback.
 */
package app.carousel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class SeeMoreClick extends Lambda implements Function0 {
    final Function0 onSeeMoreClicked;

    SeeMoreClick(Function0 onSeeMoreClicked) {
        super(0);
        this.onSeeMoreClicked = onSeeMoreClicked;
    }

    @Override
    public Object invoke() {
        invokeSeeMore();
        return Unit.INSTANCE;
    }

    /**
     * Unlike ItemClickAction, this has no null check, because RowWithTextsAndArrow rejects a null
     * callback with checkNotNullParameter.
     */
    public final void invokeSeeMore() {
        this.onSeeMoreClicked.invoke();
    }
}
