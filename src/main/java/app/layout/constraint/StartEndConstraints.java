package app.layout.constraint;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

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
        // Links start to startRef's getEnd() anchor; the 6 mask leaves the two float arguments at their
        // defaults, so they pass 0.0F.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.startRef.getEnd(), 0.0F, 0.0F, 6, (Object)null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, (Object)null);
        // End goes to endRef's getStart() anchor, so the element fills the horizontal span between both
        // references.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.endRef.getStart(), 0.0F, 0.0F, 6, (Object)null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, (Object)null);
        // Uses setHeight() here, where the single-reference variants use setWidth().
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }
}
