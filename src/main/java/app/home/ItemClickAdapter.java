package app.home;

import articlemodel.CarousalCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bridges a single carousel card click (its CarousalCallback) to a two-argument callback, which may be null, in which
 * case clicks are ignored.
 */
final class ItemClickAdapter extends Lambda implements Function1 {

    final Function2 itemClick;

    ItemClickAdapter(Function2 itemClick) {
        super(1);
        this.itemClick = itemClick;
    }


    public final void onItemClick(CarousalCallback binding) {
        Intrinsics.checkNotNullParameter(binding, "it");
        final Function2 function = this.itemClick;
        if (function != null) {
            // Argument order is the story first, then its section; swapping them changes what
            // the receiver gets.
            function.invoke(binding.getStory(), binding.getSection());
        }

    }

    @Override
    public Object invoke(Object p1) {
        onItemClick((CarousalCallback) p1);
        return Unit.INSTANCE;
    }

}
