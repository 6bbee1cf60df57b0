/*
 * Draws a row holding one news card per CarousalNewsItemData in carousalData, followed by a "more"
 * card for the section. TabletGenericNewsCarousal first folds argument checks and defaults into a
 * dirty bit set, then either skips the body or builds the row node inline and emits each card in
 * order. Item and section clicks go through handlers cached in the composer, which filter the
 * clicked value by type before calling the caller's callbacks. A Recompose lambda on the scope
 * from composer.o() re-runs the function with the resolved arguments.
 */
package app.dalreza;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.m_2;

import carousel.news.CarousalColors;
import carousel.news.CarousalMoreKt;
import carousel.news.CarousalNewsItemKt;
import articlemodel.CarousalCallback;
import app.model.CarousalNewsData;
import app.model.CarousalNewsItemData;
import theme.TextStyles;

import b2.f0_2;

import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import java.util.Iterator;

import k2.o0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.h2_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.m0_2;
import v.s0_2;
import v.v0_2;

import kotlin.Unit;

public abstract class TabletGenericNewsCarouselKt {
   public static final void TabletGenericNewsCarousal(androidx.compose.ui.e_2 modifier, final CarousalNewsData carousalData, kotlin.jvm.functions.Function1 onNewsItemClick, kotlin.jvm.functions.Function1 onSectionClick, s0.l_2 composer, final int changed, final int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(carousalData, "carousalData");
      composer = composer.j(462445060);
      // Change bits come in groups: 14 for the modifier, 112 for carousalData, 896 for the item
      // click and 7168 for the section click. A group already set in changed is kept as given, and
      // a defaulted argument sets its whole group. Otherwise a composer check adds the upper or
      // lower bit; for example, composer.D returning true for the item click adds 256 and false
      // adds 128.
      int modifierDefault = defaults & 1;
      androidx.compose.ui.e_2 resolvedModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         resolvedModifier = modifier;
      } else if ((changed & 14) == 0) {
         resolvedModifier = modifier;
         dirty = (composer.V(modifier) ? 4 : 2) | changed;
      } else {
         resolvedModifier = modifier;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.V(carousalData) ? 32 : 16;
      }

      int itemClickDefault = defaults & 4;
      kotlin.jvm.functions.Function1 itemClick;
      if (itemClickDefault != 0) {
         dirty |= 384;
         itemClick = onNewsItemClick;
      } else if ((changed & 896) == 0) {
         itemClick = onNewsItemClick;
         dirty |= composer.D(onNewsItemClick) ? 256 : 128;
      } else {
         itemClick = onNewsItemClick;
      }

      int sectionClickDefault = defaults & 8;
      kotlin.jvm.functions.Function1 sectionClickParam;
      if (sectionClickDefault != 0) {
         dirty |= 3072;
         sectionClickParam = onSectionClick;
      } else if ((changed & 7168) == 0) {
         sectionClickParam = onSectionClick;
         dirty |= composer.D(onSectionClick) ? 2048 : 1024;
      } else {
         sectionClickParam = onSectionClick;
      }

      kotlin.jvm.functions.Function1 sectionClick;
      // skip only when nothing changed and the composer allows skipping
      if ((dirty & 5851) != 1170 || !composer.k()) {
         // Defaults are resolved only on this path: the modifier becomes e_2.a_5, and defaulted
         // click callbacks become null. On the skip path the values stay exactly as passed, and
         // those are what Recompose later receives.
         if (modifierDefault != 0) {
            resolvedModifier = androidx.compose.ui.e_2.a_5;
         }

         sectionClick = null;
         if (itemClickDefault != 0) {
            itemClick = null;
         }

         if (sectionClickDefault == 0) {
            sectionClick = sectionClickParam;
         }

         if (o_2.H()) {
            o_2.Q(462445060, dirty, -1, "com.sylavel.handset.ui.composables.dalreza.TabletGenericNewsCarousal (TabletGenericNewsCarousal.kt:32)");
         }

         androidx.compose.ui.e_2 rowModifier = m_2.b(k_2.a(resolvedModifier, androidx.compose.foundation.layout.IntrinsicSize.Max), m_2.c(0, composer, 0, 1), false, null, false, 14, null);
         f0_2 measurePolicy = s0_2.b(v.b_2.a.o(x2.h_2.h(18)), e1.c_2.a.l(), composer, 6);
         int compositeKeyHash = s0.j_2.a(composer, 0);
         x_2 localMap = composer.r();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier);
         d2.g_2.a_2 uiNode = d2.g_2.i3;
         kotlin.jvm.functions.Function0 nodeFactory = uiNode.a();
         // Everything emitted for this row falls between composer.J() below and the composer.v()
         // call after the more card, so new children belong between those two calls.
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
         w3_2.c(updater, measurePolicy, uiNode.e());
         w3_2.c(updater, localMap, uiNode.g());
         Function2 setCompositeKeyHash = uiNode.b();
         // The composite key hash is written again only when updater.h() is true or the stored
         // value differs from the one computed above. An unchanged hash therefore causes no
         // update.
         if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
         }

         w3_2.c(updater, materializedModifier, uiNode.f());
         v0_2 rowScope = v0_2.a;
         composer.W(-1919625933);
         // Cards appear in the iteration order of carousalData.getItems(); an empty list leaves
         // only the more card.
         Iterator iterator = ((Iterable) carousalData.getItems()).iterator();

         while (iterator.hasNext()) {
            final CarousalNewsItemData item = (CarousalNewsItemData) iterator.next();
            // All text styles are rebuilt for each item from the theme styles and CarousalColors,
            // and the two caption styles are built with identical arguments.
            o0_2 headlineStyle = o0_2.c(TextStyles.headlineStyle(), CarousalColors.getHeadlineColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            o0_2 captionStyle = o0_2.c(TextStyles.captionStyle(), CarousalColors.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            o0_2 secondaryCaptionStyle = o0_2.c(TextStyles.captionStyle(), CarousalColors.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            long textColor = CarousalColors.getTextColor();
            float endPadding = x2.h_2.h(0);
            float startPadding = x2.h_2.h(0);
            float itemWidth = x2.h_2.h(230);
            float bottomPadding = x2.h_2.h(0);
            String kickerText = item.getKickerText();
            // hasKicker is false for null, empty or whitespace-only text and true otherwise.
            // KickerContent reads the text from item again when it draws.
            boolean hasKicker = !(kickerText == null || kotlin.text.StringsKt.isBlank(kickerText));
            o0_2 footnoteStyle = o0_2.c(TextStyles.footnoteStyle(), CarousalColors.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            m0_2 contentPadding = q_2.b(x2.h_2.h(0), x2.h_2.h(16));
            // Captures the current loop item, so each card draws its own kicker text. Drawing is
            // skipped when kickerChanged & 11 equals 2 and kickerComposer.k() is true.
            final class KickerContent extends Lambda implements Function2 {
               KickerContent() {
                  super(2);
               }

               public final void drawKicker(s0.l_2 kickerComposer, int kickerChanged) {
                  if ((kickerChanged & 11) == 2 && kickerComposer.k()) {
                     kickerComposer.M();
                  } else {
                     if (o_2.H()) {
                        o_2.Q(260174947, kickerChanged, -1, "com.sylavel.handset.ui.composables.dalreza.TabletGenericNewsCarousal.<anonymous>.<anonymous>.<anonymous> (TabletGenericNewsCarousal.kt:52)");
                     }

                     StoryKickerKt.Kicker(item.getKickerText(), kickerComposer, 0);
                     if (o_2.H()) {
                        o_2.P();
                     }
                  }
               }

               @Override
               public Object invoke(Object o, Object o1) {
                  this.drawKicker((s0.l_2) o, ((Number) o1).intValue());
                  return Unit.INSTANCE;
               }
            }
            a1.JavaComposableLambda kickerContent = a1.c_2.e(260174947, true, new KickerContent(), composer, 54);
            composer.W(906431437);
            // The cached handler is rebuilt when the item-click group equals 256, which happens
            // when composer.D returned true above or when changed supplied exactly 256. A
            // defaulted callback sets 384, and 384 & 896 = 384, so it never forces a rebuild by
            // itself.
            int itemClickChanged = (dirty & 896) == 256 ? 1 : 0;
            Object cachedItemClick = composer.B();
            if (itemClickChanged != 0 || cachedItemClick == s0.l_2.a.a()) {
               final kotlin.jvm.functions.Function1 itemCallback = itemClick;
               // The handler keeps the callback value it was built with, so a new callback takes
               // effect only once the handler is rebuilt. A clicked value that is not a
               // CarousalCallback, or a null callback, is ignored.
               final class ItemClickHandler extends Lambda implements Function1 {
                  ItemClickHandler() {
                     super(1);
                  }

                  public final void onClick(Object clicked) {
                     if ((clicked instanceof CarousalCallback ? (CarousalCallback) clicked : null) != null) {
                        kotlin.jvm.functions.Function1 callback = itemCallback;
                        if (callback != null) {
                           callback.invoke(clicked);
                        }
                     }
                  }

                  @Override
                  public Object invoke(Object o) {
                     this.onClick(o);
                     return Unit.INSTANCE;
                  }
               }
               cachedItemClick = new ItemClickHandler();
               composer.t(cachedItemClick);
            }

            Function1 itemClickCallback = (Function1) cachedItemClick;
            composer.Q();
            // The width of 230 equals moreItemWidth below, so the news cards and the more card
            // share a width.
            CarousalNewsItemKt.CarousalNewsItem(null, item, itemWidth, 0.0F, true, Integer.MAX_VALUE, 0, startPadding, endPadding, headlineStyle, null, secondaryCaptionStyle, captionStyle, footnoteStyle, 0, textColor, 0L, hasKicker, kickerContent, null, itemClickCallback, null, bottomPadding, contentPadding, false, null, null, false, composer, CarousalNewsItemData.DEFAULT_MASK << 3 | 0x6c36180, 100663296, 3456, 254362697);
         }

         composer.Q();
         // trailing "more" item that opens the section
         String moreTitle = carousalData.getMoreItemTitle();
         String moreMessage = carousalData.getMoreItemMessage();
         o0_2 moreMessageStyle = o0_2.c(TextStyles.bodyStyle(), g2.b_2.a(R.color.natural_700, composer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         o0_2 moreTitleStyle = o0_2.c(TextStyles.headlineStyle(), g2.b_2.a(R.color.natural_700, composer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         // This data is handed to CarousalMoreItem as an Object. The section handler below
         // forwards a click only when its value is a Section.
         Object moreItemData = carousalData.getMoreItemCallbackData();
         float moreEndPadding = x2.h_2.h(0);
         float moreStartPadding = x2.h_2.h(0);
         float moreItemWidth = x2.h_2.h(230);
         composer.W(-1919580942);
         // Same rebuild rule as for item clicks, applied to the section group. composer.D
         // returning true adds 2048 and forces a new handler, while a defaulted callback sets
         // 3072, and 3072 & 7168 = 3072 does not force one.
         int sectionClickChanged = (dirty & 7168) != 2048 ? 0 : 1;
         Object cachedSectionClick = composer.B();
         if (sectionClickChanged != 0 || cachedSectionClick == s0.l_2.a.a()) {
            final kotlin.jvm.functions.Function1 sectionCallback = sectionClick;
            final class SectionClickHandler extends Lambda implements Function1 {
               SectionClickHandler() {
                  super(1);
               }

               /**
                * A non-Section value, including null, ends the click with nothing called, and so
                * does a null callback.
                */
               public final void onClick(Object clicked) {
                  Section section;
                  if (clicked instanceof Section) {
                     section = (Section) clicked;
                  } else {
                     section = null;
                  }

                  if (section != null) {
                     kotlin.jvm.functions.Function1 callback = sectionCallback;
                     if (callback != null) {
                        callback.invoke(section);
                     }
                  }
               }

               @Override
               public Object invoke(Object o) {
                  this.onClick(o);
                  return Unit.INSTANCE;
               }
            }
            cachedSectionClick = new SectionClickHandler();
            composer.t(cachedSectionClick);
         }

         Function1 sectionClickCallback = (Function1) cachedSectionClick;
         composer.Q();
         CarousalMoreKt.CarousalMoreItem(moreTitle, moreMessage, moreTitleStyle, moreMessageStyle, moreItemWidth, 0.0F, moreStartPadding, moreEndPadding, 0L, null, moreItemData, false, sectionClickCallback, composer, 14180352, 8, 2848);
         composer.v();
         if (o_2.H()) {
            o_2.P();
         }
      } else {
         // On the skip path nothing is emitted, and the click arguments are carried unchanged into
         // Recompose.
         composer.M();
         sectionClick = sectionClickParam;
      }

      t2_2 scope = composer.o();
      if (scope != null) {
         final androidx.compose.ui.e_2 finalModifier = resolvedModifier;
         final kotlin.jvm.functions.Function1 finalItemClick = itemClick;
         final kotlin.jvm.functions.Function1 finalSectionClick = sectionClick;
         final class Recompose extends Lambda implements Function2 {
            Recompose() {
               super(2);
            }

            public final void recompose(s0.l_2 restartComposer, int restartChanged) {
               // changed | 1 goes through h2_2.a with the original defaults, so on a re-run the
               // defaulted arguments are resolved again from the same bits.
               TabletGenericNewsCarouselKt.TabletGenericNewsCarousal(finalModifier, carousalData, finalItemClick, finalSectionClick, restartComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.recompose((s0.l_2) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new Recompose());
      }

   }
}
