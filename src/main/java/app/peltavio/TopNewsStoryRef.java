/*
 * Adapts a bound TabletHomeContentFragment to a one-argument Kotlin function that casts its
 * argument to NewsStory and opens it through openTopStory, returning Unit.
 */
package app.peltavio;

import com.sylavel.api.content.model.NewsStory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TopNewsStoryRef extends FunctionReferenceImpl implements Function1 {
    TopNewsStoryRef(Object receiver) {
        super(1, receiver, TabletHomeContentFragment.class, "onTopNewsStoryClicked", "onTopNewsStoryClicked(Lcom/sylavel/api/content/model/NewsStory;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        forward((NewsStory) obj);
        return Unit.INSTANCE;
    }

    public final void forward(NewsStory p0) {
        // The story must be non-null; openTopStory needs its id to find the article index.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TabletHomeContentFragment) this.receiver).openTopStory(p0);
    }
}
