/*
 * Constraint block for the banner text, built around one icon reference. The start follows the
 * icon's end with a 16dp margin, the top follows the parent's top with 16dp, and the end follows
 * the parent's end with 32dp. The width fills the space between the linked start and end. Each
 * anchor call uses mask 4, which defaults only its last margin argument.
 */
package scorecard;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import x2.Dp;

final class EolBannerTextConstraints extends Lambda implements Function1 {
   /**
    * Set once by the constructor; EolBanner builds a new block whenever the icon reference it
    * passes in changes.
    */
   final ConstrainedLayoutReference $iconAnchor;

   EolBannerTextConstraints(ConstrainedLayoutReference iconAnchor) {
      super(1);
      this.$iconAnchor = iconAnchor;
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      VerticalAnchorable start = $this$constrainAs.getStart();
      ConstraintLayoutBaseScope.VerticalAnchor iconEnd = this.$iconAnchor.getEnd();
      float margin = 16;
      VerticalAnchorable.DefaultImpls.a(start, iconEnd, Dp.h(margin), 0.0F, 4, null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), Dp.h(margin), 0.0F, 4, null);
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), Dp.h(32), 0.0F, 4, null);
      // Width spans the gap between the linked anchors. For example, with a parent 360dp wide and
      // the icon ending at 40dp, the width is 360 - 32 - (40 + 16) = 272dp.
      $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object receiver) {
      invoke((ConstrainScope)receiver);
      return Unit.INSTANCE;
   }
}
