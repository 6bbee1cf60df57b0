/*
 * Function1 over ConstrainScope: the typed invoke pairs the top with the parent's top using a
 * computed margin argument, the start with the captured anchor and the end with the parent's end.
 * The Object overload only casts its argument and returns Unit.INSTANCE.
 */
package carousel.news;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Top pinned to parent getTop() with a 16 margin like TopMarginConstrainBlock, but spanning from the
 * captured end anchor to parent getEnd() instead.
 */
public final class TopMarginCenterBlock extends Lambda implements Function1 {
    /**
     * Bounds the element's start edge, whereas in TopMarginConstrainBlock the same kind of anchor
     * bounds the end.
     */
    final VerticalAnchor $endAnchor;

    public TopMarginCenterBlock(VerticalAnchor endAnchor) {
        super(1);
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The only call here with a nonzero second argument, computed from 16 by x2.h_2.h on every
        // invocation; its trailing 4 differs from the 6 on the other two calls.
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), x2.h_2.h(16), 0.0f, 4, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.$endAnchor, 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast fails for anything that is not a ConstrainScope.
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
