/*
 * Shows a progress indicator inside an outer node whose modifier chains SizeKt.f, the test tag
 * "loading_indicator" and a colour read from MaterialTheme. LoadingScreen folds its one colour
 * flag into $dirty, and takes a colour from ProgressIndicatorDefaults when the default bit is set.
 * It then either skips or rebuilds the node. Finally it registers a restart lambda that re-enters
 * with the resolved colour and the original default bits.
 */
package scorecard;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import compose.ui.platform.TestTagKt;

import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.MaterialTheme;
import o0.ProgressIndicatorDefaults;
import o0.ProgressIndicatorKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import kotlin.Unit;
public abstract class LoadingScreen {
   /**
    * loaderColor owns bits 1-3 of $changed, and bit 0 of $default marks it as defaulted.
    */
   public static final void LoadingScreen(long loaderColor, Composer $composer, int $changed, int $default) {
      $composer = $composer.j(1651665697);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         $dirty = $changed;
         // With the default bit set, the && short-circuits, so e() is never called and the slot
         // gets 2, the same value as when e() reports false.
         if (($default & 1) == 0 && $composer.e(loaderColor)) {
            $dirty = $changed | 4;
         } else {
            $dirty = $changed | 2;
         }
      }

      // If $dirty is 2, then (2 & 11) ^ 2 = 0, so the body is skipped when k() is true. A slot of
      // 4 gives 0 ^ 2 = 2, so the body runs. Bit 0 set likewise makes the result nonzero.
      if (($dirty & 11 ^ 2) != 0 || !$composer.k()) {
         $composer.H();
         if (($changed & 1) == 0 || $composer.O()) {
            if (($default & 1) != 0) {
               loaderColor = ProgressIndicatorDefaults.a.b($composer, ProgressIndicatorDefaults.j);
               // Clearing bits 1-3 means the indicator call below receives 0 in its colour slot.
               $dirty &= -15;
            }
         } else {
            // Here the incoming colour is kept even when the default bit is set; only the flag
            // slot is cleared.
            $composer.M();
            if (($default & 1) != 0) {
               $dirty &= -15;
            }
         }

         $composer.w();
         if (ComposerKt.H()) {
            ComposerKt.Q(1651665697, $dirty, -1, "com.sylavel.designsystem.core.components.LoadingScreen (LoadingScreen.kt:15)");
         }

         Alignment contentAlignment = Alignment.a.e();
         // The background colour comes from the theme and is independent of loaderColor, which
         // only reaches the indicator.
         Modifier modifier = BackgroundKt.d(TestTagKt.a(SizeKt.f(Modifier.Companion, 0.0F, 1, null), "loading_indicator"), MaterialTheme.a.a($composer, MaterialTheme.b).a(), null, 2, null);
         MeasurePolicy maybeCachedBoxMeasurePolicy$iv = BoxKt.h(contentAlignment, false);
         int $changed$iv = ComposablesKt.a($composer, 0);
         CompositionLocalMap localMap$iv = $composer.r();
         Modifier materialized$iv = ComposedModifierKt.e($composer, modifier);
         Function0 factory$iv = ComposeUiNode.i3.a();
         if (!($composer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer.J();
         if ($composer.h()) {
            $composer.l(factory$iv);
         } else {
            $composer.s();
         }

         Composer $this$Layout_u24lambda_u240 = Updater.a($composer);
         Updater.c($this$Layout_u24lambda_u240, maybeCachedBoxMeasurePolicy$iv, ComposeUiNode.i3.e());
         Updater.c($this$Layout_u24lambda_u240, localMap$iv, ComposeUiNode.i3.g());
         Function2 setCompositeKeyHash$iv = ComposeUiNode.i3.b();
         if ($this$Layout_u24lambda_u240.h() || !Intrinsics.areEqual($this$Layout_u24lambda_u240.B(), $changed$iv)) {
            $this$Layout_u24lambda_u240.t($changed$iv);
            $this$Layout_u24lambda_u240.P($changed$iv, setCompositeKeyHash$iv);
         }

         Updater.c($this$Layout_u24lambda_u240, materialized$iv, ComposeUiNode.i3.f());
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         // $dirty << 3 & 112 moves the colour flag from bits 1-3 to bits 4-6, the second
         // argument's slot. Default mask 29 (bits 0, 2, 3 and 4) leaves every argument except the
         // colour at its default.
         ProgressIndicatorKt.a(null, loaderColor, 0.0F, 0L, 0, $composer, $dirty << 3 & 112, 29);
         $composer.v();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         $composer.M();
      }

      ScopeUpdateScope endRestartGroup = $composer.o();
      if (endRestartGroup != null) {
         long restartLoaderColor = loaderColor;

         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer composer, int changed) {
               // Passes $changed | 1 through RecomposeScopeImplKt.a, so the next run enters the
               // else branch above unless O() returns true.
               LoadingScreen.LoadingScreen(restartLoaderColor, composer, RecomposeScopeImplKt.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         endRestartGroup.a(new RestartLambda());
      }

   }
}
