package selritia.ui;

import a3.Dimension;
import a3.VerticalAnchorable;

import l20.l_2;

import m20.t_2;
import m20.u_2;

import x10.i0_2;

/**
 * The subtitle goes under the referenced title and is start-aligned with it.
 */
final class TextConstraints extends u_2 implements l_2 {
    final /* synthetic */ a3.ConstrainedLayoutReference $reference;
    final /* synthetic */ String $subtitle;

    TextConstraints(a3.ConstrainedLayoutReference reference, String subtitle) {
        super(1);
        this.$reference = reference;
        this.$subtitle = subtitle;
    }

    public final void invoke(a3.ConstrainScope $this$constrainAs) {
        t_2.g($this$constrainAs, "$this$constrainAs");
        // The 8 dp gap is dropped for an empty subtitle so an absent subtitle adds no vertical
        // space.
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$reference.a(), x2.h_2.h(this.$subtitle.length() == 0 ? 0 : 8), 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.$reference.d(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.m(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object scope) {
        invoke((a3.ConstrainScope) scope);
        return i0_2.a;
    }
}
