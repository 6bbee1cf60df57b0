package app.layout.constraint;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.Dimension;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constrains the receiver between two references: start after startRef, end before endRef, and top
 * and bottom to the parent.
 */
final class StartEndConstraints extends Lambda implements Function1{
    final ConstrainedLayoutReference endRef;
    final ConstrainedLayoutReference startRef;

    StartEndConstraints(ConstrainedLayoutReference startRef, ConstrainedLayoutReference endRef) {
        super(1);
        this.startRef = startRef;
        this.endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        this.applyConstraints((ConstrainScope)scope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Links start to startRef's b() anchor; the 6 mask leaves the two float arguments at their
        // defaults, so they pass 0.0F.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.startRef.b(), 0.0F, 0.0F, 6, (Object)null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0F, 0.0F, 6, (Object)null);
        // End goes to endRef's d() anchor, so the element fills the horizontal span between both
        // references.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), this.endRef.d(), 0.0F, 0.0F, 6, (Object)null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.d(), $this$constrainAs.g().a(), 0.0F, 0.0F, 6, (Object)null);
        // Uses l() here, where the single-reference variants use m().
        $this$constrainAs.l(Dimension.a_5.a());
    }
}
