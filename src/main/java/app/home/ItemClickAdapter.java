package app.home;

import app.news.ArticleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m20.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bridges a single ArticleBinding click to a two-argument callback, which may be null, in which
 * case clicks are ignored.
 */
final class ItemClickAdapter extends Lambda implements Function1 {

    final Function2 itemClick;

    ItemClickAdapter(Function2 itemClick) {
        super(1);
        this.itemClick = itemClick;
    }


    public final void onItemClick(ArticleBinding binding) {
        Intrinsics.g(binding, "it");
        final Function2 function = this.itemClick;
        if (function != null) {
            // Argument order is binding.c() first, then binding.b(); swapping them changes what
            // the receiver gets.
            function.invoke(binding.c(), binding.b());
        }

    }

    @Override
    public Object invoke(Object p1) {
        onItemClick((ArticleBinding) p1);
        return Unit.INSTANCE;
    }

}
