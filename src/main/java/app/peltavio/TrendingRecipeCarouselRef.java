/*
 * Adapts a bound TabletHomeContentFragment to a three-argument Kotlin function carrying a recipe
 * id, a title and a position, forwarded to openRecipe.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TrendingRecipeCarouselRef extends FunctionReferenceImpl implements Function3 {
    TrendingRecipeCarouselRef(Object receiver) {
        super(3, receiver, TabletHomeContentFragment.class, "onTrendingRecipeCarouselItemClicked", "onTrendingRecipeCarouselItemClicked(Ljava/lang/String;Ljava/lang/String;I)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The position is unboxed through Number, so a null third argument fails here.
        forward((String) obj, (String) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Only the id is null-checked; openRecipe replaces a null title with an empty string.
     */
    public final void forward(String p0, String p1, int p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TabletHomeContentFragment) this.receiver).openRecipe(p0, p1, p2);
    }
}
