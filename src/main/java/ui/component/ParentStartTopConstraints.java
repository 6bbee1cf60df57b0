package ui.component;

import a3.ConstrainScope;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block, shown as a shared singleton with no state: it ties the scope's h() and i()
 * anchors to the parent's d() and e() anchors with zero margins.
 */
final class ParentStartTopConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ParentStartTopConstraints INSTANCE = new ParentStartTopConstraints();

    ParentStartTopConstraints() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        // Mask 6 leaves both margin arguments at their defaults, so the literal 0.0f values are
        // placeholders.
        VerticalAnchorable.DefaultImpls.a(scope.h(), scope.g().d(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(scope.i(), scope.g().e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Unit invoke(ConstrainScope scope) {
        applyConstraints(scope);
        return Unit.INSTANCE;
    }
}
