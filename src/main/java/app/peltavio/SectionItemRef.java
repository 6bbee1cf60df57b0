/*
 * Adapts a bound TabletHomeContentFragment to a one-argument Kotlin function that casts its
 * argument to Section and passes it to openSection, returning Unit.
 */
package app.peltavio;

import com.sylavel.api.config.model.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SectionItemRef extends FunctionReferenceImpl implements Function1 {
    SectionItemRef(Object receiver) {
        super(1, receiver, TabletHomeContentFragment.class, "onSectionItemClicked", "onSectionItemClicked(Lcom/sylavel/api/config/model/Section;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        forward((Section) obj);
        return Unit.INSTANCE;
    }

    public final void forward(Section p0) {
        // A null section is rejected before openSection decides between a tab switch and a new
        // SectionActivity.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TabletHomeContentFragment) this.receiver).openSection(p0);
    }
}
