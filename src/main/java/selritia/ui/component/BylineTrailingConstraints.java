/*
 * Places an element under a captured reference. Its top pairs with the anchor's bottom, its start
 * with the anchor's start, and its end with the parent's end, each with 0.0F. Width fills to
 * constraints, so the element runs from where the anchor starts to the parent's end.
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
final class BylineTrailingConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    BylineTrailingConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Pairing with the anchor's bottom rather than its top is what puts the element below the
        // anchor instead of level with it.
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), anchor.getBottom(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), anchor.getStart(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // The filled width is the span between the anchor's start and the parent's end given by
        // the two pairings above.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
