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
import x2.Dp;

/**
 * Constraint block for the start element; when showIcon is false it anchors to the parent start
 * instead of iconRef, so iconRef is only read when the icon is shown.
 */
final class BylineStartConstraints extends Lambda implements Function1 {
    final boolean showIcon;
    final ConstrainedLayoutReference iconRef;

    BylineStartConstraints(boolean showIcon, ConstrainedLayoutReference iconRef) {
        super(1);
        this.showIcon = showIcon;
        this.iconRef = iconRef;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        if (showIcon) {
            // An 8 dp gap separates this element from the icon's end edge; the parent-anchored
            // branch uses no margin.
            HorizontalAnchorable.DefaultImpls.a(scope.i(), iconRef.e(), Dp.h(8), 0.0F, 4, null);
        } else {
            HorizontalAnchorable.DefaultImpls.a(scope.i(), scope.g().e(), 0.0F, 0.0F, 6, null);
        }
        HorizontalAnchorable.DefaultImpls.a(scope.d(), scope.g().a(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.h(), scope.g().d(), Dp.h(8), 0.0F, 4, null);
        // Width policy is set after all links, so it applies to the span between the linked edges.
        scope.l(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
