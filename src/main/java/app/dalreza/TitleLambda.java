package app.dalreza;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.Dimension;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block for the title: anchored to refs on three sides, to the parent on one, with
 * width limited to 80%.
 */
final class TitleLambda extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference refs;

    TitleLambda(ConstrainedLayoutReference refs) {
        super(1);
        this.refs = refs;
    }

    public final Unit invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), refs.a(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.g().a(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.h(), refs.d(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.e(), refs.b(), 0.0f, 0.0f, 6, null);
        // 0.8f keeps the title narrower than the 0.9f block in ArrangementProvider.
        constrainAs.m(Dimension.a_5.c(0.8f));
        return Unit.INSTANCE;
    }
}
