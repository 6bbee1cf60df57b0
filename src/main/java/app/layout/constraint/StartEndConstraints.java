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
 * Constrains the receiver between two references: start after startRef, end before endRef, and top
 * and bottom to the parent.
 */
final class StartEndConstraints extends Lambda implements Function1{
    final f_2 endRef;
    final f_2 startRef;

    StartEndConstraints(f_2 startRef, f_2 endRef) {
        super(1);
        this.startRef = startRef;
        this.endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        this.applyConstraints((e_2)scope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Links start to startRef's b() anchor; the 6 mask leaves the two float arguments at their
        // defaults, so they pass 0.0F.
        z_2.a_2.a($this$constrainAs.h(), this.startRef.b(), 0.0F, 0.0F, 6, (Object)null);
        u_2.a_2.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0F, 0.0F, 6, (Object)null);
        // End goes to endRef's d() anchor, so the element fills the horizontal span between both
        // references.
        z_2.a_2.a($this$constrainAs.e(), this.endRef.d(), 0.0F, 0.0F, 6, (Object)null);
        u_2.a_2.a($this$constrainAs.d(), $this$constrainAs.g().a(), 0.0F, 0.0F, 6, (Object)null);
        // Uses l() here, where the single-reference variants use m().
        $this$constrainAs.l(s_2.a_5.a());
    }
}
