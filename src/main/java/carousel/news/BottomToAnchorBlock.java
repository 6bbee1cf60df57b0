package carousel.news;

import a3.e_2;
import a3.i_2.b_2;
import a3.i_2.c_2;
import m20.Intrinsics;
import m20.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/**
 * Links its d() side to the captured b_2 anchor; horizontally it spans from the captured end
 * anchor to parent b(), the reverse of the Start blocks.
 */
final class BottomToAnchorBlock extends Lambda implements Function1 {
    final b_2 $anchor;
    final c_2 $endAnchor;

    BottomToAnchorBlock(b_2 anchor, c_2 endAnchor) {
        super(1);
        this.$anchor = anchor;
        this.$endAnchor = endAnchor;
    }

    public final void invoke(e_2 $this$constrainAs) {
        Intrinsics.g($this$constrainAs, "$this$constrainAs");
        // Uses d(), where BottomToAnchorFixedBlock uses i(); those two blocks differ only in this
        // line.
        a3.u_2.a_2.a($this$constrainAs.d(), this.$anchor, 0.0f, 0.0f, 6, null);
        a3.z_2.a_2.a($this$constrainAs.h(), this.$endAnchor, 0.0f, 0.0f, 6, null);
        a3.z_2.a_2.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((e_2) p1);
        return Unit.INSTANCE;
    }
}
