package selritia.ui.component;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Constraints for the timeline line.
 */
final class ConstraintStartBlock extends Lambda implements Function1 {
    final boolean highlighted;
    final a3.ConstrainedLayoutReference headingRef;

    ConstraintStartBlock(boolean highlighted, a3.ConstrainedLayoutReference headingRef) {
        super(1);
        this.highlighted = highlighted;
        this.headingRef = headingRef;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((a3.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * When highlighted (isFirst), the line starts 8 dp below the top of the icon instead of at the
     * parent's top. It always runs to the parent's bottom, 8 dp from the start edge, and stretches
     * to fill the height between those anchors.
     */
    public final void applyConstraints(a3.ConstrainScope constrainAs) {
        Intrinsics.g(constrainAs, "$this$constrainAs");
        if (this.highlighted) {
            a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.headingRef.e(), Dp.h(8), 0.0f, 4, null);
        } else {
            a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.g().e(), 0.0f, 0.0f, 6, null);
        }
        a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.g().a(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a(constrainAs.h(), constrainAs.g().d(), Dp.h(8), 0.0f, 4, null);
        constrainAs.l(a3.Dimension.a_5.a());
    }

}
