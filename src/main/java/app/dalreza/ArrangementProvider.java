/*
 * A reusable constraint block for a ConstraintLayout child. It links the child's top to the
 * parent's top and its start and end to the parent's start and end, then sets its width to 90
 * percent. It holds no fields, so the single INSTANCE can be shared.
 */
package app.dalreza;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ArrangementProvider extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ArrangementProvider INSTANCE = new ArrangementProvider();

    ArrangementProvider() {
        super(1);
    }

    public final Unit invoke(ConstrainScope constraintAs) {
        Intrinsics.checkNotNullParameter(constraintAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constraintAs.getTop(), constraintAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constraintAs.getEnd(), constraintAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constraintAs.getStart(), constraintAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        // Percent widths are resolved against the parent, so on a 400-pixel-wide parent the child
        // gets 360.
        constraintAs.setWidth(Dimension.Companion.percent(0.9f));
        return Unit.INSTANCE;
    }
}
