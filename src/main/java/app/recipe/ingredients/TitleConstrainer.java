package app.recipe.ingredients;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.VerticalAnchorable;

import l20.l_2;

import m20.t_2;
import m20.u_2;

import x10.i0_2;

// Pins start and top to the parent and the bottom to the top of the anchor.
final class TitleConstrainer extends u_2 implements l_2 {
    final ConstrainedLayoutReference anchor;

    TitleConstrainer(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * The start edge uses the parent's start, the top the parent's top and the bottom the anchor's
     * top, so the title sits above the anchor.
     */
    public final void constrainTitle(ConstrainScope $this$constrainAs) {
        t_2.g($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0f, 0.0f, 6, null);
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0f, 0.0f, 6, null);
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.d(), this.anchor.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        constrainTitle((ConstrainScope) p1);
        return i0_2.a;
    }
}
