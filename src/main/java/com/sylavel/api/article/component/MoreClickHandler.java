package com.sylavel.api.article.component;

/**
 * Adapts the no-argument "more" click. It reads the current callback from the row every time.
 */
final class MoreClickHandler extends kotlin.jvm.internal.Lambda implements l20.a_2 {

    final RowRecipeCarousel row;

    MoreClickHandler(RowRecipeCarousel row) {
        super(0);
        this.row = row;
    }

    @Override
    public Object invoke() {
        invokeMore();
        return x10.i0_2.a;
    }

    public final void invokeMore() {
        l20.a_2 handler = RowRecipeCarousel.getOnMoreClick(row);
        // A null handler makes the click a no-op.
        if (handler != null) {
            handler.invoke();
        }
    }
}
