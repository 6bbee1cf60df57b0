package carousel.news;

import a3.e_2;
import a3.f_2;
import a3.i_2.c_2;
import m20.Intrinsics;
import m20.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Pins the top to the captured f_2 anchor's a() line rather than the parent, and spans from parent
 * d() to the captured end anchor.
 */
final class TopToAnchorBlock extends Lambda implements Function1 {
    final f_2 $anchor;
    final c_2 $endAnchor;

    TopToAnchorBlock(f_2 anchor, c_2 endAnchor) {
        super(1);
        this.$anchor = anchor;
        this.$endAnchor = endAnchor;
    }

    public final void invoke(e_2 $this$constrainAs) {
        Intrinsics.g($this$constrainAs, "$this$constrainAs");
        // $anchor.a() is read on each invocation, not captured at construction.
        a3.u_2.a_2.a($this$constrainAs.i(), this.$anchor.a(), 0.0f, 0.0f, 6, null);
        a3.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0f, 0.0f, 6, null);
        a3.z_2.a_2.a($this$constrainAs.e(), this.$endAnchor, 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((e_2) p1);
        return Unit.INSTANCE;
    }
}
