/*
 * Applies the same three anchor pairings as BylineCenterConstraints, reached the same way through
 * invoke. The element's start goes with the parent's start using Dp.h(0.5F), and its top and
 * bottom go with the captured anchor's top and bottom using 0.0F. invoke casts its argument to
 * ConstrainScope and returns Unit.INSTANCE.
 */
package selritia.ui.component;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import x2.Dp;

final class BylineCenterFallbackConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    BylineCenterFallbackConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(ConstrainScope scope) {
        // Rejects a null scope before any anchor is read.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), scope.getParent().getStart(), Dp.h(0.5F), 0.0F, 4, null);
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), anchor.getTop(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(scope.getBottom(), anchor.getBottom(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
