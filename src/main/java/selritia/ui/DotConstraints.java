package selritia.ui;

import a3.VerticalAnchorable;

import l20.l_2;

import m20.t_2;
import m20.u_2;

import x10.i0_2;

/**
 * Places the dot 11 dp from the parent's start edge and vertically centred on the referenced
 * title.
 */
final class DotConstraints extends u_2 implements l_2 {
    final /* synthetic */ a3.ConstrainedLayoutReference $reference;

    DotConstraints(a3.ConstrainedLayoutReference reference) {
        super(1);
        this.$reference = reference;
    }

    public final void invoke(a3.ConstrainScope $this$constrainAs) {
        t_2.g($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), $this$constrainAs.g().d(), x2.h_2.h(11), 0.0F, 4, null);
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$reference.e(), 0.0F, 0.0F, 6, null);
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.d(), this.$reference.a(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((a3.ConstrainScope) scope);
        return i0_2.a;
    }
}
