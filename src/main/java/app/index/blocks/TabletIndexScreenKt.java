/*
 * Renders the tablet index screen with Jetpack Compose. TabletIndexScreen shows a progress
 * spinner, an error screen or the content, depending on the IndexViewUIState, and loading takes
 * precedence over an error. ContentScreen applies a colour scheme and writes orientation-dependent
 * scales and padding into the shared ValsaRaSpacing singleton. It then builds a lazy column whose
 * item count, per-index lookup and item bodies come from LazyColumnBuilder, ItemKeyLookup and
 * LazyItemContent. Each item goes through ToUiBlock, which dispatches on the UiBlock subtype to a
 * builder and hands it the callbacks bundled in LocalListeners. Each composable ends by passing on
 * a lambda that re-invokes itself with the same arguments.
 */
package app.index.blocks;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.home.GenericBuildersKt;
import app.home.ErrorScreenKt;
import app.home.model.SectionStyle;
import theme.BasicValsaRaColor;
import theme.ValsaRaColors;

import b2.f0_2;

import com.sylavel.handset.ui.states.IndexViewUIState;
import com.sylavel.handset.ui.states.IndexView;
import com.sollario.readerui.R;

import d2.g_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.ProgressIndicatorKt;

import q.m_2;

import s0.e2_2;
import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.w_2;
import s0.x_2;

import v.w0_2;

import kotlin.Unit;

import x2.h_2;

public abstract class TabletIndexScreenKt {
   /**
    * Entry composable for the screen. Every callback is optional: a set bit in $default replaces
    * that argument with null, so a null listener must be tolerated by every builder downstream.
    * uiState is the only argument that is required to be non-null.
    */
   public static final void TabletIndexScreen(final IndexViewUIState uiState, kotlin.jvm.functions.Function1 onStoryItemClicked, kotlin.jvm.functions.Function1 onStoryItemLongPressed, kotlin.jvm.functions.Function0 onAuthorTwitterHandleClick, kotlin.jvm.functions.Function1 onChangeMyLocationClick, kotlin.jvm.functions.Function0 onRetryClick, kotlin.jvm.functions.Function1 onTeamsCarousalItemClick, kotlin.jvm.functions.Function1 onSectionClick, kotlin.jvm.functions.Function1 onHealthShortItemClick, l_2 composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      l_2 $composer = composer.j(-1202873847);
      // Each bit of $default marks a parameter left at its default value
      if (($default & 2) != 0) {
         onStoryItemClicked = null;
      }

      if (($default & 4) != 0) {
         onStoryItemLongPressed = null;
      }

      if (($default & 8) != 0) {
         onAuthorTwitterHandleClick = null;
      }

      if (($default & 16) != 0) {
         onChangeMyLocationClick = null;
      }

      if (($default & 32) != 0) {
         onRetryClick = null;
      }

      if (($default & 64) != 0) {
         onTeamsCarousalItemClick = null;
      }

      if (($default & 128) != 0) {
         onSectionClick = null;
      }

      if (($default & 256) != 0) {
         onHealthShortItemClick = null;
      }

      if (o_2.H()) {
         o_2.Q(-1202873847, $changed, -1, "com.sylavel.handset.ui.screens.index.TabletIndexScreen (TabletIndexScreen.kt:56)");
      }

      // Bundles seven of the eight callbacks for the content path. onRetryClick is left out
      // because only the error branch below uses it, and it is passed there directly.
      final LocalListeners listeners = new LocalListeners(onStoryItemClicked, onStoryItemLongPressed, onAuthorTwitterHandleClick, onChangeMyLocationClick, onTeamsCarousalItemClick, onSectionClick, onHealthShortItemClick);
      // The checks run in order, so a state that reports both loading and an error shows only the
      // spinner. Content is built only when neither flag is set.
      if (uiState.isLoading()) {
         $composer.W(-2072850647);
         LoadingScreen($composer, 0);
         $composer.Q();
      } else if (uiState.getHasError()) {
         $composer.W(-2072849118);
         // Shifting right by 9 and masking with 896 (bits 7 to 9) moves the three bits at 16 to 18
         // down to 7 to 9. Those are onRetryClick's bits here, the sixth parameter, moved to the
         // slot of ErrorScreen's third argument, which is the same callback.
         ErrorScreenKt.ErrorScreen(uiState.getPrimaryErrorMessage(), uiState.getSecondaryErrorMessage(), onRetryClick, $composer, $changed >> 9 & 896, 0);
         $composer.Q();
      } else {
         $composer.W(-2072844271);
         ContentScreen(uiState, listeners, $composer, 72);
         $composer.Q();
      }

      if (o_2.H()) {
         o_2.P();
      }

      t2_2 updateScope = $composer.o();
      if (updateScope != null) {
         // The parameters may have been reassigned by the default checks above, so they are copied
         // into final locals that the anonymous class can capture; it re-invokes with these values
         // and the original $default.
         final kotlin.jvm.functions.Function1 storyItemClicked = onStoryItemClicked;
         final kotlin.jvm.functions.Function1 storyItemLongPressed = onStoryItemLongPressed;
         final kotlin.jvm.functions.Function0 authorTwitterHandleClick = onAuthorTwitterHandleClick;
         final kotlin.jvm.functions.Function1 changeMyLocationClick = onChangeMyLocationClick;
         final kotlin.jvm.functions.Function0 retryClick = onRetryClick;
         final kotlin.jvm.functions.Function1 teamsCarousalItemClick = onTeamsCarousalItemClick;
         final kotlin.jvm.functions.Function1 sectionClick = onSectionClick;
         final kotlin.jvm.functions.Function1 healthShortItemClick = onHealthShortItemClick;
         // Recomposition restarts this function with the same arguments
         updateScope.a(new Function2() {
            public final void a(l_2 composer, int i) {
               TabletIndexScreenKt.TabletIndexScreen(uiState, storyItemClicked, storyItemLongPressed, authorTwitterHandleClick, changeMyLocationClick, retryClick, teamsCarousalItemClick, sectionClick, healthShortItemClick, composer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.a((l_2)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Builds the loaded screen. The spacing values are set inside the themed body, so they are
    * refreshed on every pass of that body and reflect the current orientation before any item
    * reads them.
    */
   public static final void ContentScreen(final IndexViewUIState uiState, final LocalListeners listeners, l_2 composer, final int $changed) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(listeners, "listeners");
      l_2 $composer = composer.j(-965594150);
      if (o_2.H()) {
         o_2.Q(-965594150, $changed, -1, "com.sylavel.handset.ui.screens.index.ContentScreen (TabletIndexScreen.kt:87)");
      }

      boolean darkMode = m_2.a($composer, 0);
      // The trailing 126 (bits 1 to 6) marks the six 0L arguments as defaulted, so only darkMode
      // is supplied by this call and the other colours take the class defaults.
      BasicValsaRaColor colors = new BasicValsaRaColor(darkMode, 0L, 0L, 0L, 0L, 0L, 0L, 126, null);
      w_2.a(ValsaRaColors.getColors().d(colors), a1.c_2.e(-213653350, true, new Function2() {
         public final void renderBody(l_2 composer, int i) {
            // 11 covers bits 0, 1 and 3. Only when bit 1 alone is set among them and k() holds
            // does the body call M() in place of rebuilding the layout.
            if ((i & 11) == 2 && composer.k()) {
               composer.M();
            } else {
               if (o_2.H()) {
                  o_2.Q(-213653350, i, -1, "com.sylavel.handset.ui.screens.index.ContentScreen.<anonymous> (TabletIndexScreen.kt:90)");
               }

               // Configuration.ORIENTATION_LANDSCAPE is 2. Any other value, including square or
               // undefined, takes the portrait numbers: hero scale 0.9, thumbnail scale 0.85 and
               // 32 dp padding.
               boolean isLandscape = ((Configuration)composer.X(AndroidCompositionLocals_androidKt.f())).orientation == 2;
               // These setters write to one shared ValsaRaSpacing instance, not to composition
               // state. Every block reads the values while it is composed, so they must be set
               // here, before the LazyColumn is built in the same pass.
               ValsaRaSpacing.Instance.setHeroScale(isLandscape ? 0.8F : 0.9F);
               ValsaRaSpacing.Instance.setThumbnailScale(isLandscape ? 0.75F : 0.85F);
               // The content padding is 62 dp in landscape and 32 dp in portrait, and it is the
               // same on all four sides; the blocks, hero stories included, are sized by gridSize.
               ValsaRaSpacing.Instance.setContentPadding(q_2.a(h_2.h(isLandscape ? 62 : 32)));
               // The column gets the colorPrimary background and receives its items from
               // LazyColumnBuilder, which holds the same uiState and listeners that were passed to
               // this method.
               w.b_2.a(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), g2.b_2.a(R.color.colorPrimary, composer, 6), null, 2, null), null, null, false, null, null, null, false, new LazyColumnBuilder(uiState, listeners), composer, 0, 254);
               if (o_2.H()) {
                  o_2.P();
               }

            }
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.renderBody((l_2)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }
      }, $composer, 54), $composer, e2_2.i | 48);
      if (o_2.H()) {
         o_2.P();
      }

      t2_2 updateScope = $composer.o();
      if (updateScope != null) {
         updateScope.a(new Function2() {
            public final void a(l_2 composer, int i) {
               TabletIndexScreenKt.ContentScreen(uiState, listeners, composer, h2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.a((l_2)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Full-screen spinner shown while the state reports loading. It takes no state, so with
    * $changed of 0 the k() check alone decides whether M() replaces the layout code.
    */
   public static final void LoadingScreen(l_2 composer, final int $changed) {
      l_2 $composer = composer.j(-902023456);
      if ($changed == 0 && $composer.k()) {
         $composer.M();
      } else {
         if (o_2.H()) {
            o_2.Q(-902023456, $changed, -1, "com.sylavel.handset.ui.screens.index.LoadingScreen (TabletIndexScreen.kt:80)");
         }

         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.t_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
         f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.h(e1.c_2.a.e(), false);
         int compositeKeyHash = j_2.a($composer, 0);
         x_2 localMap = $composer.r();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e($composer, modifier);
         g_2.a_2 nodeCompanion = g_2.i3;
         kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
         // Inlined box layout: emit the node, then set its policy, locals and modifier
         if (!($composer.n() instanceof s0.f_2)) {
            j_2.c();
         }

         $composer.J();
         if ($composer.h()) {
            $composer.l(factory);
         } else {
            $composer.s();
         }

         l_2 updater = w3_2.a($composer);
         w3_2.c(updater, measurePolicy, nodeCompanion.e());
         w3_2.c(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // The composite key hash is written only when h() reports true or the stored value
         // differs from the current one, which avoids a redundant write on repeated passes.
         if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
         }

         w3_2.c(updater, materializedModifier, nodeCompanion.f());
         androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
         // The indicator colour comes from theme_color_primary in a different resource class than
         // the colorPrimary background used by ContentScreen.
         ProgressIndicatorKt.a(null, g2.b_2.a(com.sylavel.thedailytelegraph.R.color.theme_color_primary, $composer, 6), 0.0F, 0L, 0, $composer, 0, 29);
         $composer.v();
         if (o_2.H()) {
            o_2.P();
         }
      }

      t2_2 updateScope = $composer.o();
      if (updateScope != null) {
         updateScope.a(new Function2() {
            public final void a(l_2 composer, int i) {
               TabletIndexScreenKt.LoadingScreen(composer, h2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.a((l_2)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Maps one UiBlock to its composable. gridSize is forwarded unchanged to each builder as its
    * size factor. Callers in this file always pass the hero scale from ValsaRaSpacing with
    * $default of 0, so the 0.9 default applies only to callers that set bit 0.
    */
   public static final void ToUiBlock(final IndexView.UiBlock uiBlock, float gridSize, final LocalListeners listeners, l_2 composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(uiBlock, "<this>");
      Intrinsics.checkNotNullParameter(listeners, "listeners");
      l_2 $composer = composer.j(977575453);
      if (($default & 1) != 0) {
         gridSize = 0.9F;
      }

      if (o_2.H()) {
         o_2.Q(977575453, $changed, -1, "com.sylavel.handset.ui.screens.index.ToUiBlock (TabletIndexScreen.kt:111)");
      }

      // The branches are tried top to bottom, so a block is drawn by the first type it matches.
      // Each branch selects exactly one builder and the callbacks that builder needs.
      if (uiBlock instanceof IndexView.UiBlock.HeroValsaRa) {
         $composer.W(2025386613);
         CoreValsaRaBuildersKt.toHeroValsaRa((IndexView.UiBlock.HeroValsaRa)uiBlock, gridSize, listeners.getOnStoryItemClicked(), listeners.getOnStoryItemLongPressed(), $composer, 8, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.MediumHorizontalThumbnailValsaRa) {
         $composer.W(2025392977);
         // 112 keeps bits 4 to 6, gridSize's bits in $changed, so they reach the same slot of the
         // builder, whose second argument is also gridSize. 8 sets bit 3 in the first argument's
         // slot.
         CoreValsaRaBuildersKt.toMediumHorizontalThumbnailValsaRa((IndexView.UiBlock.MediumHorizontalThumbnailValsaRa)uiBlock, gridSize, listeners.getOnStoryItemClicked(), listeners.getOnStoryItemLongPressed(), $composer, $changed & 112 | 8, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.OpinionNewsValsaRa) {
         $composer.W(2025398769);
         CoreValsaRaBuildersKt.toOpinionNewsValsaRa((IndexView.UiBlock.OpinionNewsValsaRa)uiBlock, gridSize, listeners.getOnStoryItemClicked(), listeners.getOnStoryItemLongPressed(), $composer, $changed & 112 | 8, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.SemiMediumHorizontalThumbnailValsaRa) {
         $composer.W(2025405137);
         CoreValsaRaBuildersKt.toSemiMediumHorizontalThumbnailValsaRa((IndexView.UiBlock.SemiMediumHorizontalThumbnailValsaRa)uiBlock, gridSize, listeners.getOnStoryItemClicked(), listeners.getOnStoryItemLongPressed(), $composer, $changed & 112 | 8, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.SmallHorizontalThumbnailValsaRa) {
         $composer.W(2025411345);
         CoreValsaRaBuildersKt.toSmallHorizontalThumbnailValsaRa((IndexView.UiBlock.SmallHorizontalThumbnailValsaRa)uiBlock, gridSize, listeners.getOnStoryItemClicked(), listeners.getOnStoryItemLongPressed(), $composer, $changed & 112 | 8, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.TwoThumbnailRowValsaRa) {
         $composer.W(2025417279);
         CoreValsaRaBuildersKt.toTwoThumbnailRowValsaRa((IndexView.UiBlock.TwoThumbnailRowValsaRa)uiBlock, gridSize, listeners.getOnStoryItemClicked(), listeners.getOnStoryItemLongPressed(), $composer, $changed & 112 | 8, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.CompartmentBlock) {
         $composer.W(2025430186);
         // 520 is 512 plus 8. It sets bit 3 for the block, as in the other branches, plus bit 9,
         // which falls in the third argument's slot where listeners sits.
         NewsBlocksKt.Compartment((IndexView.UiBlock.CompartmentBlock)uiBlock, gridSize, listeners, $composer, $changed & 112 | 520, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.ColoredNewsBlock) {
         $composer.W(2025433536);
         // ColoredNews is the only builder that also gets the thumbnail scale, read from the same
         // singleton that ContentScreen set. 4104 is 4096 plus 8, adding bit 12 in the fourth
         // argument's slot, which holds listeners here.
         NewsBlocksKt.ColoredNews((IndexView.UiBlock.ColoredNewsBlock)uiBlock, gridSize, ValsaRaSpacing.Instance.getThumbnailScale(), listeners, $composer, $changed & 112 | 4104, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.Divider) {
         $composer.W(2025437462);
         GenericBuilders.ToDivider((IndexView.UiBlock.Divider)uiBlock, gridSize, $composer, $changed & 112, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.VerticalSpacer) {
         $composer.W(2025439722);
         w0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, ((IndexView.UiBlock.VerticalSpacer)uiBlock).getHeight_D9Ej5fM()), $composer, 0);
         $composer.Q();
      } else if (Intrinsics.areEqual(uiBlock, IndexView.UiBlock.Advertisement.INSTANCE)) {
         $composer.W(2025442460);
         // Here gridSize is the first argument, so shifting right by 3 and masking with 14 moves
         // its bits from 4 to 6 down to 1 to 3. For example, a $changed of 0b110000 becomes 0b110.
         GenericBuildersKt.toAdvertisement(gridSize, $composer, $changed >> 3 & 14, 0);
         $composer.Q();
      } else if (Intrinsics.areEqual(uiBlock, IndexView.UiBlock.ChangeMyLocalBlock.INSTANCE)) {
         $composer.W(2025446021);
         GenericBuilders.ToChangeMyLocalButton(gridSize, listeners.getOnChangeMyLocationClick(), $composer, $changed >> 3 & 14, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.AuthorInfoBlock) {
         $composer.W(2025451168);
         GenericBuilders.ToAuthorBlock((IndexView.UiBlock.AuthorInfoBlock)uiBlock, gridSize, listeners.getOnAuthorTwitterHandleClick(), $composer, $changed & 112, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.ScoreCardWithHeaderUIModel) {
         $composer.W(2025455138);
         // null is passed for the third argument, and the trailing 2 sets bit 1 of the default
         // mask so that argument takes its default. ToTeamsCarousal below does the same for its
         // fourth argument with 4.
         GenericBuilders.ToScorecardWithHeader((IndexView.UiBlock.ScoreCardWithHeaderUIModel)uiBlock, gridSize, null, $composer, $changed & 112 | 8, 2);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.TeamsCarousalUIModel) {
         $composer.W(2025458400);
         GenericBuilders.ToTeamsCarousal((IndexView.UiBlock.TeamsCarousalUIModel)uiBlock, gridSize, listeners.getOnTeamsCarousalItemClick(), null, $composer, $changed & 112 | 8, 4);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.HealthShortsCarousal) {
         $composer.W(2025462301);
         // The see-all action opens the health shorts section (the SectionStyle marker). It does nothing when no section
         // listener was supplied.
         GenericBuilders.ToHealthShortCarousal((IndexView.UiBlock.HealthShortsCarousal)uiBlock, gridSize, listeners.getOnHealthShortItemClick(), new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
               this.invoke_2();
               return Unit.INSTANCE;
            }

            public final void invoke_2() {
               // The listener is looked up when the action runs, not when the block is built, and
               // a null section listener makes the action a no-op.
               kotlin.jvm.functions.Function1 sectionClick = listeners.getOnSectionClick();
               if (sectionClick != null) {
                  sectionClick.invoke(SectionStyle.instance);
               }

            }
         }, $composer, $changed & 112 | 8, 0);
         $composer.Q();
      } else if (uiBlock instanceof IndexView.UiBlock.SectionHeader) {
         $composer.W(2025468757);
         GenericBuilders.ToSectionHeader((IndexView.UiBlock.SectionHeader)uiBlock, gridSize, listeners.getOnSectionClick(), $composer, $changed & 112 | 8, 0);
         $composer.Q();
      } else {
         // Reached for a UiBlock subtype that none of the branches above handle; composition of
         // that item then fails with NoWhenBranchMatchedException.
         $composer.W(2025224224);
         $composer.Q();
         throw new NoWhenBranchMatchedException();
      }

      if (o_2.H()) {
         o_2.P();
      }

      t2_2 updateScope = $composer.o();
      if (updateScope != null) {
         // gridSize may have been replaced by the 0.9 default, so the value actually used is
         // captured for the re-invocation, which also passes the original $default.
         final float capturedGridSize = gridSize;
         updateScope.a(new Function2() {
            public final void a(l_2 composer, int i) {
               TabletIndexScreenKt.ToUiBlock(uiBlock, capturedGridSize, listeners, composer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.a((l_2)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   // Key selector for the lazy list: every item gets a null key
   public static final class NullItemKey extends Lambda implements kotlin.jvm.functions.Function1 {
      public static final NullItemKey INSTANCE = new NullItemKey();

      public NullItemKey() {
         super(1);
      }

      @Override
      public final Void invoke(Object it) {
         return null;
      }
   }

   /**
    * Fills the lazy column from the current uiState. The block list is fetched once per call, and
    * the same list instance feeds both ItemKeyLookup and LazyItemContent, so index lookups in both
    * agree.
    */
   static final class LazyColumnBuilder extends Lambda implements kotlin.jvm.functions.Function1 {
      final IndexViewUIState uiState;
      final LocalListeners listeners;

      LazyColumnBuilder(final IndexViewUIState uiState, final LocalListeners listeners) {
         super(1);
         this.uiState = uiState;
         this.listeners = listeners;
      }

      public final void buildLazyColumn(w.x_2 $this$LazyColumn) {
         Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
         List<IndexView.UiBlock> uiBlocks = this.uiState.getUiBlocks();
         final LocalListeners localListeners = this.listeners;
         NullItemKey nullKey = NullItemKey.INSTANCE;
         // The item count is fixed at the size of the list when this runs; each index from 0 to
         // size minus 1 is later resolved by LazyItemContent.
         $this$LazyColumn.d(uiBlocks.size(), null, new ItemKeyLookup(nullKey, uiBlocks), a1.c_2.c(-632812321, true, new LazyItemContent(uiBlocks, localListeners)));
      }

      @Override
      public Object invoke(Object p1) {
         this.buildLazyColumn((w.x_2)p1);
         return Unit.INSTANCE;
      }
   }

   /**
    * Turns an item index into a value by fetching the list element and applying keyFunction to it.
    * With NullItemKey every index yields null, and an index outside the list throws from List.get.
    */
   public static final class ItemKeyLookup extends Lambda implements kotlin.jvm.functions.Function1 {
      final kotlin.jvm.functions.Function1 keyFunction;
      final List items;

      public ItemKeyLookup(kotlin.jvm.functions.Function1 keyFunction, List list) {
         super(1);
         this.keyFunction = keyFunction;
         this.items = list;
      }

      public final Object itemKey(int index) {
         return this.keyFunction.invoke(this.items.get(index));
      }

      @Override
      public Object invoke(Object p1) {
         return this.itemKey(((Number)p1).intValue());
      }
   }

   /**
    * Draws one lazy-column item by index, always with the current hero scale as gridSize and the
    * shared LocalListeners.
    */
   public static final class LazyItemContent extends Lambda implements Function4 {
      final List uiBlocks;
      final LocalListeners listeners;

      public LazyItemContent(List list, LocalListeners localListeners) {
         super(4);
         this.uiBlocks = list;
         this.listeners = localListeners;
      }

      public final void renderItem(w.c_2 $this$itemsIndexed, int it, l_2 composer, int $changed) {
         int $dirty;
         if (($changed & 6) == 0) {
            // When bits 1 and 2 of $changed are both clear, the result of V picks 4 or 2 for those
            // bits. Bits 4 and 5 are filled the same way from d for the index.
            $dirty = (composer.V($this$itemsIndexed) ? 4 : 2) | $changed;
         } else {
            $dirty = $changed;
         }

         if (($changed & 48) == 0) {
            $dirty |= composer.d(it) ? 32 : 16;
         }

         // 147 covers bits 0, 1, 4 and 7, and 146 requires bits 1, 4 and 7 with bit 0 clear. For
         // example, $changed of 0 with both checks false gives 18, and 18 & 147 is not 146, so the
         // item is rendered.
         if (($dirty & 147) == 146 && composer.k()) {
            composer.M();
         } else {
            if (o_2.H()) {
               o_2.Q(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }

            // The index is used directly on the captured list. If the state's list changed size
            // after LazyColumnBuilder ran, the index could be out of range.
            IndexView.UiBlock item = (IndexView.UiBlock)this.uiBlocks.get(it);
            composer.W(-2094491985);
            // ($dirty & 14) is at most 14, so shifting it right by 3 leaves at most 1, and the &
            // 14 clears that bit; the flags always evaluate to 512.
            TabletIndexScreenKt.ToUiBlock(item, ValsaRaSpacing.Instance.getHeroScale(), this.listeners, composer, ($dirty & 14) >> 3 & 14 | 512, 0);
            composer.Q();
            if (o_2.H()) {
               o_2.P();
            }

         }
      }

      @Override
      public Object invoke(Object p1, Object p2, Object p3, Object p4) {
         // Adapts the generic four-argument call by casting each argument to the types renderItem
         // expects, then returns Unit.
         this.renderItem((w.c_2)p1, ((Number)p2).intValue(), (l_2)p3, ((Number)p4).intValue());
         return Unit.INSTANCE;
      }
   }
}
