package carousel.news;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Lambda passed to constrainAs; pins the top to the parent's getTop() edge with a 16 margin and spans
 * from parent getStart() to the captured end anchor.
 */
public final class TopMarginConstrainBlock extends Lambda implements Function1 {
    final VerticalAnchor $endAnchor;

    public TopMarginConstrainBlock(VerticalAnchor endAnchor) {
        super(1);
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Mask 4 leaves the last float to its default; x2.h_2.h(16) supplies the margin here.
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), x2.h_2.h(16), 0.0f, 4, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.$endAnchor, 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        // Bridge for the generic Function1 call; the cast fails if the argument is not an ConstrainScope.
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
