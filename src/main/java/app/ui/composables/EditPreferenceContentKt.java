/*
 * Builds the screen for editing preferences from an EditPreferenceUiState and the caller's
 * callbacks. Three nested column blocks hold the content. The first part is a top bar wrapped in
 * AnimatedVisibilityKt and tied to whether the search query is empty, followed by a
 * PreferenceSearchBox and an EditPreferenceTabRow. Next comes a pager of section pages that draws
 * each page's menu with ExpandableCheckableMenuList, and last a PreferenceSaveBar showing the
 * followed item count. One pagerState is created up front and handed to both the tab row and the
 * pager, so they work from the same state object. The callbacks pass straight through: the top bar
 * calls onEditOrderClicked, the menus get the section and followed item callbacks, and the save
 * bar gets editOrderDefault.
 */
package app.ui.composables;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import a1.JavaComposableLambda;
import a1.ComposableLambdaKt;

import b2.MeasurePolicy;

import com.sylavel.handset.ui.states.EditPreferenceUiState;
import com.sylavel.handset.ui.states.SectionPageState;

import e1.Alignment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.AnimatedVisibilityKt;
import o.AnimatedVisibilityScope;

import carousel.news.ExpandableCheckableMenuList;
import carousel.news.PreferenceSaveBarKt;

import s0.Applier;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import theme.Defaults;
import theme.TextStyles;

import v.Arrangement;
import v.ColumnKt;
import v.SpacerKt;

import kotlin.Unit;
import x2.h_2;

public abstract class EditPreferenceContentKt {
   /**
    * uiState, onEditOrderClicked and onSearchBoxValueChange must be non-null, or
    * checkNotNullParameter throws on entry. The other three callbacks may be null, and the
    * defaults mask can force them to null whatever was passed. The changed flags are shifted and
    * masked before they are forwarded to the search box and the save bar.
    */
   public static final void EditPreferenceContent(EditPreferenceUiState uiState, Function0 onEditOrderClicked, Function1 onSearchBoxValueChange, Function2 onSectionPageClicked, Function2 onFollowedItemClicked, Function0 onEditOrderDefault, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(onEditOrderClicked, "onEditOrderClicked");
      Intrinsics.checkNotNullParameter(onSearchBoxValueChange, "onSearchBoxValueChange");
      Composer restartComposer = composer.j(-1922495050);
      // Bit 8 of defaults nulls sectionPageClicked and bit 16 nulls followedItemClicked: defaults
      // = 24 nulls both, defaults = 0 keeps both passed values.
      Function2 sectionPageClicked = (defaults & 8) != 0 ? null : onSectionPageClicked;
      Function2 followedItemClicked = (defaults & 16) != 0 ? null : onFollowedItemClicked;
      Function0 editOrderDefault;
      // Bit 32 does the same for editOrderDefault, which only the save bar receives later.
      if ((defaults & 32) != 0) {
         editOrderDefault = null;
      } else {
         editOrderDefault = onEditOrderDefault;
      }

      if (ComposerKt.H()) {
         ComposerKt.Q(-1922495050, changed, -1, "com.sylavel.handset.ui.composables.EditPreferenceContent (EditPreferenceContent.kt:33)");
      }

      // Created before any layout block so that the tab row and the pager further down both
      // receive this same object.
      com.google.accompanist.pager.PagerState pagerState = com.google.accompanist.pager.PagerKt.rememberPagerState(0, restartComposer, 0, 1);
      Modifier outerModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.m_2 topArrangement = arrangement.h();
      Alignment.a_2 alignments = Alignment.Companion;
      // First of three column blocks set up the same way (measure policy, key hash, locals,
      // materialized modifier, then node setup); this outer one wraps the weighted column and,
      // after it, the save bar.
      MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignments.k(), restartComposer, 0);
      int outerKeyHash = s0.j_2.a(restartComposer, 0);
      CompositionLocalMap outerLocals = restartComposer.r();
      Modifier outerMaterialized = ComposedModifierKt.e(restartComposer, outerModifier);
      d2.g_2.a_2 nodeFactory = d2.g_2.i3;
      Function0 outerConstructor = nodeFactory.a();
      if (!(restartComposer.n() instanceof Applier)) {
         s0.j_2.c();
      }

      restartComposer.J();
      if (restartComposer.h()) {
         restartComposer.l(outerConstructor);
      } else {
         restartComposer.s();
      }

      Composer outerUpdater = w3_2.a(restartComposer);
      w3_2.c(outerUpdater, outerPolicy, nodeFactory.e());
      w3_2.c(outerUpdater, outerLocals, nodeFactory.g());
      Function2 setKeyHash = nodeFactory.b();
      // The key hash is written only when h() reports true or the stored value differs from
      // outerKeyHash, so an unchanged hash is not written again.
      if (outerUpdater.h() || !Intrinsics.areEqual(outerUpdater.B(), outerKeyHash)) {
         outerUpdater.t(outerKeyHash);
         outerUpdater.P(outerKeyHash, setKeyHash);
      }

      w3_2.c(outerUpdater, outerMaterialized, nodeFactory.f());
      v.j_2 columnScope = v.j_2.a;
      // Second column block, built with 1.0F on the column scope; it holds the header column and
      // the pager, leaving the save bar outside it.
      Modifier weightedModifier = v.i_2.b(columnScope, Modifier.Companion, 1.0F, false, 2, null);
      MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignments.k(), restartComposer, 0);
      int innerKeyHash = s0.j_2.a(restartComposer, 0);
      CompositionLocalMap innerLocals = restartComposer.r();
      Modifier innerMaterialized = ComposedModifierKt.e(restartComposer, weightedModifier);
      Function0 innerConstructor = nodeFactory.a();
      if (!(restartComposer.n() instanceof Applier)) {
         s0.j_2.c();
      }

      restartComposer.J();
      if (restartComposer.h()) {
         restartComposer.l(innerConstructor);
      } else {
         restartComposer.s();
      }

      Composer innerUpdater = w3_2.a(restartComposer);
      w3_2.c(innerUpdater, innerPolicy, nodeFactory.e());
      w3_2.c(innerUpdater, innerLocals, nodeFactory.g());
      Function2 setInnerKeyHash = nodeFactory.b();
      if (innerUpdater.h() || !Intrinsics.areEqual(innerUpdater.B(), innerKeyHash)) {
         innerUpdater.t(innerKeyHash);
         innerUpdater.P(innerKeyHash, setInnerKeyHash);
      }

      w3_2.c(innerUpdater, innerMaterialized, nodeFactory.f());
      o0.s0_2 materialTheme = o0.s0_2.a;
      int themeStable = o0.s0_2.b;
      // Header column: background from the theme's z() colour and PaddingKt.k with 16; it holds
      // the top bar, both spacers, the search box and the tab row.
      Modifier headerModifier = BackgroundKt.d(Modifier.Companion, materialTheme.a(restartComposer, themeStable).z(), null, 2, null);
      headerModifier = PaddingKt.k(headerModifier, h_2.h((float)16), 0.0F, 2, null);
      MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignments.k(), restartComposer, 0);
      int headerKeyHash = s0.j_2.a(restartComposer, 0);
      CompositionLocalMap headerLocals = restartComposer.r();
      Modifier headerMaterialized = ComposedModifierKt.e(restartComposer, headerModifier);
      Function0 headerConstructor = nodeFactory.a();
      if (!(restartComposer.n() instanceof Applier)) {
         s0.j_2.c();
      }

      restartComposer.J();
      if (restartComposer.h()) {
         restartComposer.l(headerConstructor);
      } else {
         restartComposer.s();
      }

      Composer headerUpdater = w3_2.a(restartComposer);
      w3_2.c(headerUpdater, headerPolicy, nodeFactory.e());
      w3_2.c(headerUpdater, headerLocals, nodeFactory.g());
      Function2 setHeaderKeyHash = nodeFactory.b();
      if (headerUpdater.h() || !Intrinsics.areEqual(headerUpdater.B(), headerKeyHash)) {
         headerUpdater.t(headerKeyHash);
         headerUpdater.P(headerKeyHash, setHeaderKeyHash);
      }

      w3_2.c(headerUpdater, headerMaterialized, nodeFactory.f());
      boolean isSearchEmpty;
      // Only a zero-length query counts as empty: an empty query gives true, while "a" or a single
      // space gives false.
      if (uiState.getSearchQuery().length() == 0) {
         isSearchEmpty = true;
      } else {
         isSearchEmpty = false;
      }

      // Content lambda for the top bar, invoked by the AnimatedVisibilityKt call below with its
      // scope, a composer and flags; it builds a click handler and passes it to
      // editPreferenceTopBar.
      final class TopBarContent extends Lambda implements Function3 {
         TopBarContent() {
            super(3);
         }

         public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer visibilityComposer, int visibilityChanged) {
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            if (ComposerKt.H()) {
               ComposerKt.Q(248461116, visibilityChanged, -1, "com.sylavel.handset.ui.composables.EditPreferenceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditPreferenceContent.kt:44)");
            }

            visibilityComposer.W(-109628123);
            boolean callbackChanged = visibilityComposer.V(onEditOrderClicked);
            Function0 editOrderCallback = onEditOrderClicked;
            Object remembered = visibilityComposer.B();
            // A new EditOrderClick is built only when callbackChanged is true or the slot still
            // holds the Composer.a.a() marker; otherwise the instance from B() is reused, so the
            // top bar keeps the same handler while onEditOrderClicked is unchanged.
            if (callbackChanged || remembered == Composer.a.a()) {
               final class EditOrderClick extends Lambda implements kotlin.jvm.functions.Function0 {
                  EditOrderClick() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     invokeClick();
                     return Unit.INSTANCE;
                  }

                  public final void invokeClick() {
                     editOrderCallback.invoke();
                  }
               }
               remembered = new EditOrderClick();
               visibilityComposer.t(remembered);
            }

            kotlin.jvm.functions.Function0 onTopBarClick = (kotlin.jvm.functions.Function0)remembered;
            visibilityComposer.Q();
            EditPreferenceTopBarKt.editPreferenceTopBar(onTopBarClick, Composer.of(visibilityComposer), 0, 0);
            if (ComposerKt.H()) {
               ComposerKt.P();
            }

         }

         @Override
         public Object invoke(Object first, Object second, Object third) {
            content((AnimatedVisibilityScope) first, (Composer) second, ((Number) third).intValue());
            return Unit.INSTANCE;
         }
      }

      JavaComposableLambda topBarContent = ComposableLambdaKt.e(248461116, true, new TopBarContent(), restartComposer, 54);
      // isSearchEmpty is the visibility argument and topBarContent the content, so typing the
      // first character into the search box flips the top bar's condition to false; 1572870 and 30
      // are flag values forwarded as is.
      AnimatedVisibilityKt.e(columnScope, isSearchEmpty, null, null, null, null, topBarContent, restartComposer, 1572870, 30);
      SpacerKt.a(SizeKt.i(Modifier.Companion, h_2.h((float)16)), restartComposer, 6);
      // The search box gets onSearchBoxValueChange and the current query; its flag argument is
      // changed >> 6 & 14, e.g. changed = 448 gives 448 >> 6 = 7, then 7 & 14 = 6.
      PreferenceSearchBoxKt.PreferenceSearchBox(onSearchBoxValueChange, uiState.getSearchQuery(), 0, restartComposer, changed >> 6 & 14, 4);
      SpacerKt.a(SizeKt.i(Modifier.Companion, h_2.h((float)16)), restartComposer, 6);
      List<SectionPageState> sectionPages = uiState.getSectionPages();
      // Gets the same pagerState as the pager below and the full list of section pages.
      EditPreferenceTabRowKt.EditPreferenceTabRow(pagerState, sectionPages, restartComposer, 64);
      restartComposer.v();

      // Per-page content for the pager, called with the pager scope, the page index, a composer
      // and flags; it draws one menu list for that index.
      final class PageContent extends Lambda implements Function4 {
         PageContent() {
            super(4);
         }

         public final void content(com.google.accompanist.pager.PagerScope $this$HorizontalPager, int page, Composer pageComposer, int pageChanged) {
            Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
            // The page body is skipped only when pageChanged masked with 641 equals exactly 128
            // and pageComposer.k() is true: pageChanged = 128 can skip, while 129 gives 129 & 641
            // = 129 and is always drawn.
            if ((pageChanged & 641) == 128 && pageComposer.k()) {
               pageComposer.M();
            } else {
               if (ComposerKt.H()) {
                  ComposerKt.Q(631078949, pageChanged, -1, "com.sylavel.handset.ui.composables.EditPreferenceContent.<anonymous>.<anonymous>.<anonymous> (EditPreferenceContent.kt:52)");
               }

               // Pages use the theme's a() colour as background, unlike the header's z() colour,
               // and PaddingKt.k with 16.
               Modifier pageModifier = BackgroundKt.d(Modifier.Companion, o0.s0_2.a.a(pageComposer, o0.s0_2.b).a(), null, 2, null);
               pageModifier = PaddingKt.k(pageModifier, h_2.h((float)16), 0.0F, 2, null);
               // The menu is read from the page argument, so each composed page shows its own
               // data. That index stays within sectionPages because the page count is its size.
               ExpandableCheckableMenuList.menuList(SizeKt.f(pageModifier, 0.0F, 1, null), uiState.getSectionPages().get(page).getMenuData(), Defaults.menuStyle(), sectionPageClicked, followedItemClicked, pageComposer, 64, 0);
               if (ComposerKt.H()) {
                  ComposerKt.P();
               }

            }
         }

         @Override
         public Object invoke(Object first, Object second, Object third, Object fourth) {
            content((com.google.accompanist.pager.PagerScope) first, ((Number) second).intValue(), (Composer) third, ((Number) fourth).intValue());
            return Unit.INSTANCE;
         }
      }

      // The pager gets pagerState and the wrapped PageContent; an empty section list passes a
      // count of 0, so PageContent is never asked for a page.
      og.b_2.a(uiState.getSectionPages().size(), null, pagerState, false, 0.0F, null, null, null, null, false, ComposableLambdaKt.e(631078949, true, new PageContent(), restartComposer, 54), restartComposer, 0, 6, 1018);
      restartComposer.v();
      // The save bar shows getFollowedItemCount with the body style combined through I() with a
      // k2.o0_2 built from the theme's I() value, plus the caption style; editOrderDefault may be
      // null here. Its flags are changed >> 3 & 57344, e.g. changed = 0x70000 gives 0xE000.
      PreferenceSaveBarKt.PreferenceSaveBar(null, uiState.getFollowedItemCount(), TextStyles.body().I(new k2.o0_2(materialTheme.a(restartComposer, themeStable).I(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), TextStyles.getCaption(), editOrderDefault, restartComposer, changed >> 3 & 57344, 1);
      restartComposer.v();
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      // When restartComposer.o() returns a scope, a ContentBlock that calls EditPreferenceContent
      // again is registered on it; when it returns null, nothing is registered.
      t2_2 restartScope = restartComposer.o();
      if (restartScope != null) {
         final class ContentBlock extends Lambda implements Function2 {
            ContentBlock() {
               super(2);
            }

            public final void content(Composer scopeComposer, int changedFlags) {
               // Re-entry passes the already-resolved callbacks together with the original
               // defaults mask, so a callback forced to null stays null; changed | 1 goes through
               // h2_2.a first.
               EditPreferenceContentKt.EditPreferenceContent(uiState, onEditOrderClicked, onSearchBoxValueChange, sectionPageClicked, followedItemClicked, editOrderDefault, scopeComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object first, Object second) {
               content((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }
         }
         restartScope.a(new ContentBlock());
      }

   }
}
