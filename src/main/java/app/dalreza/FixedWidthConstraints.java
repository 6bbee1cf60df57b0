/*
 * Constrains a ConstraintLayout child to the parent's top-end corner, with a width of
 * widthFraction of the parent. HorizontalCalviNexValsaRaItem applies it to the image box and
 * rebuilds it when change1's imageWidthFraction field equals 32 or the slot is empty.
 */
package app.dalreza;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class FixedWidthConstraints extends Lambda implements Function1 {
    final float widthFraction;

    FixedWidthConstraints(float widthFraction) {
        super(1);
        this.widthFraction = widthFraction;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // Dimension.percent takes a fraction: the item's default 0.3f in a 400-pixel-wide layout
        // gives a 120-pixel child.
        constrainScope.setWidth(Dimension.Companion.percent(this.widthFraction));
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
