package ui.component;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.Dimension;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block placing an element relative to an anchor while also pinning its e() side to the
 * parent's b() side.
 */
final class AnchorEndConstraints extends Lambda<Unit> implements l20.l_2<ConstrainScope, Unit> {
    final ConstrainedLayoutReference anchor;

    AnchorEndConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(ConstrainScope scope) {
        HorizontalAnchorable.DefaultImpls.a(scope.i(), anchor.e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.e(), scope.g().b(), 0.0f, 0.0f, 6, null);
        // Mask 4 keeps the 16 dp margin and defaults only the gone-margin.
        VerticalAnchorable.DefaultImpls.a(scope.h(), anchor.b(), x2.h_2.h(16), 0.0f, 4, null);
        // The sizing rule is set after the links, so it uses both horizontal anchors.
        scope.m(Dimension.a_5.a());
    }

    @Override
    public Unit invoke(ConstrainScope scope) {
        applyConstraints(scope);
        return Unit.INSTANCE;
    }
}
