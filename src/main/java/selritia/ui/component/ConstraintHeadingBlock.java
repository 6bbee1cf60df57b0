package selritia.ui.component;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Constraints for the headline.
 */
final class ConstraintHeadingBlock extends Lambda implements Function1 {
    final a3.ConstrainedLayoutReference headingRef;

    ConstraintHeadingBlock(a3.ConstrainedLayoutReference headingRef) {
        super(1);
        this.headingRef = headingRef;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((a3.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * The headline is pinned to the parent's top, placed 12 dp after the icon's end, and its width
     * is limited to the space left so long text wraps.
     */
    public final void applyConstraints(a3.ConstrainScope constrainAs) {
        Intrinsics.g(constrainAs, "$this$constrainAs");
        a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.g().e(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a(constrainAs.h(), this.headingRef.b(), Dp.h(12), 0.0f, 4, null);
        constrainAs.m(a3.Dimension.a_5.b());
    }

}
