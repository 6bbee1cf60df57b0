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
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), $this$constrainAs.g().b(), Dp.h(8), 0.0F, 4, null);
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), this.$parent.b(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0F, 0.0F, 6, null);
      $this$constrainAs.m(Dimension.a_5.a());
   }

   @Override
   public Object invoke(Object scope) {
      invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
