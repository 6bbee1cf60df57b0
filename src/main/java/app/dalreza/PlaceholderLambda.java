package app.dalreza;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block that places this element against references held in refs, so refs must already
 * be created in the same layout.
 */
final class PlaceholderLambda extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference refs;

    PlaceholderLambda(ConstrainedLayoutReference refs) {
        super(1);
        this.refs = refs;
    }

    public final Unit invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.h(), refs.d(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), refs.a(), 0.0f, 0.0f, 6, null);
        return Unit.INSTANCE;
    }
}
