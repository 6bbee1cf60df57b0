package carousel.news;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Top follows the captured ConstrainedLayoutReference anchor's getBottom() line; horizontally it spans from the captured end
 * anchor to parent getEnd(), mirroring TopToAnchorBlock.
 */
public final class TopToAnchorCenterBlock extends Lambda implements Function1 {
    final ConstrainedLayoutReference $anchor;
    final VerticalAnchor $endAnchor;

    public TopToAnchorCenterBlock(ConstrainedLayoutReference anchor, VerticalAnchor endAnchor) {
        super(1);
        this.$anchor = anchor;
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), this.$anchor.getBottom(), 0.0f, 0.0f, 6, null);
        // getStart() goes to the captured anchor and getEnd() to parent getEnd(), the reverse of TopToAnchorBlock.
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.$endAnchor, 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
