package selritia.ui.component;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

/**
 * Constraints for the icon.
 */
final class ConstraintCenterBlock extends Lambda implements Function1 {
    final a3.ConstrainedLayoutReference centerRef;

    ConstraintCenterBlock(a3.ConstrainedLayoutReference centerRef) {
        super(1);
        this.centerRef = centerRef;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((a3.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * The icon sits half a dp from the parent's start and is centred vertically on the headline by
     * sharing its top and bottom anchors.
     */
    public final void applyConstraints(a3.ConstrainScope constrainAs) {
        Intrinsics.g(constrainAs, "$this$constrainAs");
        a3.VerticalAnchorable.DefaultImpls.a(constrainAs.h(), constrainAs.g().d(), Dp.h((float) 0.5), 0.0f, 4, null);
        a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), centerRef.e(), 0.0f, 0.0f, 6, null);
        a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), centerRef.a(), 0.0f, 0.0f, 6, null);
    }

}
