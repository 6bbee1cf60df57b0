package carousel.news;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.ConstraintLayoutBaseScope.VerticalAnchor;
import m20.Intrinsics;
import m20.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Pins the top to the captured ConstrainedLayoutReference anchor's a() line rather than the parent, and spans from parent
 * d() to the captured end anchor.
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
        Intrinsics.g($this$constrainAs, "$this$constrainAs");
        // $anchor.a() is read on each invocation, not captured at construction.
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$anchor.a(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), this.$endAnchor, 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
