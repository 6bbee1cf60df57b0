/*
 * Renders a banner. An outer node receives backgroundColor through BackgroundKt.d, and an inner
 * ConstraintLayout places an icon at the parent's top-start and the text to its right, stretched
 * toward the parent's end. EolBanner first folds $changed and $default into $dirty, resolves any
 * defaulted argument, and then either skips the body or rebuilds it. Remembered slots keep a
 * Measurer, a ConstraintLayoutScope and a Boolean MutableState across calls, and
 * EolBannerIconConstraints and EolBannerTextConstraints supply the two constrainAs blocks. A
 * restart lambda at the end re-enters EolBanner with the resolved values.
 */
package scorecard;

import a1.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.LayoutKt;
import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import j0.Icons;

import k2.TextStyle;

import l1.Color;
import l1.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.IconKt;
import o0.TextKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;

public abstract class EolBanner {
   /**
    * $changed carries bit 0 plus a 3-bit slot per parameter: backgroundColor bits 1-3, icon 4-6,
    * text 7-9, textColor 10-12, textStyle 13-15. $default has one bit per parameter in declaration
    * order (1, 2, 4, 8, 16). A slot that is already nonzero in $changed is copied unchanged, and
    * the composer is not asked about it again.
    */
   public static final void EolBanner(long backgroundColor, ImageVector icon, String text, long textColor, TextStyle textStyle, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(text, "text");
      $composer = $composer.j(-2034865167);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         // With the default bit set, the slot is marked 6 without calling the composer; the actual
         // colour is filled in further down.
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.e(backgroundColor) ? 4 : 2);
      }

      if (($changed & 112) == 0) {
         // Unlike the colours, a set default bit for icon or textStyle still yields 16 or 8192
         // here. That slot is then cleared again once the default is resolved.
         $dirty |= ($default & 2) == 0 && $composer.V(icon) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         // Bit 4 of $default only sets the text slot to 384; text itself is never replaced.
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.V(text) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer.e(textColor) ? 2048 : 1024;
      }

      if (($changed & '\uE000') == 0) {
         $dirty |= ($default & 16) == 0 && $composer.V(textStyle) ? 16384 : 8192;
      }

      // The mask keeps bit 0 plus the lowest and highest bit of every slot, and 9362 is
      // 2+16+128+1024+8192. So if every slot reads 2 or 6 and bit 0 is clear, the XOR is 0, and
      // the body is skipped only if $composer.k() is also true. A slot reading 4 lacks its low
      // bit, which makes the result nonzero, so the body runs.
      if (($dirty & 46811 ^ 9362) != 0 || !$composer.k()) {
         $composer.H();
         // Defaults are resolved only on this first branch. The else branch keeps the incoming
         // values and just clears the icon and textStyle slots.
         if (($changed & 1) == 0 || $composer.O()) {
            if (($default & 1) != 0) {
               backgroundColor = ColorKt.d(4278213055L);
            }

            if (($default & 2) != 0) {
               // Clearing bits 4-6 means the icon call below receives 0 in its first slot instead
               // of a stale flag.
               $dirty &= -113;
               icon = l0.a_2.a(Icons.b_2.a);
            }

            if (($default & 8) != 0) {
               textColor = Color.b.i();
            }

            if (($default & 16) != 0) {
               // Clears bits 13-15, so the text call's style slot gets 0 once the style came from
               // the composer lookup.
               $dirty &= -57345;
               textStyle = (TextStyle)$composer.X(TextKt.d());
            }
         } else {
            $composer.M();
            if (($default & 2) != 0) {
               $dirty &= -113;
            }

            if (($default & 16) != 0) {
               $dirty &= -57345;
            }
         }

         $composer.w();
         // ComposerKt.Q here and ComposerKt.P near the end both run only when ComposerKt.H() is
         // true, so they stay paired.
         if (ComposerKt.H()) {
            ComposerKt.Q(-2034865167, $dirty, -1, "com.sylavel.designsystem.core.components.EOLBanner (EOLBanner.kt:29)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // SizeKt.h and BackgroundKt.d are called through their default-argument forms; the 1 and
         // the 2 are Kotlin default masks for the omitted arguments.
         Modifier modifier = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), backgroundColor, null, 2, null);
         // From here to the Updater calls, the outer node is emitted inline. The measure policy
         // from BoxKt.h, the local map and the materialized modifier are written with Updater.c
         // using setters from ComposeUiNode.i3. The factory is handed over only on the h() branch.
         MeasurePolicy maybeCachedBoxMeasurePolicy$iv = BoxKt.h(Alignment.a.o(), false);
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
         // The key hash is written only when h() is true or the stored value differs from
         // $changed$iv.
         if ($this$Layout_u24lambda_u240.h() || !Intrinsics.areEqual($this$Layout_u24lambda_u240.B(), $changed$iv)) {
            $this$Layout_u24lambda_u240.t($changed$iv);
            $this$Layout_u24lambda_u240.P($changed$iv, setCompositeKeyHash$iv);
         }

         Updater.c($this$Layout_u24lambda_u240, materialized$iv, ComposeUiNode.i3.f());
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         // Becomes the ConstraintLayout's modifier once the semantics step below is added to it.
         Modifier layoutModifier = SizeKt.z(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
         // Each of the three remembered objects follows the same pattern. B() is read, and only if
         // it equals the sentinel Composer.a.a() is a new object built and stored with t(), so the
         // object is created only when its slot is empty.
         $composer.A(-270267499);
         $composer.A(-3687241);
         Object rememberedMeasurer = $composer.B();
         if (rememberedMeasurer == Composer.a.a()) {
            rememberedMeasurer = new Measurer();
            $composer.t(rememberedMeasurer);
         }

         $composer.U();
         Measurer measurer = (Measurer)rememberedMeasurer;
         $composer.A(-3687241);
         Object rememberedScope = $composer.B();
         if (rememberedScope == Composer.a.a()) {
            rememberedScope = new ConstraintLayoutScope();
            $composer.t(rememberedScope);
         }

         $composer.U();
         ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope)rememberedScope;
         $composer.A(-3687241);
         Object remeasureRequester = $composer.B();
         if (remeasureRequester == Composer.a.a()) {
            // The MutableState starts as Boolean.FALSE and is handed to
            // rememberConstraintLayoutMeasurePolicy together with the scope and the measurer.
            remeasureRequester = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
            $composer.t(remeasureRequester);
         }

         $composer.U();
         // The returned Pair splits into two parts: the MeasurePolicy passed to LayoutKt.a, and
         // the remeasure function the content lambda calls when its helpers change.
         Pair measurePolicyResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState)remeasureRequester, measurer, $composer, 4544);
         MeasurePolicy measurePolicy = (MeasurePolicy)measurePolicyResult.component1();
         Function0 remeasure = (Function0)measurePolicyResult.component2();
         // $dirty, icon, textColor and textStyle are reassigned above. Java local classes may
         // capture only effectively final variables, so these copies are what the lambdas read.
         ImageVector bannerIcon = icon;
         int dirtyFlags = $dirty;
         long bannerTextColor = textColor;
         TextStyle bannerTextStyle = textStyle;

         final class SemanticsLambda extends Lambda implements Function1 {
            SemanticsLambda() {
               super(1);
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               // Registers the remembered measurer as the design-info provider on this node's
               // semantics.
               ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
            }

            @Override
            public Object invoke(Object receiver) {
               invoke((SemanticsPropertyReceiver)receiver);
               return Unit.INSTANCE;
            }
         }

         final class ContentLambda extends Lambda implements Function2 {
            ContentLambda() {
               super(2);
            }

            public final void invoke(Composer composer, int changed) {
               // Same skip rule for the lambda's own flag. Only bits 0, 1 and 3 are checked, and
               // the body is skipped when just bit 1 is set and composer.k() is true.
               if ((changed & 11 ^ 2) == 0 && composer.k()) {
                  composer.M();
               } else {
                  // The helper hash is captured before reset() so it can be compared after both
                  // children have declared their constraints. If it differs, remeasure is invoked
                  // at the end.
                  int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                  constraintLayoutScope.reset();
                  ConstraintLayoutScope scope = constraintLayoutScope;
                  composer.W(1874505636);
                  // Only the first two references are taken: one for the icon and one for the
                  // text.
                  ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                  ConstrainedLayoutReference iconRef = refs.component1();
                  ConstrainedLayoutReference textRef = refs.component2();
                  long iconTint = Color.b.i();
                  Modifier.Companion companion = Modifier.Companion;
                  float padding = 16;
                  // Mask 12 defaults the third and fourth padding values, so only the two leading
                  // 16dp values are given. EolBannerIconConstraints captures nothing, which lets
                  // one shared instance be used.
                  Modifier iconModifier = scope.constrainAs(PaddingKt.m(companion, Dp.h(padding), Dp.h(padding), 0.0F, 0.0F, 12, null), iconRef, EolBannerIconConstraints.INSTANCE);
                  // The icon flag moves from bits 4-6 to bits 1-3 (>> 3 & 14) to fill IconKt.b's
                  // first slot, and 3120 ORs fixed bits into two further slots.
                  IconKt.b(bannerIcon, "Email Icon", iconModifier, iconTint, composer, dirtyFlags >> 3 & 14 | 3120, 0);
                  composer.W(-632249214);
                  // The text block captures iconRef. It is rebuilt and stored when V(iconRef)
                  // reports true or the slot is empty; otherwise the stored block is reused.
                  boolean iconRefChanged = composer.V(iconRef);
                  Object textConstraints = composer.B();
                  if (iconRefChanged || textConstraints == Composer.a.a()) {
                     textConstraints = new EolBannerTextConstraints(iconRef);
                     composer.t(textConstraints);
                  }

                  Function1 textConstrainBlock = (Function1)textConstraints;
                  composer.Q();
                  // Constraints are applied first, then padding. Mask 7 defaults the first three
                  // values, leaving only the fourth at 16dp.
                  Modifier textModifier = PaddingKt.m(scope.constrainAs(companion, textRef, textConstrainBlock), 0.0F, 0.0F, 0.0F, Dp.h(padding), 7, null);
                  // Flags are remapped to TextKt.b's slots. Text moves from bits 7-9 to 1-3 (>> 6
                  // & 14), and textColor from 10-12 to 7-9 (>> 3 & 896). textStyle goes from 13-15
                  // to bits 19-21 of the second int (<< 6 & 3670016). 65528 defaults argument
                  // positions 3 through 15.
                  TextKt.b(text, textModifier, bannerTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerTextStyle, composer, dirtyFlags >> 6 & 14 | dirtyFlags >> 3 & 896, dirtyFlags << 6 & 3670016, 65528);
                  composer.Q();
                  if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                     remeasure.invoke();
                  }
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         Modifier semanticsModifier = SemanticsModifierKt.d(layoutModifier, false, new SemanticsLambda(), 1, null);
         // The content lambda is wrapped under a fixed key. It is then passed to LayoutKt.a
         // together with the semantics modifier and the constraint measure policy.
         Function2 content$iv = ComposableLambdaKt.b($composer, -819893854, true, new ContentLambda());
         LayoutKt.a(semanticsModifier, content$iv, measurePolicy, $composer, 48, 0);
         $composer.U();
         $composer.v();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         $composer.M();
      }

      // When $composer.o() returns a scope, a restart lambda is registered with it. The lambda
      // captures the values after default resolution and passes $changed | 1 with the original
      // $default. Because bit 0 is set, a restart takes the else branch above unless O() returns
      // true, so the captured values are kept.
      ScopeUpdateScope endRestartGroup = $composer.o();
      if (endRestartGroup != null) {
         long restartBackgroundColor = backgroundColor;
         ImageVector restartIcon = icon;
         long restartTextColor = textColor;
         TextStyle restartTextStyle = textStyle;

         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer composer, int changed) {
               EolBanner.EolBanner(restartBackgroundColor, restartIcon, text, restartTextColor, restartTextStyle, composer, RecomposeScopeImplKt.a($changed | 1), $default);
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
