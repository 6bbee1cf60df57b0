package search2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
/**
 * Constraint lambda for the title: start on the parent start, end at the given reference's start,
 * and top on the parent top. The width then uses the fillToConstraints dimension.
 */
final class TitleConstraints extends Lambda implements Function1 {
    final androidx.constraintlayout.compose.ConstrainedLayoutReference endRef;

    TitleConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference endReference) {
        super(1);
        this.endRef = endReference;
    }

    public final void constrain(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, (Object) null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), this.endRef.getStart(), 0.0F, 0.0F, 6, (Object) null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F, 6, (Object) null);
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
