/*
 * Pins a constrained item to its parent's top, start and end edges and leaves its bottom
 * unconstrained, so the item's own height decides where it ends. NewsItemContent applies the
 * shared INSTANCE to the video box.
 */
package carousel.news;

import kotlin.Unit;

final class ImageConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ImageConstraints INSTANCE = new ImageConstraints();

    ImageConstraints() {
        super(1);
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object $this$constrainAs) {
        // Casts the untyped argument to ConstrainScope; any other type throws ClassCastException.
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) $this$constrainAs);
        return Unit.INSTANCE;
    }
}
