package ui.component;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block, shown as a shared singleton with no state: it ties the scope's getStart() and getTop()
 * anchors to the parent's getStart() and getTop() anchors with zero margins.
 */
final class ParentStartTopConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ParentStartTopConstraints INSTANCE = new ParentStartTopConstraints();

    ParentStartTopConstraints() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        // Mask 6 leaves both margin arguments at their defaults, so the literal 0.0f values are
        // placeholders.
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Unit invoke(ConstrainScope scope) {
        applyConstraints(scope);
        return Unit.INSTANCE;
    }
}
