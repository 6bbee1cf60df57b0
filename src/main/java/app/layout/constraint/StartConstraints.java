package app.layout.constraint;

import a3.e_2;
import a3.f_2;
import a3.s_2;
import a3.u_2;
import a3.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constrains the receiver after startRef horizontally, and top and end to the parent.
 */
final class StartConstraints extends Lambda implements Function1 {
    final f_2 startRef;

    StartConstraints(f_2 startRef) {
        super(1);
        this.startRef = startRef;
    }

    @Override
    public Object invoke(Object scope) {
        this.applyConstraints((e_2)scope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Same start link as the two-reference variant; the 6 mask keeps the float arguments at
        // their defaults.
        z_2.a_2.a($this$constrainAs.h(), this.startRef.b(), 0.0F, 0.0F, 6, (Object)null);
        u_2.a_2.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0F, 0.0F, 6, (Object)null);
        // End is bound to the parent's b() anchor instead of a sibling reference.
        z_2.a_2.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0F, 0.0F, 6, (Object)null);
        $this$constrainAs.m(s_2.a_5.a());
    }
}
