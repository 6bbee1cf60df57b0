/*
 * Supplies a constraint block that places a section's title text below an anchor reference.
 * RecipeIngredientsListKt.SectionTitle caches one instance per anchor reference, builds a new one
 * whenever that reference changes, and passes it to constrainAs, which calls invoke with the
 * ConstrainScope.
 */
package app.recipe.ingredients;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Pins start to the parent, the top to the bottom of the anchor and the bottom to the parent.
final class ContentConstrainer extends Lambda implements Function1 {
    /**
     * Set once in the constructor; its bottom edge is what the content's top edge is tied to.
     */
    final ConstrainedLayoutReference anchor;

    ContentConstrainer(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Only the start edge is linked horizontally and the end edge is left free, so the horizontal
     * position comes from the parent's start alone.
     */
    public final void constrainContent(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), this.anchor.getBottom(), 0.0f, 0.0f, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }

    /**
     * Casts the argument to ConstrainScope, so any other type fails with ClassCastException. It
     * returns Unit because Function1 must return a value.
     */
    @Override
    public Object invoke(Object p1) {
        constrainContent((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
