/*
 * Constraint block for the optional icon circle. It places the circle at the bottom-end corner of
 * the image box by pairing its end and bottom anchors with that box's end and bottom.
 * SearchStoryItem remembers an instance keyed on the image reference and rebuilds it when the
 * reference changes.
 */
package search2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class TopConstraints extends Lambda implements Function1 {
   /**
    * Reference of the image box passed from SearchStoryItem, not the layout's own parent.
    */
   final ConstrainedLayoutReference $parent;

   TopConstraints(ConstrainedLayoutReference $parent) {
      super(1);
      this.$parent = $parent;
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.$parent.getEnd(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getBottom(), this.$parent.getBottom(), 0.0F, 0.0F, 6, null);
   }

   /**
    * Generic Function1 bridge that casts to ConstrainScope and always returns Unit.
    */
   @Override
   public Object invoke(Object scope) {
      invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
