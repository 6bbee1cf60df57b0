package carousel.news;

import x10.i0_2;

/**
 * Places the overlay so its bottom aligns to the reference's bottom and its start to the
 * reference's start, which lays it over the image corner.
 */
final class TextConstraints extends m20.u_2 implements l20.l_2 {
    final a3.ConstrainedLayoutReference reference;

    TextConstraints(a3.ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyConstraints(a3.ConstrainScope $this$constrainAs) {
        m20.t_2.g($this$constrainAs, "$this$constrainAs");
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.d(), this.reference.a(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.reference.d(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object $this$constrainAs) {
        applyConstraints((a3.ConstrainScope) $this$constrainAs);
        return i0_2.a;
    }
}
