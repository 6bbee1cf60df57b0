package ui.component;

import a3.e_2;
import a3.u_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block, shown as a shared singleton with no state: it ties the scope's h() and i()
 * anchors to the parent's d() and e() anchors with zero margins.
 */
final class ParentStartTopConstraints extends Lambda<Unit> implements Function1<e_2, Unit> {
    public static final ParentStartTopConstraints INSTANCE = new ParentStartTopConstraints();

    ParentStartTopConstraints() {
        super(1);
    }

    public final void applyConstraints(e_2 scope) {
        // Mask 6 leaves both margin arguments at their defaults, so the literal 0.0f values are
        // placeholders.
        z_2.a_2.a(scope.h(), scope.g().d(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(scope.i(), scope.g().e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Unit invoke(e_2 scope) {
        applyConstraints(scope);
        return Unit.INSTANCE;
    }
}
