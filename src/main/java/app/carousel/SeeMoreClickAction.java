/*
 * A zero-argument action that forwards each invocation to the wrapped onSeeMoreClicked callback
 * and returns Unit; CarouselItemContent caches it so the same instance can be reused.
 */
package app.carousel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class SeeMoreClickAction extends Lambda implements Function0 {
    final Function0 onSeeMoreClicked;

    SeeMoreClickAction(Function0 onSeeMoreClicked) {
        super(0);
        this.onSeeMoreClicked = onSeeMoreClicked;
    }

    @Override
    public Object invoke() {
        notifySeeMoreClicked();
        return Unit.INSTANCE;
    }

    public final void notifySeeMoreClicked() {
        this.onSeeMoreClicked.invoke();
    }
}
