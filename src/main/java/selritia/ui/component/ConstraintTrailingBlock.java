package selritia.ui.component;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
/**
 * Constraints for the subtitle.
 */
final class ConstraintTrailingBlock extends Lambda implements Function1 {
    final a3.f_2 centerRef;

    ConstraintTrailingBlock(a3.f_2 centerRef) {
        super(1);
        this.centerRef = centerRef;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((a3.e_2) obj);
        return Unit.INSTANCE;
    }

    /**
     * The subtitle sits under the headline, starts at the headline's start, and stretches to the
     * parent's end so it matches the headline's column.
     */
    public final void applyConstraints(a3.e_2 constrainAs) {
        Intrinsics.g(constrainAs, "$this$constrainAs");
        a3.u_2.a_2.a(constrainAs.i(), constrainAs.g().e(), 0.0f, 0.0f, 6, null);
        a3.z_2.a_2.a(constrainAs.h(), this.centerRef.b(), 0.0f, 0.0f, 6, null);
        a3.z_2.a_2.a(constrainAs.e(), constrainAs.g().b(), 0.0f, 0.0f, 6, null);
        constrainAs.m(a3.s_2.a_5.a());
    }

}
