package selritia.ui;

import a3.Dimension;
import a3.VerticalAnchorable;

import l20.l_2;

import m20.t_2;
import m20.u_2;

import x10.i0_2;

/**
 * The title sits labelOffset below the parent's top, 12 dp after the reference's end, and
 * stretches to the parent's end.
 */
final class LabelConstraints extends u_2 implements l_2 {
    final /* synthetic */ float $labelOffset;
    final /* synthetic */ a3.ConstrainedLayoutReference $reference;

    LabelConstraints(float labelOffset, a3.ConstrainedLayoutReference reference) {
        super(1);
        this.$labelOffset = labelOffset;
        this.$reference = reference;
    }

    public final void invoke(a3.ConstrainScope $this$constrainAs) {
        t_2.g($this$constrainAs, "$this$constrainAs");
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), this.$labelOffset, 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.$reference.b(), x2.h_2.h(12), 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0F, 0.0F, 6, null);
        // The width fills the space between the start and end constraints, so long titles wrap
        // instead of overflowing.
        $this$constrainAs.m(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object scope) {
        invoke((a3.ConstrainScope) scope);
        return i0_2.a;
    }
}
