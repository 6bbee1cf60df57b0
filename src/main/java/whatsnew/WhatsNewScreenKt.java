/*
 * Composes a full "what's new" screen. WhatsNewScreen first resolves each optional argument
 * against the defaults bit mask, then passes a ScreenContent lambda to c2_2.a. That lambda builds
 * an outer column holding the top bar, whose navigation slot is BackButtonContent, above a box.
 * The box contains an inner column with the title, a list driven by FeatureListContent and a next
 * button. Both handlers go through null-checking wrappers, and a ScreenRestart lambda that calls
 * WhatsNewScreen again is handed to the scope returned by screenComposer.o().
 */
package whatsnew;

import androidx.compose.ui.e_2;

import b2.f0_2;

import java.util.List;

import k2.TextStyle;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.c2_2;
import o0.h_2;
import o0.i_2;
import o0.k_2;
import o0.m2_2;
import o0.s0_2;
import o0.u2_2;
import o0.v2_2;

import s0.Composer;
import s0.ComposerKt;
import s0.f_2;
import s0.h2_2;
import s0.j_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.g_2;
import v.w0_2;

import kotlin.Unit;
import x2.Dp;

public abstract class WhatsNewScreenKt {
   public static final void WhatsNewScreen(e_2 modifier, String title, List newFeatures, TextStyle titleStyle, TextStyle featureTitleStyle, TextStyle featureDescriptionStyle, long topBarContainerColor, h_2 buttonColors, e_2 buttonModifier, TextStyle buttonTextStyle, long featureIconColor, Function0 onBackClick, Function0 onNextClick, long backgroundColor, long navigationIconColor, Composer composer, int changed, int changed1, int defaults) {
      // A null newFeatures throws here, before composer.j is called; newFeatures has no defaults
      // bit, since bit 4, its position, is never tested.
      Intrinsics.checkNotNullParameter(newFeatures, "newFeatures");
      Composer screenComposer = composer.j(-1996363759);
      // Each set bit in defaults makes the matching parameter fall back to its default value.
      e_2 resolvedModifier;
      // Bits follow parameter position as 1 << i: for example defaults = 2050 (2 + 2048) gives the
      // "What's New" title and a null onBackClick, while every other value comes from the
      // arguments.
      if ((defaults & 1) != 0) {
         resolvedModifier = e_2.a_5;
      } else {
         resolvedModifier = modifier;
      }

      String resolvedTitle;
      if ((defaults & 2) != 0) {
         resolvedTitle = "What's New";
      } else {
         resolvedTitle = title;
      }

      int dirty;
      TextStyle resolvedTitleStyle;
      if ((defaults & 8) != 0) {
         s0_2 titleTheme = s0_2.a;
         resolvedTitleStyle = titleTheme.c(screenComposer, s0_2.b).h();
         // Only the five defaults read through screenComposer (the three text styles, buttonColors
         // and buttonTextStyle) clear bits in dirty; each clears the three bits of changed for its
         // position i, bits 3i+1 to 3i+3, so titleStyle at position 3 clears 7168, bits 10 to 12.
         dirty = changed & -7169;
      } else {
         resolvedTitleStyle = titleStyle;
         dirty = changed;
      }

      TextStyle resolvedFeatureTitleStyle;
      if ((defaults & 16) != 0) {
         s0_2 featureTitleTheme = s0_2.a;
         resolvedFeatureTitleStyle = featureTitleTheme.c(screenComposer, s0_2.b).n();
         // Position 4 gives bits 13 to 15, value 57344, whose complement is -57345.
         dirty &= -57345;
      } else {
         resolvedFeatureTitleStyle = featureTitleStyle;
      }

      TextStyle resolvedFeatureDescriptionStyle;
      if ((defaults & 32) != 0) {
         s0_2 featureDescriptionTheme = s0_2.a;
         resolvedFeatureDescriptionStyle = featureDescriptionTheme.c(screenComposer, s0_2.b).c();
         // Position 5 gives bits 16 to 18, value 458752.
         dirty &= -458753;
      } else {
         resolvedFeatureDescriptionStyle = featureDescriptionStyle;
      }

      long resolvedTopBarContainerColor;
      if ((defaults & 64) != 0) {
         resolvedTopBarContainerColor = s1_2.b.g();
      } else {
         resolvedTopBarContainerColor = topBarContainerColor;
      }

      h_2 resolvedButtonColors;
      if ((defaults & 128) != 0) {
         resolvedButtonColors = i_2.a.d(screenComposer, i_2.o);
         // Position 7 gives bits 22 to 24, value 29360128; the constant colors, modifiers and
         // callbacks leave dirty as it is.
         dirty &= -29360129;
      } else {
         resolvedButtonColors = buttonColors;
      }

      e_2 resolvedButtonModifier;
      if ((defaults & 256) != 0) {
         resolvedButtonModifier = e_2.a_5;
      } else {
         resolvedButtonModifier = buttonModifier;
      }

      TextStyle resolvedButtonTextStyle;
      if ((defaults & 512) != 0) {
         s0_2 buttonTheme = s0_2.a;
         resolvedButtonTextStyle = buttonTheme.c(screenComposer, s0_2.b).n();
         // Position 9 gives bits 28 to 30, value 1879048192.
         dirty &= -1879048193;
      } else {
         resolvedButtonTextStyle = buttonTextStyle;
      }

      long resolvedFeatureIconColor;
      if ((defaults & 1024) != 0) {
         resolvedFeatureIconColor = s1_2.b.d();
      } else {
         resolvedFeatureIconColor = featureIconColor;
      }

      Function0 resolvedOnBackClick;
      if ((defaults & 2048) != 0) {
         resolvedOnBackClick = null;
      } else {
         resolvedOnBackClick = onBackClick;
      }

      Function0 resolvedOnNextClick;
      if ((defaults & 4096) != 0) {
         resolvedOnNextClick = null;
      } else {
         resolvedOnNextClick = onNextClick;
      }

      long resolvedBackgroundColor;
      if ((defaults & 8192) != 0) {
         resolvedBackgroundColor = s1_2.b.h();
      } else {
         resolvedBackgroundColor = backgroundColor;
      }

      long resolvedNavigationIconColor;
      if ((defaults & 16384) != 0) {
         resolvedNavigationIconColor = s1_2.b.a();
      } else {
         resolvedNavigationIconColor = navigationIconColor;
      }

      // dirty reaches only ComposerKt.Q; the restart call passes the original changed instead.
      if (ComposerKt.H()) {
         ComposerKt.Q(-1996363759, dirty, changed1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen (WhatsNewScreen.kt:56)");
      }

      // ScreenContent is a local class reading the resolved locals, so each of them must stay
      // assigned exactly once; a second assignment would stop this class from compiling.
      final class ScreenContent extends Lambda implements Function2 {
         ScreenContent() {
            super(2);
         }

         public final void content(Composer contentComposer, int contentChanged) {
            // As in BackButtonContent, the body is skipped only when contentChanged & 11 is 2 and
            // contentComposer.k() is true.
            if ((contentChanged & 11) == 2 && contentComposer.k()) {
               contentComposer.M();
            } else {
               if (ComposerKt.H()) {
                  ComposerKt.Q(245444780, contentChanged, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen.<anonymous> (WhatsNewScreen.kt:58)");
               }

               e_2.a_2 companion = e_2.a_5;
               // The resolved background color feeds the modifier of the outer column, the parent
               // of both the top bar and the box.
               e_2 backgroundModifier = androidx.compose.foundation.b_2.d(companion, resolvedBackgroundColor, null, 2, null);
               v.b_2 arrangement = v.b_2.a;
               v.b_2.m_2 verticalArrangement = arrangement.h();
               e1.c_2.a_2 alignment = e1.c_2.a;

               // Outer column holding the top bar and the content box.
               f0_2 outerPolicy = g_2.a(verticalArrangement, alignment.k(), contentComposer, 0);
               int outerKeyHash = j_2.a(contentComposer, 0);
               x_2 outerLocals = contentComposer.r();
               e_2 outerModifier = androidx.compose.ui.c_2.e(contentComposer, backgroundModifier);
               d2.g_2.a_2 node = d2.g_2.i3;
               Function0 outerFactory = node.a();
               // Each of the three node blocks keeps this order: build the policy, key hash,
               // locals and modifier, check contentComposer.n() against f_2 (calling j_2.c()
               // otherwise), call J(), then l(factory) when h() is true or s() otherwise, and
               // finally write policy, locals, key hash and modifier through the updater.
               if (!(contentComposer.n() instanceof f_2)) {
                  j_2.c();
               }

               contentComposer.J();
               if (contentComposer.h()) {
                  contentComposer.l(outerFactory);
               } else {
                  contentComposer.s();
               }

               Composer outerUpdater = w3_2.a(contentComposer);
               w3_2.c(outerUpdater, outerPolicy, node.e());
               w3_2.c(outerUpdater, outerLocals, node.g());
               Function2 outerKeyHashSetter = node.b();
               // The key hash is stored, and outerKeyHashSetter passed to P, only when h() is true
               // or the value from B() differs from outerKeyHash; an equal stored hash skips both
               // calls.
               if (outerUpdater.h() || !Intrinsics.areEqual(outerUpdater.B(), outerKeyHash)) {
                  outerUpdater.t(outerKeyHash);
                  outerUpdater.P(outerKeyHash, outerKeyHashSetter);
               }

               w3_2.c(outerUpdater, outerModifier, node.f());
               v.j_2 columnScope = v.j_2.a;
               u2_2 topBarColors = u2_2.c(v2_2.a.f(contentComposer, v2_2.g), resolvedTopBarContainerColor, 0L, 0L, 0L, 0L, 30, null);
               // The id 1393350460 paired with BackButtonContent is the one BackButtonContent
               // passes to ComposerKt.Q, and each a1.c_2.e or a1.c_2.c call here pairs its lambda
               // class with that class's own id in the same way.
               o0.e_2.f(ComposableSingletons.INSTANCE.getLambda1(), null, a1.c_2.e(1393350460, true, new BackButtonContent(resolvedOnBackClick, resolvedNavigationIconColor), contentComposer, 54), null, 0.0F, null, topBarColors, null, contentComposer, 390, 186);

               // Box filling the remaining space.
               e_2 boxSizeModifier = androidx.compose.foundation.layout.t_2.f(companion, 0.0F, 1, null);
               f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.e(), false);
               int boxKeyHash = j_2.a(contentComposer, 0);
               x_2 boxLocals = contentComposer.r();
               e_2 boxModifier = androidx.compose.ui.c_2.e(contentComposer, boxSizeModifier);
               Function0 boxFactory = node.a();
               if (!(contentComposer.n() instanceof f_2)) {
                  j_2.c();
               }

               contentComposer.J();
               if (contentComposer.h()) {
                  contentComposer.l(boxFactory);
               } else {
                  contentComposer.s();
               }

               Composer boxUpdater = w3_2.a(contentComposer);
               w3_2.c(boxUpdater, boxPolicy, node.e());
               w3_2.c(boxUpdater, boxLocals, node.g());
               Function2 boxKeyHashSetter = node.b();
               if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                  boxUpdater.t(boxKeyHash);
                  boxUpdater.P(boxKeyHash, boxKeyHashSetter);
               }

               w3_2.c(boxUpdater, boxModifier, node.f());
               androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;

               // Centered inner column with the title, the feature list and the next button.
               e1.c_2.b_2 horizontalAlignment = alignment.g();
               // alignment.g() and the flag 48 are what differ from the outer column, which used
               // alignment.k() and 0.
               f0_2 innerPolicy = g_2.a(arrangement.h(), horizontalAlignment, contentComposer, 48);
               int innerKeyHash = j_2.a(contentComposer, 0);
               x_2 innerLocals = contentComposer.r();
               // Unlike the other two nodes, the inner column takes the caller's resolvedModifier,
               // so a modifier passed to WhatsNewScreen reaches only this column.
               e_2 innerModifier = androidx.compose.ui.c_2.e(contentComposer, resolvedModifier);
               Function0 innerFactory = node.a();
               if (!(contentComposer.n() instanceof f_2)) {
                  j_2.c();
               }

               contentComposer.J();
               if (contentComposer.h()) {
                  contentComposer.l(innerFactory);
               } else {
                  contentComposer.s();
               }

               Composer innerUpdater = w3_2.a(contentComposer);
               w3_2.c(innerUpdater, innerPolicy, node.e());
               w3_2.c(innerUpdater, innerLocals, node.g());
               Function2 innerKeyHashSetter = node.b();
               if (innerUpdater.h() || !Intrinsics.areEqual(innerUpdater.B(), innerKeyHash)) {
                  innerUpdater.t(innerKeyHash);
                  innerUpdater.P(innerKeyHash, innerKeyHashSetter);
               }

               w3_2.c(innerUpdater, innerModifier, node.f());
               // The title uses resolvedTitle and resolvedTitleStyle and is followed by a 48 dp
               // w0_2.a call before the list.
               m2_2.b(resolvedTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resolvedTitleStyle, contentComposer, 0, 0, 65534);
               w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, Dp.h(48)), contentComposer, 6);
               // The list gets a FeatureListContent built from newFeatures and the resolved
               // feature styles and icon color; v.i_2.b builds its modifier from columnScope and
               // 1.0F.
               w.b_2.a(v.i_2.b(columnScope, companion, 1.0F, false, 2, null), null, null, false, null, null, null, false, new FeatureListContent(newFeatures, resolvedFeatureTitleStyle, resolvedFeatureDescriptionStyle, resolvedFeatureIconColor), contentComposer, 0, 254);
               e_2 nextButtonModifier = androidx.compose.foundation.layout.t_2.h(resolvedButtonModifier, 0.0F, 1, null);
               contentComposer.W(-1666092);
               // Same caching as the back callback: a new NextOptionalCallback is made only when V
               // reports true for resolvedOnNextClick or B() returns Composer.a.a(), and the
               // W(-1666092) and Q() calls around it stay paired.
               boolean onNextChanged = contentComposer.V(resolvedOnNextClick);
               Object nextCallback = contentComposer.B();
               if (onNextChanged || nextCallback == Composer.a.a()) {
                  nextCallback = new NextOptionalCallback(resolvedOnNextClick);
                  contentComposer.t(nextCallback);
               }

               Function0 onNext = (Function0)nextCallback;
               contentComposer.Q();
               // k_2.b gets the cached callback, the modifier from resolvedButtonModifier,
               // resolvedButtonColors and a NextButtonContent carrying resolvedButtonTextStyle.
               k_2.b(onNext, nextButtonModifier, false, null, resolvedButtonColors, null, null, null, null, a1.c_2.e(517427584, true, new NextButtonContent(resolvedButtonTextStyle), contentComposer, 54), contentComposer, 805306368, 492);
               // Three v() calls, one for each J() in the outer, box and inner node blocks; adding
               // or removing a node block changes this count, and the title, list and button must
               // all be emitted before them.
               contentComposer.v();
               contentComposer.v();
               contentComposer.v();
               if (ComposerKt.H()) {
                  ComposerKt.P();
               }
            }

         }

         @Override
         public Object invoke(Object contentComposer, Object contentChanged) {
            this.content((Composer)contentComposer, ((Number)contentChanged).intValue());
            return Unit.INSTANCE;
         }
      }

      // All visible content comes from ScreenContent, created anew on each run of WhatsNewScreen
      // and passed through a1.c_2.e to c2_2.a.
      c2_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null, a1.c_2.e(245444780, true, new ScreenContent(), screenComposer, 54), screenComposer, 12582912, 127);
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      t2_2 restartScope = screenComposer.o();
      // When o() returns null, no ScreenRestart is created or registered.
      if (restartScope != null) {
         // Runs the screen again with the resolved arguments on recomposition.
         final class ScreenRestart extends Lambda implements Function2 {
            ScreenRestart() {
               super(2);
            }

            public final void recompose(Composer restartComposer, int restartChanged) {
               // The resolved values are passed but defaults goes through unchanged, so every
               // defaulted parameter is resolved again on the rerun; with bit 8 set, the passed
               // titleStyle is ignored and read from s0_2 once more. changed gets bit 1 ORed in,
               // and dirty is not reused.
               WhatsNewScreenKt.WhatsNewScreen(resolvedModifier, resolvedTitle, newFeatures, resolvedTitleStyle, resolvedFeatureTitleStyle, resolvedFeatureDescriptionStyle, resolvedTopBarContainerColor, resolvedButtonColors, resolvedButtonModifier, resolvedButtonTextStyle, resolvedFeatureIconColor, resolvedOnBackClick, resolvedOnNextClick, resolvedBackgroundColor, resolvedNavigationIconColor, restartComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
            }

            @Override
            public Object invoke(Object restartComposer, Object restartChanged) {
               this.recompose((Composer)restartComposer, ((Number)restartChanged).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.a(new ScreenRestart());
      }

   }
}
