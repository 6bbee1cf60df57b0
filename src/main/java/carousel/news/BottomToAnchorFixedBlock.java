package carousel.news;

import a3.ConstrainScope;
import a3.ConstraintLayoutBaseScope.HorizontalAnchor;
import a3.ConstraintLayoutBaseScope.VerticalAnchor;
import m20.Intrinsics;
import m20.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Identical to BottomToAnchorBlock except that i(), not d(), is linked to the HorizontalAnchor anchor; both
 * span from the captured end anchor to parent b().
 */
public final class BottomToAnchorFixedBlock extends Lambda implements Function1 {
    final HorizontalAnchor $anchor;
    final VerticalAnchor $endAnchor;

    public BottomToAnchorFixedBlock(HorizontalAnchor anchor, VerticalAnchor endAnchor) {
        super(1);
        this.$anchor = anchor;
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.g($this$constrainAs, "$this$constrainAs");
        // i() here, not d(), is the sole difference from BottomToAnchorBlock.
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$anchor, 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.$endAnchor, 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
