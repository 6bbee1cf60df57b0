package app.recipe.ingredients;

import a3.e_2;
import a3.f_2;
import a3.z_2;

import l20.l_2;

import m20.t_2;
import m20.u_2;

import x10.i0_2;

// Pins start to the parent, the top to the bottom of the anchor and the bottom to the parent.
final class ContentConstrainer extends u_2 implements l_2 {
    final f_2 anchor;

    ContentConstrainer(f_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * The top is tied to the anchor's bottom and the bottom to the parent's bottom, so this
     * element fills the space under the anchor.
     */
    public final void constrainContent(e_2 $this$constrainAs) {
        t_2.g($this$constrainAs, "$this$constrainAs");
        z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0f, 0.0f, 6, null);
        a3.u_2.a_2.a($this$constrainAs.i(), this.anchor.a(), 0.0f, 0.0f, 6, null);
        a3.u_2.a_2.a($this$constrainAs.d(), $this$constrainAs.g().a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        constrainContent((e_2) p1);
        return i0_2.a;
    }
}
