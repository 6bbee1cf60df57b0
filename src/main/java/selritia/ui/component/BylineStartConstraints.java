package selritia.ui.component;

import a3.e_2;
import a3.f_2;
import a3.s_2;
import a3.u_2;
import a3.z_2;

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
    final f_2 iconRef;

    BylineStartConstraints(boolean showIcon, f_2 iconRef) {
        this.showIcon = showIcon;
        this.iconRef = iconRef;
        super(1);
    }

    public final void applyConstraints(e_2 scope) {
        Intrinsics.g(scope, "$this$constrainAs");
        if (showIcon) {
            // An 8 dp gap separates this element from the icon's end edge; the parent-anchored
            // branch uses no margin.
            u_2.a_2.a(scope.i(), iconRef.e(), Dp.h(8), 0.0F, 4, null);
        } else {
            u_2.a_2.a(scope.i(), scope.g().e(), 0.0F, 0.0F, 6, null);
        }
        u_2.a_2.a(scope.d(), scope.g().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(scope.h(), scope.g().d(), Dp.h(8), 0.0F, 4, null);
        // Width policy is set after all links, so it applies to the span between the linked edges.
        scope.l(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((e_2) p1);
        return Unit.INSTANCE;
    }
}
