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
 * Constrains the receiver before endRef horizontally, with top and start anchored to the parent.
 */
final class EndConstraints extends Lambda implements Function1{
    final ConstrainedLayoutReference endRef;

    EndConstraints(ConstrainedLayoutReference endRef) {
        super(1);
        this.endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        this.applyConstraints((ConstrainScope)scope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Only the top is constrained vertically; no bottom link is set, unlike the start-and-end
        // variant.
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0F, 0.0F, 6, (Object)null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0F, 0.0F, 6, (Object)null);
        // End is tied to endRef's d() anchor, the same anchor the two-reference variant uses.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), this.endRef.d(), 0.0F, 0.0F, 6, (Object)null);
        $this$constrainAs.m(Dimension.a_5.a());
    }
}
