/*
 * Stateless constraint block that ties the image box's top and start anchors to the top and start
 * anchors of the enclosing constraint layout. SearchStoryItem passes the shared INSTANCE straight
 * to constrainAs without remembering it, because it captures nothing.
 */
package search2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class ParentConstraints extends Lambda implements Function1 {
   /**
    * One shared instance is enough because invoke reads only its argument.
    */
   public static final ParentConstraints INSTANCE = new ParentConstraints();

   ParentConstraints() {
      super(1);
   }

   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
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
