package carousel.news;

import a3.ConstrainScope;
import a3.ConstraintLayoutBaseScope.VerticalAnchor;
import m20.Intrinsics;
import m20.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Top pinned to parent e() with a 16 margin like TopMarginConstrainBlock, but spanning from the
 * captured end anchor to parent b() instead.
 */
public final class TopMarginCenterBlock extends Lambda implements Function1 {
    final VerticalAnchor $endAnchor;

    public TopMarginCenterBlock(VerticalAnchor endAnchor) {
        super(1);
        this.$endAnchor = endAnchor;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.g($this$constrainAs, "$this$constrainAs");
        // Mask 4 defaults only the last float, so the x2.h_2.h(16) margin takes effect.
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), x2.h_2.h(16), 0.0f, 4, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.$endAnchor, 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
