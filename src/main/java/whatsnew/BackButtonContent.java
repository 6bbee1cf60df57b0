/*
 * Supplies the navigation slot of the top bar in WhatsNewScreen. It wraps onBackClick in a
 * BackOptionalCallback and keeps that wrapper across calls through the composer. It then passes
 * the wrapper to p0_2.a, together with a BackIconContent tinted with navigationIconColor.
 */
package whatsnew;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.p0_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
final class BackButtonContent extends Lambda implements Function2 {
   final Function0 onBackClick;
   final long navigationIconColor;

   BackButtonContent(Function0 onBackClick, long navigationIconColor) {
      super(2);
      this.onBackClick = onBackClick;
      this.navigationIconColor = navigationIconColor;
   }

   public final void content(Composer composer, int changed) {
      // The body is skipped, with composer.M() run instead, only when changed & 11 equals 2 and
      // composer.k() returns true; for example changed 2 gives 2 & 11 = 2, while changed 3 gives 3
      // and always runs the body.
      if ((changed & 11) == 2 && composer.k()) {
         composer.M();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(1393350460, changed, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen.<anonymous>.<anonymous>.<anonymous> (WhatsNewScreen.kt:63)");
         }

         composer.W(-1101229675);
         boolean onBackChanged = composer.V(this.onBackClick);
         Function0 backClick = this.onBackClick;
         Object callback = composer.B();
         // A new wrapper is built only when composer.V reports true for onBackClick or
         // composer.B() returns the Composer.a.a() value; otherwise the stored object is reused,
         // and the W and Q calls around this block must stay paired.
         if (onBackChanged || callback == Composer.a.a()) {
            callback = new BackOptionalCallback(backClick);
            composer.t(callback);
         }

         Function0 onClick = (Function0)callback;
         composer.Q();
         p0_2.a(onClick, null, false, null, null, a1.c_2.e(480227353, true, new BackIconContent(this.navigationIconColor), composer, 54), composer, 196608, 30);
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
