/*
 * Constrains an element against its parent only. Its top pairs with the parent's top using the
 * topMargin given at construction, its end pairs with the parent's end using Dp.h(12), and its
 * width is set to fill to constraints. invoke casts the argument to ConstrainScope and returns
 * Unit.INSTANCE.
 */
package selritia.ui.component;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

final class BylineEndConstraints extends Lambda implements Function1 {
    /**
     * Passed directly as the value of the top pairing, without going through Dp.h like the other
     * values in these lambdas.
     */
    final float topMargin;

    BylineEndConstraints(float topMargin) {
        super(1);
        this.topMargin = topMargin;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().getTop(), topMargin, 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().getEnd(), Dp.h(12), 0.0F, 4, null);
        // No start pairing is set in this lambda; the end pairing above is the only horizontal one
        // it gives.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
