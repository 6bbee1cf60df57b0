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
 * Constrains the receiver before endRef horizontally, with top and start anchored to the parent.
 */
final class EndConstraints extends Lambda implements Function1{
    final f_2 endRef;

    EndConstraints(f_2 endRef) {
        super(1);
        this.endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        this.applyConstraints((e_2)scope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Only the top is constrained vertically; no bottom link is set, unlike the start-and-end
        // variant.
        u_2.a_2.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0F, 0.0F, 6, (Object)null);
        z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0F, 0.0F, 6, (Object)null);
        // End is tied to endRef's d() anchor, the same anchor the two-reference variant uses.
        z_2.a_2.a($this$constrainAs.e(), this.endRef.d(), 0.0F, 0.0F, 6, (Object)null);
        $this$constrainAs.m(s_2.a_5.a());
    }
}
