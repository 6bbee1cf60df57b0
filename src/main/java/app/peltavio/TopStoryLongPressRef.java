/*
 * Adapts a bound TabletHomeContentFragment to a one-argument Kotlin function: invoke casts to
 * NewsStory and calls showStoryMenu, returning Unit.
 */
package app.peltavio;

import com.sylavel.api.content.model.NewsStory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TopStoryLongPressRef extends FunctionReferenceImpl implements Function1 {
    TopStoryLongPressRef(Object receiver) {
        super(1, receiver, TabletHomeContentFragment.class, "onTopStoryLongPressed", "onTopStoryLongPressed(Lcom/sylavel/api/content/model/NewsStory;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        forward((NewsStory) obj);
        return Unit.INSTANCE;
    }

    public final void forward(NewsStory p0) {
        // A null story stops here; showStoryMenu also needs the fragment's trackingContextV2 to be
        // set, or it throws.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TabletHomeContentFragment) this.receiver).showStoryMenu(p0);
    }
}
