/*
 * Places one element of a constraint layout to the right of a given reference. The element's start
 * is anchored at that reference's end and its end at the parent's end, and its top and bottom
 * match the reference's. RecentSearch builds one from the title's reference and applies it to the
 * clear-text reference, so the clear text sits level with the title.
 */
package search2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class ClearButtonConstraints extends Lambda implements Function1 {
    /**
     * The reference whose end, top and bottom the constrained element follows; it is fixed at
     * construction.
     */
    final androidx.constraintlayout.compose.ConstrainedLayoutReference startRef;

    ClearButtonConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference startReference) {
        super(1);
        this.startRef = startReference;
    }

    public final void constrain(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), this.startRef.getEnd(), 0.0F, 0.0F, 6, (Object) null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, (Object) null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(scope.getTop(), this.startRef.getTop(), 0.0F, 0.0F, 6, (Object) null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(scope.getBottom(), this.startRef.getBottom(), 0.0F, 0.0F, 6, (Object) null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
