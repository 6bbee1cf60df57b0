/*
 * A one-argument Kotlin lambda that takes a ConstrainScope: the typed invoke does all the work and
 * the Object overload only adapts the generic Function1 call. Both captured anchors are set once
 * in the constructor and are reused unchanged on every invocation, so each call passes the same
 * targets for the same three edges.
 */
package carousel.news;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Links getBottom() to the captured HorizontalAnchor anchor and spans from parent getStart() to the captured end anchor;
 * differs from StartToAnchorFixedBlock only in using getBottom().
 */
public final class StartToAnchorBlock extends Lambda implements Function1 {
    /**
     * Target for the element's bottom edge; final, so it cannot be swapped after construction.
     */
    final HorizontalAnchor $anchor;
    final VerticalAnchor $endAnchor;

    public StartToAnchorBlock(HorizontalAnchor anchor, VerticalAnchor endAnchor) {
        // Arity 1 matches the single ConstrainScope parameter of invoke.
        super(1);
        this.$anchor = anchor;
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        // Throws before any edge call runs, so a null scope never gets a partial set of
        // constraints.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), this.$anchor, 0.0f, 0.0f, 6, null);
        // Start goes to the parent's start, so the element's horizontal extent is bounded by the
        // parent on one side and $endAnchor on the other.
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.$endAnchor, 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException for any other argument type; Unit.INSTANCE is returned only
        // after the typed call succeeds.
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
