/*
 * Constraint lambda for one layout child. applyConstraints pairs the scope's top with the anchor's
 * top and its start with the anchor's end, alongside the parent-end pairing. It then sets the
 * width to the fill-to-constraints dimension, so the child spans the room between those anchors;
 * invoke forwards to it.
 */
package ui.component;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block placing an element relative to an anchor while also pinning its getEnd() side to the
 * parent's getEnd() side.
 */
final class AnchorEndConstraints extends Lambda<Unit> implements kotlin.jvm.functions.Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference anchor;

    AnchorEndConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(ConstrainScope scope) {
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), anchor.getTop(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Unlike the zero-margin calls, this one passes the margin x2.h_2.h(16) and a mask of 4
        // instead of 6, so bit 1 is clear.
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), anchor.getEnd(), x2.h_2.h(16), 0.0f, 4, null);
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Unit invoke(ConstrainScope scope) {
        applyConstraints(scope);
        return Unit.INSTANCE;
    }
}
