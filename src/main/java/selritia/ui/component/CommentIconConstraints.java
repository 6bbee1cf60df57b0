/*
 * Constraint lambda that places an element right after a captured reference: its start links to
 * that reference's end, its bottom to the parent's bottom, and its width is set to match parent.
 * The large item builds one for the icon reference and applies it to the comment count text.
 */
package selritia.ui.component;

import kotlin.Unit;

final class CommentIconConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Reference whose end edge the constrained element starts from; it is fixed at construction
     * and shared by every call.
     */
    final androidx.constraintlayout.compose.ConstrainedLayoutReference $headerAnchor;

    CommentIconConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
        super(1);
        $headerAnchor = anchor;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), $headerAnchor.getEnd(), 0.0F, 0.0F, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getMatchParent());
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return Unit.INSTANCE;
    }
}
