package carousel.news;

import a3.e_2;
import a3.i_2.b_2;
import a3.i_2.c_2;
import m20.Intrinsics;
import m20.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Same as StartToAnchorBlock except that i() is linked to the b_2 anchor; the span still runs from
 * parent d() to the captured end anchor.
 */
final class StartToAnchorFixedBlock extends Lambda implements Function1 {
    final b_2 $anchor;
    final c_2 $endAnchor;

    StartToAnchorFixedBlock(b_2 anchor, c_2 endAnchor) {
        super(1);
        this.$anchor = anchor;
        this.$endAnchor = endAnchor;
    }

    public final void invoke(e_2 $this$constrainAs) {
        Intrinsics.g($this$constrainAs, "$this$constrainAs");
        // i() rather than d() is the only change from StartToAnchorBlock.
        a3.u_2.a_2.a($this$constrainAs.i(), this.$anchor, 0.0f, 0.0f, 6, null);
        a3.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0f, 0.0f, 6, null);
        a3.z_2.a_2.a($this$constrainAs.e(), this.$endAnchor, 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((e_2) p1);
        return Unit.INSTANCE;
    }
}
