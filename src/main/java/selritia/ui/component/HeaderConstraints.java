package selritia.ui.component;

import x10.i0_2;

/**
 * Constraints for the comment icon: start, top and bottom edges linked to the parent, with the
 * width sized to wrap its content.
 */
final class HeaderConstraints extends m20.u_2 implements l20.l_2 {
    public static final HeaderConstraints INSTANCE = new HeaderConstraints();

    HeaderConstraints() {
        super(1);
    }

    public final void constrain(a3.ConstrainScope constrainAs) {
        m20.t_2.g(constrainAs, "$this$constrainAs");
        a3.VerticalAnchorable.DefaultImpls.a(constrainAs.h(), constrainAs.g().d(), 0.0F, 0.0F, 6, null);
        a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.g().e(), 0.0F, 0.0F, 6, null);
        a3.HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.g().a(), 0.0F, 0.0F, 6, null);
        constrainAs.m(a3.Dimension.a_5.b());
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((a3.ConstrainScope) receiver);
        return i0_2.a;
    }
}
