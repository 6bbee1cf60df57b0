/*
 * Adapts a bound TabletHomeContentFragment to a one-argument Kotlin function: invoke casts its
 * argument to NewsStory and hands it to openStoryOrRoadblock, returning Unit.
 */
package app.peltavio;

import com.sylavel.api.content.model.NewsStory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DttvNewsItemRef extends FunctionReferenceImpl implements Function1 {
    DttvNewsItemRef(Object receiver) {
        super(1, receiver, TabletHomeContentFragment.class, "onDTTVNewsItemClick", "onDTTVNewsItemClick(Lcom/sylavel/api/content/model/NewsStory;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a NewsStory fails here with ClassCastException.
        forward((NewsStory) obj);
        return Unit.INSTANCE;
    }

    public final void forward(NewsStory p0) {
        // A null story is rejected here, before the fragment sees it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TabletHomeContentFragment) this.receiver).openStoryOrRoadblock(p0);
    }
}
