/*
 * A constraint block that positions a child against the element in refs. The child's start lines
 * up with that element's start and its bottom with that element's bottom, with 0 for both float
 * arguments. Each instance is bound to the one reference given to its constructor, and no width or
 * top link is set.
 */
package app.dalreza;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlaceholderLambda extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference refs;

    PlaceholderLambda(ConstrainedLayoutReference refs) {
        super(1);
        this.refs = refs;
    }

    public final Unit invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), refs.getStart(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), refs.getBottom(), 0.0f, 0.0f, 6, null);
        return Unit.INSTANCE;
    }
}
