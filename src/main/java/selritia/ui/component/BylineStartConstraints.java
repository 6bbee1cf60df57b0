/*
 * Lays an element down the parent's start side. It pairs the element's bottom with the parent's
 * bottom, and its start with the parent's start using Dp.h(8). Its top pairs with iconRef's top or
 * with the parent's top, depending on showIcon. Height is set to fill to constraints, so the
 * element stretches from whichever top was chosen down to the parent's bottom.
 */
package selritia.ui.component;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

final class BylineStartConstraints extends Lambda implements Function1 {
    /**
     * Fixed at construction; it decides which top pairing applyConstraints uses each time it runs.
     */
    final boolean showIcon;
    /**
     * Read only when showIcon is true.
     */
    final ConstrainedLayoutReference iconRef;

    BylineStartConstraints(boolean showIcon, ConstrainedLayoutReference iconRef) {
        super(1);
        this.showIcon = showIcon;
        this.iconRef = iconRef;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // With showIcon true the top pairs with iconRef's top using Dp.h(8); with false, iconRef
        // is not read and the top pairs with the parent's top at 0.0F.
        if (showIcon) {
            HorizontalAnchorable.DefaultImpls.a(scope.getTop(), iconRef.getTop(), Dp.h(8), 0.0F, 4, null);
        } else {
            HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        }
        HorizontalAnchorable.DefaultImpls.a(scope.getBottom(), scope.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), scope.getParent().getStart(), Dp.h(8), 0.0F, 4, null);
        // Fill to constraints relies on both vertical pairings above, so removing either leaves
        // the height without a span to fill.
        scope.setHeight(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
