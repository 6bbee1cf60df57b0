/*
 * Composable that lays out a horizontal row of page dots for a pager, sizing each dot by its
 * distance from the current page and animating size changes. It first folds each parameter's
 * change state into dirty, three bits per parameter, and skips the body when the check below
 * allows. Otherwise it resolves defaults for omitted arguments, sets up the row node, and loops
 * over pages to pick each dot's target size and colour. Finally it registers a restart lambda
 * holding the resolved values, so the function can be run again with them.
 */
package scorecard;

import a0.RoundedCornerShapeKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import androidx.compose.ui.draw.ClipKt;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.MaterialTheme;

import com.google.accompanist.pager.PagerState;

import p.AnimateAsStateKt;
import p.j_2;
import androidx.compose.animation.core.EasingKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.State;
import s0.Updater;

import v.Arrangement;
import v.RowKt;
import v.RowScopeInstance;

import kotlin.Unit;
import x2.Dp;


public abstract class CircularInfinityPagerIndicatorKt {
   /**
    * Draws up to pageCount dots that scale with distance from pagerState.getCurrentPage(); defaults bits 1
    * through 256 mark omitted arguments in parameter order.
    */
   public static final void CircularInfinityPagerIndicator(Modifier modifier, int pageCount, PagerState pagerState, long selectedColor, float selected, float selectedSize, float smallSize, int mediumItemSize, int smallItemSize, Composer parentComposer, int changed, int defaults) {
      // dirty starts from the caller's bits; modifier uses bits 1-3, pageCount bits 4-6, and so on
      // up to bits 25-27 for smallItemSize, while bit 0 comes straight from changed.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(pagerState, "pagerState");
      Composer composer = parentComposer.j(1892503307);
      int modifierDefault = defaults & 1;
      Modifier currentModifier = modifier;
      // An omitted argument sets a fixed pattern in its slot (6 here); a present argument whose
      // caller slot is zero gets 4 or 2 depending on the composer's answer.
      if (modifierDefault != 0) {
         dirty |= 6;
      } else if ((changed & 14) == 0) {
         dirty |= composer.V(modifier) ? 4 : 2;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.d(pageCount) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.V(pagerState) ? 256 : 128;
      }
      // selectedColor has no separate branch for omission: an omitted colour gets 1024 in its
      // slot, and that slot (mask 7168) is cleared once the colour is resolved.
      if ((changed & 7168) == 0) {
         dirty |= (defaults & 8) == 0 ? (composer.e(selectedColor) ? 2048 : 1024) : 1024;
      }
      int selectedDefault = defaults & 16;
      if (selectedDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= composer.b(selected) ? 16384 : 8192;
      }
      int selectedSizeDefault = defaults & 32;
      if (selectedSizeDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= composer.b(selectedSize) ? 131072 : 65536;
      }
      int smallSizeDefault = defaults & 64;
      if (smallSizeDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 3670016) == 0) {
         dirty |= composer.b(smallSize) ? 1048576 : 524288;
      }
      int mediumItemSizeDefault = defaults & 128;
      if (mediumItemSizeDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 29360128) == 0) {
         dirty |= composer.d(mediumItemSize) ? 8388608 : 4194304;
      }
      int smallItemSizeDefault = defaults & 256;
      if (smallItemSizeDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 234881024) == 0) {
         dirty |= composer.d(smallItemSize) ? 67108864 : 33554432;
      }
      // Nothing changed since the last composition: skip it.
      if ((dirty & 191739611) == 38347922 && composer.k()) {
         composer.M();
      } else {
         composer.H();
         // When bit 0 of changed is set and composer.O() is false, defaults are not reapplied and
         // only the colour slot is cleared, so incoming values such as those from the restart
         // lambda are kept as they are.
         if ((changed & 1) != 0 && !composer.O()) {
            composer.M();
            if ((defaults & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            // Otherwise each omitted argument takes its default: the theme colour, sizes built
            // with Dp.h from 10, 6 and 2, and page distances 1 and 2.
            if (modifierDefault != 0) {
               currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if ((defaults & 8) != 0) {
               selectedColor = MaterialTheme.a.a(composer, MaterialTheme.b).z();
               dirty &= -7169;
            }
            if (selectedDefault != 0) {
               selected = Dp.h(10);
            }
            if (selectedSizeDefault != 0) {
               selectedSize = Dp.h(6);
            }
            if (smallSizeDefault != 0) {
               smallSize = Dp.h(2);
            }
            if (mediumItemSizeDefault != 0) {
               mediumItemSize = 1;
            }
            if (smallItemSizeDefault != 0) {
               smallItemSize = 2;
            }
         }
         composer.w();
         if (ComposerKt.H()) {
            ComposerKt.Q(1892503307, dirty, -1, "com.sylavel.designsystem.core.components.CircularInfinityPagerIndicator (CircularInfinityPagerIndicator.kt:39)");
         }
         // The row is as tall as the largest dot size.
         Modifier sizedModifier = SizeKt.i(currentModifier,
               Math.max(selected, Math.max(selectedSize, smallSize)));
         // The setup block below passes factory to composer.l when composer.h() is true and calls
         // composer.s otherwise, then writes measurePolicy, localMap, the key hash and
         // materialized through the updater.
         MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.b(), Alignment.a.i(), composer, 54);
         int compositeKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap localMap = composer.r();
         Modifier materialized = ComposedModifierKt.e(composer, sizedModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i3;
         Function0 factory = nodeCompanion.a();
         if (!(composer.n() instanceof Applier)) {
            ComposablesKt.c();
         }
         composer.J();
         if (composer.h()) {
            composer.l(factory);
         } else {
            composer.s();
         }
         Composer updater = Updater.a(composer);
         Updater.c(updater, measurePolicy, nodeCompanion.e());
         Updater.c(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // The key hash is rewritten only when updater.h() is true or the stored value differs
         // from compositeKeyHash.
         if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
         }
         Updater.c(updater, materialized, nodeCompanion.f());
         RowScopeInstance rowScope = RowScopeInstance.a;
         composer.W(-669990663);
         // One dot per page from 0 to pageCount - 1; a pageCount of zero or less emits an empty
         // row.
         for (int page = 0; page < pageCount; page++) {
            // The current page gets the largest dot, nearby pages shrink and distant ones disappear.
            float targetSize;
            // With the defaults (mediumItemSize 1, smallItemSize 2) and current page 5: page 5
            // gets selected, pages 4 and 6 get selectedSize, pages 3 and 7 get smallSize, and
            // pages up to 2 or from 8 get zero.
            if (pagerState.getCurrentPage() == page) {
               targetSize = selected;
            } else if (page < pagerState.getCurrentPage()) {
               // The smallItemSize distance is tested before mediumItemSize, so if both give the
               // same page, that page gets smallSize; any other page within mediumItemSize gets
               // selectedSize.
               if (pagerState.getCurrentPage() - smallItemSize != page) {
                  if (pagerState.getCurrentPage() - mediumItemSize <= page) {
                     targetSize = selectedSize;
                  } else {
                     targetSize = Dp.h(0);
                  }
               } else {
                  targetSize = smallSize;
               }
            } else if (pagerState.getCurrentPage() + smallItemSize != page) {
               if (pagerState.getCurrentPage() + mediumItemSize >= page) {
                  targetSize = selectedSize;
               } else {
                  targetSize = Dp.h(0);
               }
            } else {
               targetSize = smallSize;
            }
            // The drawn size is the animated value from animateDpAsState moving toward targetSize,
            // not targetSize itself, so a change of current page resizes dots gradually.
            androidx.compose.runtime.State animateDpAsState = AnimateAsStateKt.c(targetSize, j_2.l(300, 0, EasingKt.getLinearEasing(), 2, null), "size", null, composer, 384, 8);
            // Only the current page uses selectedColor directly; other pages use the result of
            // Color.o applied to selectedColor with 0.5f.
            long animatedColor = pagerState.getCurrentPage() == page ? selectedColor : Color.o(selectedColor, 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            composer.W(-669958061);
            // A box is emitted only while the animated size is above zero, so a dot shrinking to
            // zero stays visible until it gets there, and a dot at zero emits nothing.
            if (Float.compare(((androidx.compose.ui.unit.Dp) animateDpAsState.getValue()).getValue(), Dp.h(0)) > 0) {
               BoxKt.a(SizeKt.q(BackgroundKt.d(ClipKt.clip(PaddingKt.k(androidx.compose.ui.e_2.a_5, Dp.h(4), 0.0f, 2, null), RoundedCornerShapeKt.f()), animatedColor, null, 2, null), ((androidx.compose.ui.unit.Dp) animateDpAsState.getValue()).getValue()), composer, 0);
            }
            composer.Q();
         }
         composer.Q();
         composer.v();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }
      ScopeUpdateScope scope = composer.o();
      if (scope != null) {
         // These copies hold the values after defaults were resolved, so a restart passes the
         // resolved values rather than the caller's originals.
         Modifier finalModifier = currentModifier;
         long finalSelectedColor = selectedColor;
         float finalSelected = selected;
         float finalSelectedSize = selectedSize;
         float finalSmallSize = smallSize;
         int finalMediumItemSize = mediumItemSize;
         int finalSmallItemSize = smallItemSize;
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void recompose(Composer restartComposer, int force) {
               // changed goes through RecomposeScopeImplKt.a with bit 0 set and defaults stays the
               // same, which sends the rerun down the path that keeps these captured values when
               // composer.O() is false.
               CircularInfinityPagerIndicatorKt.CircularInfinityPagerIndicator(finalModifier, pageCount, pagerState,
                     finalSelectedColor, finalSelected, finalSelectedSize, finalSmallSize, finalMediumItemSize,
                     finalSmallItemSize, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               recompose((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartLambda());
      }
   }
}
