/*
 * A constraint block that places a child under the element in refs. Its top links to that
 * element's bottom and its bottom to the parent's bottom. Its start and end follow that element's
 * start and end, and its width is set to 80 percent.
 */
package app.dalreza;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TitleLambda extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference refs;

    TitleLambda(ConstrainedLayoutReference refs) {
        super(1);
        this.refs = refs;
    }

    public final Unit invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), refs.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), refs.getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), refs.getEnd(), 0.0f, 0.0f, 6, null);
        // The percent is taken from the parent, not from refs. On a 400-pixel parent the child is
        // 320 wide even when refs is narrower.
        constrainAs.setWidth(Dimension.Companion.percent(0.8f));
        return Unit.INSTANCE;
    }
}
