/*
 * Adapts a bound TabletHomeContentFragment to a five-argument Kotlin function that forwards four
 * strings and a position to trackRecipeClick, returning Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FennoTiaCarouselRef extends FunctionReferenceImpl implements Function5 {
    FennoTiaCarouselRef(Object receiver) {
        super(5, receiver, TabletHomeContentFragment.class, "onFennoTiaCarouselItemClicked", "onFennoTiaCarouselItemClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The fifth argument is unboxed through Number, so any boxed numeric type is accepted and
        // a null fails here.
        forward((String) obj, (String) obj2, (String) obj3, (String) obj4, ((Number) obj5).intValue());
        return Unit.INSTANCE;
    }

    /**
     * p3 is not null-checked; trackRecipeClick accepts a null title and uses an empty string in
     * its place.
     */
    public final void forward(String p0, String p1, String p2, String p3, int p4) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        ((TabletHomeContentFragment) this.receiver).trackRecipeClick(p0, p1, p2, p3, p4);
    }
}
