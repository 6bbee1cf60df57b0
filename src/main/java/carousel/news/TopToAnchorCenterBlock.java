package carousel.news;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.ConstraintLayoutBaseScope.VerticalAnchor;
import m20.Intrinsics;
import m20.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Top follows the captured ConstrainedLayoutReference anchor's a() line; horizontally it spans from the captured end
 * anchor to parent b(), mirroring TopToAnchorBlock.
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
        Intrinsics.g($this$constrainAs, "$this$constrainAs");
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$anchor.a(), 0.0f, 0.0f, 6, null);
        // h() goes to the captured anchor and e() to parent b(), the reverse of TopToAnchorBlock.
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.$endAnchor, 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
