/*
 * Supplies the constraint block SectionTitle uses when the first section is titled "default". It
 * places the "Ingredients" heading at the parent's start and top, with its bottom held to the top
 * of an anchor reference. SectionTitle builds a new instance only when that anchor changes, and
 * the layout applies it by calling invoke.
 */
package app.recipe.ingredients;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Pins start and top to the parent and the bottom to the top of the anchor.
final class TitleConstrainer extends Lambda implements Function1 {
    /**
     * Set once in the constructor; its top edge bounds the heading's bottom.
     */
    final ConstrainedLayoutReference anchor;

    TitleConstrainer(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Both vertical edges are linked, so the heading sits between the parent's top and the
     * anchor's top. The end edge has no link.
     */
    public final void constrainTitle(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), this.anchor.getTop(), 0.0f, 0.0f, 6, null);
    }

    /**
     * Casts to ConstrainScope, so any other argument type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        constrainTitle((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
