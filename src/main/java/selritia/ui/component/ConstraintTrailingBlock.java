package selritia.ui.component;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
/**
 * Constraints for the subtitle.
 */
final class ConstraintTrailingBlock extends Lambda implements Function1 {
    final a3.ConstrainedLayoutReference centerRef;

    ConstraintTrailingBlock(a3.ConstrainedLayoutReference centerRef) {
        super(1);
        this.centerRef = centerRef;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((a3.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * The subtitle sits under the headline, starts at the headline's start, and stretches to the
     * parent's end so it matches the headline's column.
     */
    public final void applyConstraints(a3.ConstrainScope constrainAs) {
        Intrinsics.g(constrainAs, "$this$constrainAs");
        a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.g().e(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a(constrainAs.h(), this.centerRef.b(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a(constrainAs.e(), constrainAs.g().b(), 0.0f, 0.0f, 6, null);
        constrainAs.m(a3.Dimension.a_5.a());
    }

}
