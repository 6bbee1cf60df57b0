package carousel.news;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Links its getBottom() side to the captured HorizontalAnchor anchor; horizontally it spans from the captured end
 * anchor to parent getEnd(), the reverse of the Start blocks.
 */
public final class BottomToAnchorBlock extends Lambda implements Function1 {
    final HorizontalAnchor $anchor;
    final VerticalAnchor $endAnchor;

    public BottomToAnchorBlock(HorizontalAnchor anchor, VerticalAnchor endAnchor) {
        super(1);
        this.$anchor = anchor;
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Uses getBottom(), where BottomToAnchorFixedBlock uses getTop(); those two blocks differ only in this
        // line.
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), this.$anchor, 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.$endAnchor, 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
