/*
 * Adapts a bound TabletHomeContentFragment to a one-argument Kotlin function that casts its
 * argument to Utility and passes it to openUtility, returning Unit.
 */
package app.peltavio;

import com.sylavel.api.config.model.Utility;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UtilityCarouselItemRef extends FunctionReferenceImpl implements Function1 {
    UtilityCarouselItemRef(Object receiver) {
        super(1, receiver, TabletHomeContentFragment.class, "onUtilityCarousalItemClick", "onUtilityCarousalItemClick(Lcom/sylavel/api/config/model/Utility;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        forward((Utility) obj);
        return Unit.INSTANCE;
    }

    public final void forward(Utility p0) {
        // A null utility is rejected here; openUtility ignores section types other than games and
        // internalBrowser.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TabletHomeContentFragment) this.receiver).openUtility(p0);
    }
}
