package search2;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.Dimension;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
import x2.Dp;

/**
 * Lays the details column to the right of the given reference, up to 8 dp before the layout's end
 * and from its top; the width fills whatever space remains between those anchors.
 */
final class DetailsConstraints extends Lambda implements Function1 {
   final ConstrainedLayoutReference $parent;

   DetailsConstraints(ConstrainedLayoutReference $parent) {
      super(1);
      this.$parent = $parent;
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      VerticalAnchorable.DefaultImpls.linkTo$default($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), Dp.of(8), 0.0F, 4, null);
      VerticalAnchorable.DefaultImpls.linkTo$default($this$constrainAs.getStart(), this.$parent.getEnd(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.DefaultImpls.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
      $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object scope) {
      invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
