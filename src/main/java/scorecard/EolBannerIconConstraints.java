/*
 * Constraint block for the banner icon. It ties the element's start anchor to the parent's start
 * and its top anchor to the parent's top, with mask 6 leaving both margin arguments at their
 * defaults. Since it captures nothing, one shared INSTANCE serves every use; the Object overload
 * casts the receiver and returns Unit.
 */
package scorecard;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class EolBannerIconConstraints extends Lambda implements Function1 {
   public static final EolBannerIconConstraints INSTANCE = new EolBannerIconConstraints();

   EolBannerIconConstraints() {
      super(1);
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object receiver) {
      invoke((ConstrainScope)receiver);
      return Unit.INSTANCE;
   }
}
