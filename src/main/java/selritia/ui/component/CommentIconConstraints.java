package selritia.ui.component;

import x10.i0_2;

/**
 * Constraints for the comment count: start linked to the icon's end, bottom to the parent's
 * bottom, with width wrapping the text.
 */
final class CommentIconConstraints extends m20.u_2 implements l20.l_2 {
    /**
     * Reference to the icon whose end edge sets where the count starts.
     */
    final a3.ConstrainedLayoutReference $headerAnchor;

    CommentIconConstraints(a3.ConstrainedLayoutReference anchor) {
        super(1);
        $headerAnchor = anchor;
    }

    public final void constrain(a3.ConstrainScope constrainAs) {
        m20.t_2.g(constrainAs, "$this$constrainAs");
        a3.VerticalAnchorable.DefaultImpls.a(constrainAs.h(), $headerAnchor.b(), 0.0F, 0.0F, 6, null);
        a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.g().a(), 0.0F, 0.0F, 6, null);
        constrainAs.m(a3.Dimension.a_5.b());
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((a3.ConstrainScope) receiver);
        return i0_2.a;
    }
}
