/*
 * Function1 over ConstrainScope whose typed invoke sets three edges in one pass, while the Object
 * overload casts and returns Unit.INSTANCE. Only the end edge depends on the caller, through the
 * single anchor given to the constructor.
 */
package carousel.news;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Same spans as TopMarginConstrainBlock but with no top margin: top meets parent getTop() directly,
 * spanning parent getStart() to the captured end anchor.
 */
public final class TopConstrainBlock extends Lambda implements Function1 {
    /**
     * Sole captured value; decides where the element's end edge goes.
     */
    final VerticalAnchor $endAnchor;

    public TopConstrainBlock(VerticalAnchor endAnchor) {
        super(1);
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Both float arguments are 0.0f, whereas TopMarginConstrainBlock passes a computed value
        // here; no bottom edge is set in this block.
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.$endAnchor, 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        // Result is always Unit.INSTANCE once the cast succeeds.
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
