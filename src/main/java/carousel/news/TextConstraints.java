/*
 * Anchors a constrained item's bottom and start edges to the bottom and start of the given
 * reference. NewsItemContent uses it to place the overlay at the image's bottom-start corner.
 */
package carousel.news;

import kotlin.Unit;

final class TextConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final androidx.constraintlayout.compose.ConstrainedLayoutReference reference;

    TextConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Only bottom and start are linked, so the item's top and end follow from its own size.
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), this.reference.getBottom(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.reference.getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object $this$constrainAs) {
        applyConstraints((androidx.constraintlayout.compose.ConstrainScope) $this$constrainAs);
        return Unit.INSTANCE;
    }
}
