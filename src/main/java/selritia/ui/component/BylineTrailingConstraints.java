package selritia.ui.component;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.Dimension;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
/**
 * Lines the element up with the anchor, using its top and the anchor's link with zero margins, and
 * pins its bottom to the parent.
 */
final class BylineTrailingConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    BylineTrailingConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.i(), anchor.a(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.h(), anchor.d(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.e(), scope.g().b(), 0.0F, 0.0F, 6, null);
        scope.m(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
