/*
 * Draws the label of the next button in WhatsNewScreen. It reads the R.string.next resource
 * through i_2.a and passes that text, with the caller's textStyle, to m2_2.b. WhatsNewScreen
 * builds it with the resolved button text style and hands it to k_2.b as the button content.
 */
package whatsnew;

import com.sylavel.designtoken.R;

import g2.i_2;

import k2.TextStyle;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import s0.Composer;
import s0.ComposerKt;

import v.u0_2;

import kotlin.Unit;
final class NextButtonContent extends Lambda implements Function3 {
   final TextStyle textStyle;

   NextButtonContent(TextStyle textStyle) {
      super(3);
      this.textStyle = textStyle;
   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      this.content((u0_2)rowScope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void content(u0_2 rowScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(rowScope, "$this$ElevatedButton");
      // The skip path needs changed & 81 to equal 16 and composer.k() to return true; changed 16
      // matches, while 17 gives 17 and draws the label.
      if ((changed & 81) == 16 && composer.k()) {
         composer.M();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(517427584, changed, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WhatsNewScreen.kt:99)");
         }

         String label = i_2.a(R.string.next, composer, 0);
         m2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 65534);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }
}
