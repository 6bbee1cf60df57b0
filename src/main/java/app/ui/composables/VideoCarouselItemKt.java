/*
 * Lays out a row of video cards followed by a see-more card. Card sizes come from the screen
 * width, or from fixed values when WindowUtils.isLargeScreen holds. A remembered
 * NestedScrollConnection calls carouselScrollCompleteListener from its M override and is attached
 * to the container modifier along with a remembered scroll state. Each VideoItem in carousalData
 * becomes a VerticalVideoCarousalItem whose click reports the item and its index to onItemClicked.
 * The row ends with SeeMoreItem wired to onSeeMoreClicked.
 */
package app.ui.composables;

import android.content.res.Configuration;

import compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import compose.foundation.layout.BoxKt;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.MeasurePolicy;

import com.sylavel.handset.ui.states.VideoItem;

import e1.Alignment;

import java.util.Iterator;
import java.util.List;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;


import s0.Applier;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import v.Arrangement;
import v.RowKt;
import v.v0_2;

import w1.NestedScrollConnection;

import windowutils.WindowUtils;

import kotlin.TuplesKt;
import kotlin.Unit;
import x2.h_2;

import kotlin.collections.CollectionsKt;

public abstract class VideoCarouselItemKt {
   /**
    * windowSizeClass, carousalData, onSeeMoreClicked and carouselScrollCompleteListener must be
    * non-null. onItemClicked may be null, and bit 16 of defaults forces it to null, in which case
    * item clicks do nothing.
    */
   public static final void VideoCarouselItem(compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, float startPadding, float endPadding, List carousalData, Function2 onItemClicked, Function0 onSeeMoreClicked, Function0 carouselScrollCompleteListener, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      Intrinsics.checkNotNullParameter(carousalData, "carousalData");
      Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
      Intrinsics.checkNotNullParameter(carouselScrollCompleteListener, "carouselScrollCompleteListener");
      Composer restartComposer = composer.j(154008898);
      Function2 itemClickListener;
      if ((defaults & 16) != 0) {
         itemClickListener = null;
      } else {
         itemClickListener = onItemClicked;
      }

      if (ComposerKt.H()) {
         ComposerKt.Q(154008898, changed, -1, "com.sylavel.handset.ui.composables.VideoCarouselItem (VideoCarouselItem.kt:38)");
      }

      restartComposer.W(-895363499);
      Object remembered = restartComposer.B();
      // The connection is built only when the slot holds the Composer.a.a() marker, so later
      // passes reuse the instance built on the first pass.
      if (remembered == Composer.a.a()) {
         remembered = new NestedScrollConnection() {
            @Override
            public Object M(long consumed, long available, kotlin.coroutines.Continuation continuation) {
               // invokes the scroll-complete listener, then defers to the default handling
               carouselScrollCompleteListener.invoke();
               return NestedScrollConnection.super.M(consumed, available, continuation);
            }
         };
         restartComposer.t(remembered);
      }

      NestedScrollConnection scrollConnection = (NestedScrollConnection)remembered;
      restartComposer.Q();
      // Item width is 35% of screenWidthDp, rounded, and the image height is 1.5 times that: 360
      // gives 126 and 189, so on a non-large screen a card is 189 + 44 = 233 tall and 126 wide.
      int itemWidthDp = MathKt.roundToInt(((Configuration)restartComposer.X(AndroidCompositionLocals_androidKt.f())).screenWidthDp * 0.35);
      int imageHeightDp = MathKt.roundToInt(itemWidthDp * 1.5);
      // On large screens the sizes are fixed (400 height, 197 width, 350 image height, spacing 12
      // instead of 8) and the screen width is ignored.
      float itemHeight = h_2.h(WindowUtils.isLargeScreen(windowSizeClass) ? 400 : imageHeightDp + 44);
      float itemWidth = h_2.h(WindowUtils.isLargeScreen(windowSizeClass) ? 197 : itemWidthDp);
      float imageHeight = h_2.h(WindowUtils.isLargeScreen(windowSizeClass) ? (float) 350 : imageHeightDp);
      float itemSpacing = h_2.h(WindowUtils.isLargeScreen(windowSizeClass) ? 12 : 8);
      // gradient stops, built but not applied
      Float gradientStart = 0.0F;
      s1_2.a_2 colors = s1_2.b;
      TuplesKt.to(gradientStart, s1_2.k(colors.g()));
      TuplesKt.to(0.8F, s1_2.k(colors.g()));
      TuplesKt.to(1.0F, s1_2.k(colors.a()));
      Modifier.Companion companion = Modifier.Companion;
      // Container chain: IntrinsicSize.Max sizing, then the nested scroll connection, then the
      // remembered scroll state, and finally startPadding and endPadding as the only non-zero
      // padding values.
      Modifier containerModifier = PaddingKt.m(androidx.compose.foundation.m_2.b(NestedScrollModifierKt.nestedScroll(androidx.compose.foundation.layout.k_2.a(t_2.h(companion, 0.0F, 1, null), androidx.compose.foundation.layout.IntrinsicSize.Max), scrollConnection, null), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null), startPadding, 0.0F, endPadding, 0.0F, 10, null);
      Alignment.a_2 alignments = Alignment.Companion;
      MeasurePolicy boxPolicy = BoxKt.h(alignments.o(), false);
      int boxKeyHash = s0.j_2.a(restartComposer, 0);
      CompositionLocalMap boxLocals = restartComposer.r();
      Modifier boxModifier = androidx.compose.ui.c_2.e(restartComposer, containerModifier);
      d2.g_2.a_2 nodeFactory = d2.g_2.i3;
      Function0 nodeConstructor = nodeFactory.a();
      if (!(restartComposer.n() instanceof Applier)) {
         s0.j_2.c();
      }

      restartComposer.J();
      if (restartComposer.h()) {
         restartComposer.l(nodeConstructor);
      } else {
         restartComposer.s();
      }

      Composer boxUpdater = w3_2.a(restartComposer);
      w3_2.c(boxUpdater, boxPolicy, nodeFactory.e());
      w3_2.c(boxUpdater, boxLocals, nodeFactory.g());
      Function2 setKeyHash = nodeFactory.b();
      if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
         boxUpdater.t(boxKeyHash);
         boxUpdater.P(boxKeyHash, setKeyHash);
      }

      w3_2.c(boxUpdater, boxModifier, nodeFactory.f());
      androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
      Modifier rowModifier = t_2.z(t_2.h(companion, 0.0F, 1, null), null, false, 3, null);
      // itemSpacing goes to Arrangement.INSTANCE.o as the row's arrangement, so the cards and the
      // see-more card are spaced by 8 or 12.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.o(itemSpacing), alignments.l(), restartComposer, 0);
      int rowKeyHash = s0.j_2.a(restartComposer, 0);
      CompositionLocalMap rowLocals = restartComposer.r();
      Modifier rowMaterialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
      Function0 rowConstructor = nodeFactory.a();
      if (!(restartComposer.n() instanceof Applier)) {
         s0.j_2.c();
      }

      restartComposer.J();
      if (restartComposer.h()) {
         restartComposer.l(rowConstructor);
      } else {
         restartComposer.s();
      }

      Composer rowUpdater = w3_2.a(restartComposer);
      w3_2.c(rowUpdater, rowPolicy, nodeFactory.e());
      w3_2.c(rowUpdater, rowLocals, nodeFactory.g());
      Function2 setRowKeyHash = nodeFactory.b();
      if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
         rowUpdater.t(rowKeyHash);
         rowUpdater.P(rowKeyHash, setRowKeyHash);
      }

      w3_2.c(rowUpdater, rowMaterialized, nodeFactory.f());
      v0_2 rowScope = v0_2.a;
      restartComposer.W(365590207);
      Iterator iterator = ((Iterable) carousalData).iterator();
      int index = 0;

      // index counts from 0; a negative value can only come from int overflow after
      // Integer.MAX_VALUE items, and then CollectionsKt.throwIndexOverflow throws.
      while(iterator.hasNext()) {
         Object next = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         VideoItem item = (VideoItem)next;
         // index changes on every pass, so each ItemClick captures position, a fresh copy; with
         // three items the handlers report 0, 1 and 2.
         int position = index;
         final class ItemClick extends Lambda implements Function0 {
            ItemClick() {
               super(0);
            }

            @Override
            public Object invoke() {
               invokeClick();
               return Unit.INSTANCE;
            }

            /**
             * Does nothing when itemClickListener is null; otherwise passes both the VideoItem and
             * its position.
             */
            public final void invokeClick() {
               if (itemClickListener != null) {
                  itemClickListener.invoke(item, position);
               }
            }
         }

         Modifier itemModifier = ClickableKt.clickable$default(t_2.v(t_2.i(Modifier.Companion, itemHeight), itemWidth), false, null, null, new ItemClick(), 7, null);
         String headline = item.getHeadline();
         // A null headline or imageUrl becomes an empty string before it reaches
         // VerticalVideoCarousalItem.
         if (headline == null) {
            headline = "";
         }

         String imageUrl = item.getImageUrl();
         if (imageUrl == null) {
            imageUrl = "";
         }

         // Every card gets the same imageHeight; its flags are changed << 3 & 112, e.g. changed =
         // 14 gives 112.
         VerticalVideoItemKt.VerticalVideoCarousalItem(itemModifier, windowSizeClass, headline, imageHeight, imageUrl, item.getDuration(), item.isLive(), (s0.l_2) restartComposer, changed << 3 & 112, 0);
         index = nextIndex;
      }

      restartComposer.Q();
      // Added once after the loop, with the card width and height and 4 padding, so an empty
      // carousalData still shows it; its flags are changed >> 12 & 112.
      app.carousel.VideoCarouselItemKt.SeeMoreItem(PaddingKt.k(t_2.i(t_2.v(Modifier.Companion, itemWidth), itemHeight), h_2.h(4), 0.0F, 2, null), onSeeMoreClicked, restartComposer, changed >> 12 & 112, 0);
      restartComposer.v();
      restartComposer.v();
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      // When restartComposer.o() gives a scope, ItemsBlock is registered to call VideoCarouselItem
      // again with the resolved itemClickListener and the same defaults mask.
      t2_2 restartScope = restartComposer.o();
      if (restartScope != null) {
         final class ItemsBlock extends Lambda implements Function2 {
            ItemsBlock() {
               super(2);
            }

            public final void content(Composer scopeComposer, int changedFlags) {
               VideoCarouselItemKt.VideoCarouselItem(windowSizeClass, startPadding, endPadding, carousalData, itemClickListener, onSeeMoreClicked, carouselScrollCompleteListener, scopeComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object first, Object second) {
               content((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }
         }
         restartScope.a(new ItemsBlock());
      }

   }
}
