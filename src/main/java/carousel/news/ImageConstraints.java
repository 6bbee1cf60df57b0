package carousel.news;

import x10.i0_2;

/**
 * Shared constraint block pinning the video box to the parent's top, start and end edges. It is
 * stateless, so a single instance is reused.
 */
final class ImageConstraints extends m20.u_2 implements l20.l_2 {
    public static final ImageConstraints INSTANCE = new ImageConstraints();

    ImageConstraints() {
        super(1);
    }

    public final void applyConstraints(a3.ConstrainScope $this$constrainAs) {
        m20.t_2.g($this$constrainAs, "$this$constrainAs");
        // The trailing 6 is a default mask, leaving margin and gone-margin at zero.
        a3.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0f, 0.0f, 6, null);
        a3.VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object $this$constrainAs) {
        applyConstraints((a3.ConstrainScope) $this$constrainAs);
        return i0_2.a;
    }
}
