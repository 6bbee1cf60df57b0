/*
 * Builds the constraint block for one ConstraintLayout child. applyConstraints passes three pairs
 * to the anchor helpers: the child's start with the parent's start, its end with the captured
 * reference's start, and its top with the parent's top. It then sets the width to fill the space
 * those constraints leave.
 */
package app.dalreza;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainBelowReference extends Lambda implements Function1 {
    /**
     * Sibling whose start is paired with this child's end. It is read on every applyConstraints
     * call.
     */
    final androidx.constraintlayout.compose.ConstrainedLayoutReference reference;

    ConstrainBelowReference(androidx.constraintlayout.compose.ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope constrainScope) {
        // Throws on a null scope before any anchor is touched.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        // Only this link carries a gap, the fixed x2.h_2.h(16). The H and WithOffset variants pass
        // their constructor value here instead.
        VerticalAnchorable.DefaultImpls.a(constrainScope.getEnd(), this.reference.getStart(), x2.h_2.h(16), 0.0f, 4, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the erased argument, so anything but a ConstrainScope fails with
        // ClassCastException.
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
