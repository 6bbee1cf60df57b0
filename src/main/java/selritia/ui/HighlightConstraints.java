package selritia.ui;

import a3.Dimension;
import a3.VerticalAnchorable;

import l20.l_2;

import m20.t_2;
import m20.u_2;

import x10.i0_2;

/**
 * Constraint block for the timeline line, horizontally centred on the reference and running to the
 * parent's bottom.
 */
final class HighlightConstraints extends u_2 implements l_2 {
    final /* synthetic */ boolean $showDot;
    final /* synthetic */ a3.ConstrainedLayoutReference $reference;

    HighlightConstraints(boolean showDot, a3.ConstrainedLayoutReference reference) {
        super(1);
        this.$showDot = showDot;
        this.$reference = reference;
    }

    // Vertical line centred under the reference, stretching to the bottom of the parent
    public final void invoke(a3.ConstrainScope $this$constrainAs) {
        t_2.g($this$constrainAs, "$this$constrainAs");
        // When showDot is true the line starts 8 dp below the reference. When it is false it
        // starts at the parent's top edge.
        if (this.$showDot) {
            a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$reference.e(), x2.h_2.h(8), 0.0F, 4, null);
        } else {
            a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0F, 0.0F, 6, null);
        }
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.d(), $this$constrainAs.g().a(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.$reference.d(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), this.$reference.b(), 0.0F, 0.0F, 6, null);
        // The line fills the height its constraints allow.
        $this$constrainAs.l(Dimension.a_5.a());
    }

    @Override
    public Object invoke(Object scope) {
        invoke((a3.ConstrainScope) scope);
        return i0_2.a;
    }
}
