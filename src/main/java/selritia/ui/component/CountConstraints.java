/*
 * Stateless constraint lambda that links an element's end to the parent's end, its top and bottom
 * to the parent's top and bottom, and sets its width to match parent. The large item applies it to
 * the footer text.
 */
package selritia.ui.component;

import kotlin.Unit;

final class CountConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The lambda captures nothing, so this one instance serves every layout pass and every item.
     */
    public static final CountConstraints INSTANCE = new CountConstraints();

    CountConstraints() {
        super(1);
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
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
