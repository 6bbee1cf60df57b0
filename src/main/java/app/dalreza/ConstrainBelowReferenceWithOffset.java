/*
 * Constraint block with the same links as ConstrainBelowReferenceH. The child's start and top are
 * paired with the parent's. Its end is paired with the reference's start, using the constructor's
 * offset as the gap. Its width fills what those constraints leave.
 */
package app.dalreza;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainBelowReferenceWithOffset extends Lambda implements Function1 {
    /**
     * Gap for the end link. It is declared before reference, but the constructor sets reference
     * first, which has no effect on behaviour.
     */
    final float offset;
    final androidx.constraintlayout.compose.ConstrainedLayoutReference reference;

    ConstrainBelowReferenceWithOffset(androidx.constraintlayout.compose.ConstrainedLayoutReference reference, float offset) {
        super(1);
        this.reference = reference;
        this.offset = offset;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainScope) {
        // Null scope throws here, so no partial constraint set is applied.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        // The offset value is passed unchanged, e.g. 12f gives a gap of 12 in the helper's units.
        VerticalAnchorable.DefaultImpls.a(constrainScope.getEnd(), this.reference.getStart(), this.offset, 0.0f, 4, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the argument to ConstrainScope, delegates, and returns Unit.
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
