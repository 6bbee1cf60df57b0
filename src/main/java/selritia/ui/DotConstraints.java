package selritia.ui;

import a3.z_2;

import l20.l_2;

import m20.t_2;
import m20.u_2;

import x10.i0_2;

/**
 * Places the dot 11 dp from the parent's start edge and vertically centred on the referenced
 * title.
 */
final class DotConstraints extends u_2 implements l_2 {
    final /* synthetic */ a3.f_2 $reference;

    DotConstraints(a3.f_2 reference) {
        super(1);
        this.$reference = reference;
    }

    public final void invoke(a3.e_2 $this$constrainAs) {
        t_2.g($this$constrainAs, "$this$constrainAs");
        z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.g().d(), x2.h_2.h(11), 0.0F, 4, null);
        a3.u_2.a_2.a($this$constrainAs.i(), this.$reference.e(), 0.0F, 0.0F, 6, null);
        a3.u_2.a_2.a($this$constrainAs.d(), this.$reference.a(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((a3.e_2) scope);
        return i0_2.a;
    }
}
