package carousel.news;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Pins the top to the captured ConstrainedLayoutReference anchor's getBottom() line rather than the parent, and spans from parent
 * getStart() to the captured end anchor.
 */
public final class TopToAnchorBlock extends Lambda implements Function1 {
    final ConstrainedLayoutReference $anchor;
    final VerticalAnchor $endAnchor;

    public TopToAnchorBlock(ConstrainedLayoutReference anchor, VerticalAnchor endAnchor) {
        super(1);
        this.$anchor = anchor;
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // $anchor.getBottom() is read on each invocation, not captured at construction.
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), this.$anchor.getBottom(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.$endAnchor, 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
