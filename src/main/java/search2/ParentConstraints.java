package search2;

import a3.ConstrainScope;
import a3.HorizontalAnchorable;
import a3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.Unit;
/**
 * Places the image box at the top start corner of the ConstraintLayout. It captures nothing, so a
 * single shared instance serves every call.
 */
final class ParentConstraints extends Lambda implements Function1 {
   public static final ParentConstraints INSTANCE = new ParentConstraints();

   ParentConstraints() {
      super(1);
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.g().e(), 0.0F, 0.0F, 6, null);
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.h(), $this$constrainAs.g().d(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
