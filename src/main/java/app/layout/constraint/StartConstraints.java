/*
 * Constraint block for one element placed after startRef in a Compose ConstraintLayout. Its start
 * follows startRef's end, its top and end are pinned to the parent, and its width fills the space
 * left between them. invoke casts its argument to ConstrainScope, delegates to applyConstraints
 * and returns Unit, as the Function1 contract requires.
 */
package app.layout.constraint;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference startRef;

    StartConstraints(ConstrainedLayoutReference startRef) {
        super(1);
        this.startRef = startRef;
    }

    @Override
    public Object invoke(Object scope) {
        this.applyConstraints((ConstrainScope)scope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Start is anchored to startRef's end rather than to the parent, so the element begins
        // exactly where startRef finishes.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.startRef.getEnd(), 0.0F, 0.0F, 6, (Object)null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, (Object)null);
        // End is bound to the parent's getEnd() anchor instead of a sibling reference.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, (Object)null);
        // Fill-to-constraints makes the width run from startRef's end to the parent's end.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
