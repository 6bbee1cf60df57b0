/*
 * Constrains a ConstraintLayout child to run from the parent's start to the anchor reference's
 * start, separated by margin, and pins it to the parent's top, with its width filled between those
 * two edges. HorizontalCalviNexValsaRaItem builds one from the image reference and the text
 * spacing, and hands it to constrainAs for the text column.
 */
package app.dalreza;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class AnchoredOffsetConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;
    final float margin;

    AnchoredOffsetConstraints(ConstrainedLayoutReference anchor, float margin) {
        super(1);
        this.anchor = anchor;
        this.margin = margin;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainScope.getEnd(), this.anchor.getStart(), this.margin, 0.0f, 4, null);
        HorizontalAnchorable.DefaultImpls.a(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // Fill-to-constraints makes the width whatever space the start and end links leave, so a
        // wider anchor shrinks this child.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
