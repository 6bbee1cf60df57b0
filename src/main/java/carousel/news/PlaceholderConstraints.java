package carousel.news;

import x10.i0_2;

/**
 * Stateless constraints for the image placeholder, pinned to the parent's top, start and end. It
 * matches the video box, so the two alternate in the same slot.
 */
final class PlaceholderConstraints extends m20.u_2 implements l20.l_2 {
    public static final PlaceholderConstraints INSTANCE = new PlaceholderConstraints();

    PlaceholderConstraints() {
        super(1);
    }

    public final void applyConstraints(a3.ConstrainScope $this$constrainAs) {
        m20.t_2.g($this$constrainAs, "$this$constrainAs");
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
