/*
 * Builds a horizontal pager of score cards with an indicator below it. ScoreCardHorizontalPager
 * first fills in any defaulted styles, colour and click callback. It then gets a pager state from
 * rememberPagerState and places the pager and CircularInfinityPagerIndicator one after the other,
 * both given that state and the list size. The local PageContent draws each page as a ScoreCard
 * for the model at that page, with a PagerItemClickAction for clicks and a PagerItemTitle for the
 * kicker. At the end the local Recompose is handed to the restart scope so the whole call can run
 * again.
 */
package scorecard;

import android.content.Context;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import i0.t2_2;

import java.util.List;

import k2.o0_2;

import l1.s1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import p2.a0_2;

import s0.h2_2;
import s0.o_2;
import s0.w3_2;
import s0.x_2;

import ui.models.ScoreCardUiModel;

import kotlin.Unit;

public abstract class ScoreCardHorizontalPagerKt {
   public static final void ScoreCardHorizontalPager(final List scoreUiModels, o0_2 captionSemiBoldStyle, o0_2 captionRegularStyle, o0_2 headingLargeStyle, o0_2 bodyRegularStyle, o0_2 kickerTextStyle, o0_2 kickerItalicTextStyle, long backgroundColor, kotlin.jvm.functions.Function1 onItemClick, s0.l_2 composer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(scoreUiModels, "scoreUiModels");
      composer = composer.j(38364162);
      // Each set bit of defaults marks a parameter that falls back to its default value.
      int dirty;
      if ((defaults & 2) != 0) {
         captionSemiBoldStyle = (o0_2)composer.X(t2_2.e());
         // -113 is ~0x70, so this clears bits 4 to 6, the group for captionSemiBoldStyle. Each
         // later mask (~0x380, ~0x1C00, ~0xE000, ~0x70000, ~0x380000) clears the next three-bit
         // group for the next defaulted parameter.
         dirty = changed & -113;
      } else {
         dirty = changed;
      }

      if ((defaults & 4) != 0) {
         captionRegularStyle = (o0_2)composer.X(t2_2.e());
         dirty &= -897;
      }

      if ((defaults & 8) != 0) {
         headingLargeStyle = (o0_2)composer.X(t2_2.e());
         dirty &= -7169;
      }

      if ((defaults & 16) != 0) {
         // The mask 16777211 has all 24 low bits set except bit 2, matching the single argument
         // given in third position, a0_2.e.a(). The kicker masks 16777214 leave out only bit 0,
         // matching their first-position colour.
         bodyRegularStyle = o0_2.c((o0_2)composer.X(t2_2.e()), 0L, 0L, a0_2.e.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
         dirty &= -57345;
      }

      if ((defaults & 32) != 0) {
         kickerTextStyle = o0_2.c((o0_2)composer.X(t2_2.e()), s1_2.b.f(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         dirty &= -458753;
      }

      if ((defaults & 64) != 0) {
         kickerItalicTextStyle = o0_2.c((o0_2)composer.X(m2_2.d()), s1_2.b.a(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         dirty &= -3670017;
      }

      // backgroundColor and onItemClick take their defaults without clearing any bits in dirty.
      if ((defaults & 128) != 0) {
         backgroundColor = s1_2.b.a();
      }

      if ((defaults & 256) != 0) {
         onItemClick = null;
      }

      if (o_2.H()) {
         o_2.Q(38364162, dirty, -1, "com.example.designsystem.core.components.ScoreCardHorizontalPager (ScoreCardHorizontalPager.kt:34)");
      }

      com.google.accompanist.pager.PagerState pagerState = com.google.accompanist.pager.PagerKt.rememberPagerState(0, composer, 0, 1);
      Context context = (Context)composer.X(AndroidCompositionLocals_androidKt.g());
      androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
      f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), composer, 0);
      int compositeKeyHash = s0.j_2.a(composer, 0);
      x_2 localMap = composer.r();
      androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, modifier);
      d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
      kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
      if (!(composer.n() instanceof s0.f_2)) {
         s0.j_2.c();
      }

      composer.J();
      if (composer.h()) {
         composer.l(nodeFactory);
      } else {
         composer.s();
      }

      s0.l_2 updater = w3_2.a(composer);
      w3_2.c(updater, measurePolicy, nodeCompanion.e());
      w3_2.c(updater, localMap, nodeCompanion.g());
      Function2 setCompositeKeyHash = nodeCompanion.b();
      // The hash is written only when updater.h() is true or updater.B() holds a different value.
      // An equal hash skips both the t and P calls.
      if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
         updater.t(compositeKeyHash);
         updater.P(compositeKeyHash, setCompositeKeyHash);
      }

      w3_2.c(updater, materializedModifier, nodeCompanion.f());
      v.j_2 columnScope = v.j_2.a;
      // Java local classes may capture only effectively final locals, and the parameters were
      // reassigned above. These final copies let PageContent and Recompose see the resolved
      // values, defaults included.
      final o0_2 captionSemiBold = captionSemiBoldStyle;
      final o0_2 captionRegular = captionRegularStyle;
      final o0_2 headingLarge = headingLargeStyle;
      final o0_2 bodyRegular = bodyRegularStyle;
      final kotlin.jvm.functions.Function1 clickAction = onItemClick;
      final o0_2 kicker = kickerTextStyle;
      final o0_2 kickerItalic = kickerItalicTextStyle;

      // Content of a single pager page: the score card with its kicker title.
      final class PageContent extends Lambda implements Function4 {
         PageContent() {
            super(4);
         }

         public final void invoke(com.google.accompanist.pager.PagerScope $this$HorizontalPager, int page, s0.l_2 pageComposer, int pageChanged) {
            Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
            // If bits 4 to 6 (0x70) are still empty, they are filled from pageComposer.d(page): 32
            // when it returns true, otherwise 16.
            if ((pageChanged & 0x70) == 0) {
               pageChanged |= pageComposer.d(page) ? 32 : 16;
            }

            // 0x2d1 keeps bits 0, 4, 6, 7 and 9, and 144 (0x90) means only bits 4 and 7 are set
            // among them. For example, pageChanged = 16 | 128 matches.
            if ((pageChanged & 0x2d1) == 144 && pageComposer.k()) {
               pageComposer.M();
            } else {
               if (o_2.H()) {
                  o_2.Q(120350973, pageChanged, -1, "com.example.designsystem.core.components.ScoreCardHorizontalPager.<anonymous>.<anonymous> (ScoreCardHorizontalPager.kt:39)");
               }

               // The same page number indexes scoreUiModels here and is given to
               // PagerItemClickAction and PagerItemTitle. A click therefore reports, and the
               // kicker reads, the model this card shows, and page has to stay below the list
               // size.
               ScoreCardKt.ScoreCard(androidx.compose.foundation.d_2.d(q_2.k(androidx.compose.ui.e_2.a_5, x2.h_2.h(16), 0.0F, 2, null), false, null, null, new PagerItemClickAction(clickAction, scoreUiModels, page), 7, null), (ScoreCardUiModel)scoreUiModels.get(page), captionSemiBold, captionRegular, headingLarge, bodyRegular, a1.c_2.e(836083214, true, new PagerItemTitle(scoreUiModels, page, kicker, kickerItalic), pageComposer, 54), pageComposer, 1572864, 0);
               if (o_2.H()) {
                  o_2.P();
               }
            }
         }

         @Override
         public Object invoke(Object pagerScope, Object page, Object pageComposer, Object pageChanged) {
            invoke((com.google.accompanist.pager.PagerScope)pagerScope, ((Number)page).intValue(), (s0.l_2)pageComposer, ((Number)pageChanged).intValue());
            return Unit.INSTANCE;
         }
      }

      // scoreUiModels.size() is passed here as the page count, the same count given to the
      // indicator.
      og.b_2.a(scoreUiModels.size(), null, pagerState, false, 0.0F, null, null, null, null, false, a1.c_2.e(120350973, true, new PageContent(), composer, 54), composer, 0, 6, 1018);
      // dirty >> 12 & 0x1c00 moves backgroundColor's group from bits 22 to 24 down to bits 10 to
      // 12, the slot of the indicator's fourth argument. The | 6 sets bits 1 and 2 for its first
      // argument.
      CircularInfinityPagerIndicatorKt.CircularInfinityPagerIndicator(q_2.m(androidx.compose.foundation.layout.t_2.h(modifier, 0.0F, 1, null), 0.0F, x2.h_2.h(8), 0.0F, 0.0F, 13, null), scoreUiModels.size(), pagerState, backgroundColor, 0.0F, 0.0F, 0.0F, 0, 0, composer, dirty >> 12 & 0x1c00 | 6, 496);
      composer.v();
      if (o_2.H()) {
         o_2.P();
      }

      s0.t2_2 restartScope = composer.o();
      if (restartScope != null) {
         final long resolvedBackgroundColor = backgroundColor;

         // Recomposes this pager with the same arguments when its scope is invalidated.
         final class Recompose extends Lambda implements Function2 {
            Recompose() {
               super(2);
            }

            public final void invoke(s0.l_2 restartComposer, int restartChanged) {
               // The original defaults mask is passed back, so every defaulted parameter runs its
               // branch again. h2_2.a receives changed with bit 0 set.
               ScoreCardHorizontalPagerKt.ScoreCardHorizontalPager(scoreUiModels, captionSemiBold, captionRegular, headingLarge, bodyRegular, kicker, kickerItalic, resolvedBackgroundColor, clickAction, restartComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object restartComposer, Object restartChanged) {
               invoke((s0.l_2)restartComposer, ((Number)restartChanged).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.a(new Recompose());
      }

   }
}
