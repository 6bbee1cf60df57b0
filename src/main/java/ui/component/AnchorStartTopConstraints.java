package ui.component;

import a3.e_2;
import a3.f_2;
import a3.u_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block holding one reference. It is built per anchor, so a block made for one anchor
 * must not be reused for another.
 */
final class AnchorStartTopConstraints extends Lambda<Unit> implements Function1<e_2, Unit> {
    final f_2 anchor;

    AnchorStartTopConstraints(f_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(e_2 scope) {
        z_2.a_2.a(scope.h(), anchor.d(), 0.0f, 0.0f, 6, null);
        // The scope's d() is tied to the anchor's a(), which places this element after the anchor
        // instead of aligning it with the anchor.
        u_2.a_2.a(scope.d(), anchor.a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Unit invoke(e_2 scope) {
        applyConstraints(scope);
        return Unit.INSTANCE;
    }
}
