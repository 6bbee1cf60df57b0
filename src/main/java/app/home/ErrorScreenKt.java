/*
 * Shows an error column with R.color.background as its colour, an optional title, an optional
 * message, a retry icon and a "Retry" label, and calls the caller's retry callback on click.
 * ErrorScreen first packs a change code per argument into $dirty. It then either bypasses the body
 * when nothing changed or emits the column and its children. Either way it ends by registering a
 * Restart that calls ErrorScreen again with the same arguments. The click callback is cached in
 * the composer and rebuilt only when the retry argument's code says it changed.
 */
package app.home;

import androidx.compose.foundation.layout.t_2;

import b2.f0_2;

import com.sylavel.thedailytelegraph.R;

import i0.t2_2;

import k2.o0_2;

import l1.t1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.w3_2;
import s0.x_2;

import theme.TextStyles;

import v.g_2;
import v.w0_2;

import kotlin.Unit;

public abstract class ErrorScreenKt {
   /**
    * $changed holds a 3-bit slot per argument above bit 0: title in bits 1-3, message in bits 4-6
    * and onRetry in bits 7-9. $default bits 1, 2 and 4 mark those arguments as omitted, and only
    * onRetry is reset here (to null) when its bit is set.
    */
   public static final void ErrorScreen(String title, String message, kotlin.jvm.functions.Function0 onRetry, l_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      l_2 composer = $composer.j(852248959);
      // An omitted argument gets slot code 6; its low bits still read as 2 under the bypass mask
      // below, so it counts as unchanged.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = (composer.V(title) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         $dirty |= composer.V(message) ? 32 : 16;
      }

      int retryDefault = $default & 4;
      kotlin.jvm.functions.Function0 retry;
      if (retryDefault != 0) {
         $dirty |= 0x180;
         retry = onRetry;
      } else if (($changed & 0x380) == 0) {
         retry = onRetry;
         $dirty |= composer.D(onRetry) ? 256 : 128;
      } else {
         retry = onRetry;
      }

      // Mask 0x2db keeps bit 0 and the two low bits of each slot, and 146 needs code 2 in every
      // slot with bit 0 clear. Example: title omitted (6), message unchanged (16) and onRetry
      // unchanged (128) give 150, and 150 & 0x2db = 146. With composer.k() also true, only
      // composer.M() runs, and the Restart is still registered.
      if (($dirty & 0x2db) == 146 && composer.k()) {
         composer.M();
      } else {
         // An omitted onRetry becomes null only on this path. The bypass path keeps the passed
         // value, but Restart also forwards $default, so the next run nulls it again.
         if (retryDefault != 0) {
            retry = null;
         }

         // o_2.Q here and o_2.P at the end both depend on o_2.H(), which keeps them paired.
         if (o_2.H()) {
            o_2.Q(852248959, $dirty, -1, "com.sylavel.handset.ui.screens.home.ErrorScreen (ErrorScreen.kt:28)");
         }

         e1.c_2.b_2 horizontalAlignment = e1.c_2.a.g();
         v.b_2.f_2 verticalArrangement = v.b_2.a.b();
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.b_2.d(t_2.f(modifierCompanion, 0.0F, 1, null),
               g2.b_2.a(R.color.background, composer, 6), null, 2, null);
         composer.W(-160584836);
         // The cached callback is replaced only when onRetry's slot is exactly 256. Code 128
         // (unchanged) or 384 (omitted) reuses what composer.B() returns, unless that value equals
         // l_2.a.a().
         int retryChanged = ($dirty & 0x380) != 256 ? 0 : 1;
         Object remembered = composer.B();
         if (retryChanged != 0 || remembered == l_2.a.a()) {
            kotlin.jvm.functions.Function0 retryCallback = retry;
            // Reads retryCallback only when clicked, so a null onRetry makes the click do nothing
            // rather than fail.
            final class RetryClick extends Lambda implements kotlin.jvm.functions.Function0 {
               RetryClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.perform();
                  return Unit.INSTANCE;
               }

               public final void perform() {
                  kotlin.jvm.functions.Function0 callback = retryCallback;
                  if (callback != null) {
                     callback.invoke();
                  }

               }
            }
            remembered = new RetryClick();
            // Storing the new instance with composer.t lets the next pass fetch it back through
            // composer.B().
            composer.t(remembered);
         }

         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
         composer.Q();
         // The callback goes into the modifier chain that the column node receives. That puts it
         // on the column rather than on the icon or label.
         androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.d(modifier, false, null, null, onClick, 7, null);
         f0_2 measurePolicy = g_2.a(verticalArrangement, horizontalAlignment, composer, 54);
         int compositeKeyHash = s0.j_2.a(composer, 0);
         x_2 localMap = composer.r();
         androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(composer, clickableModifier);
         d2.g_2.a_2 node = d2.g_2.i3;
         kotlin.jvm.functions.Function0 factory = node.a();
         if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
         }

         composer.J();
         // composer.l receives the factory from node.a() only when composer.h() is true; otherwise
         // composer.s() runs.
         if (composer.h()) {
            composer.l(factory);
         } else {
            composer.s();
         }

         l_2 updater = w3_2.a(composer);
         w3_2.c(updater, measurePolicy, node.e());
         w3_2.c(updater, localMap, node.g());
         Function2 setKeyHash = node.b();
         // The composite key hash is written with the node.b() setter only when updater.h() is
         // true or the stored value differs.
         if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setKeyHash);
         }

         w3_2.c(updater, materialized, node.f());
         v.j_2 columnScope = v.j_2.a;
         composer.W(-1798634791);
         // A null title emits no text, but the W/Q pair around it runs on both outcomes; the
         // message block follows the same pattern.
         if (title != null) {
            o0_2 titleStyle = o0_2.c(TextStyles.getDefaultStyle(), g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, composer, 6), 0L,
                  null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                  null, 0, 0, null, 16777214, null);
            t2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, 0, null,
                  titleStyle, composer, 0, 0, 65022);
         }

         composer.Q();
         composer.W(-1798629063);
         if (message != null) {
            o0_2 messageStyle = o0_2.c(TextStyles.getDefaultStyle(), g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, composer, 6), 0L,
                  null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                  null, 0, 0, null, 16777214, null);
            t2_2.b(message, null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, 0, null,
                  messageStyle, composer, 0, 0, 65022);
         }

         composer.Q();
         w0_2.a(t_2.i(modifierCompanion, x2.h_2.h(12)), composer, 6);
         // The icon and the "Retry" label appear whether or not onRetry is null, and both use
         // colorPrimaryDark like the texts above.
         q.f0_2.a(g2.e_2.c(R.drawable.ic_retry, composer, 6), "Retry", null, null, null, 0.0F,
               t1_2.a_2.b(t1_2.b, g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, composer, 6), 0, 2, null),
               composer, 56, 60);
         t2_2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               o0_2.c(TextStyles.getDefaultStyle(), g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, composer, 6), 0L, null,
               null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
               0, null, 16777214, null), composer, 6, 0, 65534);
         // composer.v() matches the composer.J() made before the node was emitted; both run only
         // on the non-bypass path.
         composer.v();
         if (o_2.H()) {
            o_2.P();
         }
      }

      // composer.o() may return null, and only a non-null result gets a Restart through scope.a.
      s0.t2_2 scope = composer.o();
      if (scope != null) {
         kotlin.jvm.functions.Function0 restartRetry = retry;
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
               // Re-enters with the captured title, message and retry, with $changed passed
               // through h2_2.a with bit 0 set, and with the original $default.
               ErrorScreenKt.ErrorScreen(title, message, restartRetry, restartComposer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }
}
