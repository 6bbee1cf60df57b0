/*
 * Adapts a bound TabletHomeContentFragment to a two-argument Kotlin function: invoke casts its
 * arguments to NewsStory and Section and passes them to openArticle, returning Unit.
 */
package app.peltavio;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FirebaseCarouselStoryRef extends FunctionReferenceImpl implements Function2 {
    FirebaseCarouselStoryRef(Object receiver) {
        super(2, receiver, TabletHomeContentFragment.class, "onFirebaseCarousalNewsStoryClicked", "onFirebaseCarousalNewsStoryClicked(Lcom/sylavel/api/content/model/NewsStory;Lcom/sylavel/api/config/model/Section;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        forward((NewsStory) obj, (Section) obj2);
        return Unit.INSTANCE;
    }

    /**
     * Both arguments must be non-null; openArticle opens nothing if the story is not found in the
     * section.
     */
    public final void forward(NewsStory p0, Section p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((TabletHomeContentFragment) this.receiver).openArticle(p0, p1);
    }
}
