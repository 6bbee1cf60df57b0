/*
 * Constrains an element between a captured reference and the parent's end. Its top pairs with the
 * parent's top using topMargin, its start pairs with the anchor's end using Dp.h(12), and its end
 * pairs with the parent's end. Width is set to fill to constraints, so with both horizontal sides
 * anchored it spans the space from the anchor's end to the parent's end.
 */
package selritia.ui.component;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

final class BylineEndTopConstraints extends Lambda implements Function1 {
    final float topMargin;
    /**
     * Only its end is read, as the target of the element's start pairing.
     */
    final ConstrainedLayoutReference anchor;

    BylineEndTopConstraints(float topMargin, ConstrainedLayoutReference anchor) {
        super(1);
        this.topMargin = topMargin;
        this.anchor = anchor;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().getTop(), topMargin, 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), anchor.getEnd(), Dp.h(12), 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // Fill to constraints uses the span between the start and end pairings set just above, so
        // both must stay in place for the width to resolve.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
