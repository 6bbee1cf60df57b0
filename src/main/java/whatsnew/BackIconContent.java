/*
 * Draws the back chevron for BackButtonContent: it loads R.drawable.ic_chevron_left and passes it
 * to q0_2.a with the fixed literal "Back", not a string resource, and the tint that
 * BackButtonContent received as navigationIconColor.
 */
package whatsnew;

import com.sylavel.designtoken.R;

import g2.e_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.q0_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
final class BackIconContent extends Lambda implements Function2 {
   final long tint;

   BackIconContent(long tint) {
      super(2);
      this.tint = tint;
   }

   public final void content(Composer composer, int changed) {
      // The same changed & 11 == 2 test as BackButtonContent picks composer.M() over drawing; the
      // id 480227353 here matches the one BackButtonContent passes to a1.c_2.e.
      if ((changed & 11) == 2 && composer.k()) {
         composer.M();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(480227353, changed, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WhatsNewScreen.kt:64)");
         }

         q0_2.a(e_2.c(R.drawable.ic_chevron_left, composer, 0), "Back", null, this.tint, composer, 56, 4);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
