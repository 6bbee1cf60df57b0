package ui.component;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block holding one reference. It is built per anchor, so a block made for one anchor
 * must not be reused for another.
 */
final class AnchorStartTopConstraints extends Lambda<Unit> implements kotlin.jvm.functions.Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference anchor;

    AnchorStartTopConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(ConstrainScope scope) {
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), anchor.getStart(), 0.0f, 0.0f, 6, null);
        // The scope's getBottom() is tied to the anchor's getBottom(), which places this element after the anchor
        // instead of aligning it with the anchor.
        HorizontalAnchorable.DefaultImpls.a(scope.getBottom(), anchor.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Unit invoke(ConstrainScope scope) {
        applyConstraints(scope);
        return Unit.INSTANCE;
    }
}
