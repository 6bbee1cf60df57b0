/*
 * Constraint block for the text column of a search story item. Given a ConstrainScope, it pairs
 * the column's end and top anchors with the layout's own end and top, and its start with the end
 * of the reference it was built with, then sets the width to fill the space between those anchors.
 * SearchStoryItem remembers one per image reference and hands it to constrainAs.
 */
package search2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import x2.Dp;

final class DetailsConstraints extends Lambda implements Function1 {
   /**
    * Reference of the image box created in SearchStoryItem, not the layout's parent, which is
    * reached through getParent().
    */
   final ConstrainedLayoutReference $parent;

   DetailsConstraints(ConstrainedLayoutReference $parent) {
      super(1);
      this.$parent = $parent;
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      // The end pairing is the only one here given a non-zero Dp.h(8) argument; the other two pass
      // zeros.
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), Dp.h(8), 0.0F, 4, null);
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.$parent.getEnd(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
      // fillToConstraints lets the width span from the image's end to the layout's end instead of
      // wrapping the text.
      $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
   }

   /**
    * Untyped Function1 entry point: it casts to ConstrainScope and always returns Unit, so any
    * other argument type fails with ClassCastException.
    */
   @Override
   public Object invoke(Object scope) {
      invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
