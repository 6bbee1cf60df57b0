package search2;

import a3.ConstrainScope;
import a3.ConstrainedLayoutReference;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
/**
 * Anchors the icon's end and bottom to those of the given reference, putting the icon in that
 * element's bottom end corner.
 */
final class TopConstraints extends Lambda implements Function1 {
   final ConstrainedLayoutReference $parent;

   TopConstraints(ConstrainedLayoutReference $parent) {
      super(1);
      this.$parent = $parent;
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), this.$parent.b(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.d(), this.$parent.a(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
