/*
 * A zero-argument click action that passes its stored carousel item to an optional onItemClicked
 * callback.
 */
package app.carousel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class ItemClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final Function1 onItemClicked;
    final carousel.CarouselItem item;

    ItemClickAction(Function1 onItemClicked, carousel.CarouselItem item) {
        super(0);
        this.onItemClicked = onItemClicked;
        this.item = item;
    }

    @Override
    public Object invoke() {
        invokeItemClick();
        return Unit.INSTANCE;
    }

    /**
     * A null callback is allowed and turns the call into a no-op instead of a
     * NullPointerException.
     */
    public final void invokeItemClick() {
        Function1 callback = this.onItemClicked;
        if (callback != null) {
            callback.invoke(this.item);
        }
    }
}
