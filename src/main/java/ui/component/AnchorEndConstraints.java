package ui.component;

import a3.e_2;
import a3.f_2;
import a3.s_2;
import a3.u_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block placing an element relative to an anchor while also pinning its e() side to the
 * parent's b() side.
 */
final class AnchorEndConstraints extends Lambda<Unit> implements Function1<e_2, Unit> {
    final f_2 anchor;

    AnchorEndConstraints(f_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(e_2 scope) {
        u_2.a_2.a(scope.i(), anchor.e(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.e(), scope.g().b(), 0.0f, 0.0f, 6, null);
        // Mask 4 keeps the 16 dp margin and defaults only the gone-margin.
        z_2.a_2.a(scope.h(), anchor.b(), x2.h_2.h(16), 0.0f, 4, null);
        // The sizing rule is set after the links, so it uses both horizontal anchors.
        scope.m(s_2.a_5.a());
    }

    @Override
    public Unit invoke(e_2 scope) {
        applyConstraints(scope);
        return Unit.INSTANCE;
    }
}
