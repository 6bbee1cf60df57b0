/*
 * Stateless constraint lambda that pins an element's start to the parent's start, its top and
 * bottom to the parent's top and bottom, and sets its width to match parent. The large item
 * applies it to the comment icon, whose reference CommentIconConstraints then uses to place the
 * count.
 */
package selritia.ui.component;

import kotlin.Unit;

final class HeaderConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The lambda captures nothing, so this single instance is reused for every icon.
     */
    public static final HeaderConstraints INSTANCE = new HeaderConstraints();

    HeaderConstraints() {
        super(1);
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getMatchParent());
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return Unit.INSTANCE;
    }
}
