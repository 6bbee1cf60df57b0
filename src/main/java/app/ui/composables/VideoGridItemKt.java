/*
 * Draws one VideoItem as a clickable row holding a VerticalVideoItem. A tap on the row runs an
 * ItemClick that hands the item to onItemClicked when one is set. A restart block calls
 * VideoGridItem again with the same arguments.
 */
package app.ui.composables;

import compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;

import com.sylavel.handset.ui.states.VideoItem;

import e1.Alignment;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;
public abstract class VideoGridItemKt {
   /**
    * item and windowSizeClass must be non-null. onItemClicked may be null, and bit 4 of defaults
    * forces it to null: defaults = 4 leaves no listener, while defaults = 0 keeps the argument.
    */
   public static final void VideoGridItem(VideoItem item, compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, Function1 onItemClicked, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      Composer restartComposer = composer.j(-616656167);
      Function1 clickListener = (defaults & 4) != 0 ? null : onItemClicked;

      if (ComposerKt.H()) {
         ComposerKt.Q(-616656167, changed, -1, "com.sylavel.handset.ui.composables.VideoGridItem (VideoGridItem.kt:21)");
      }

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
          * With no listener the click is ignored; otherwise only the item is passed, with no
          * index, unlike the carousel's handler.
          */
         public final void invokeClick() {
            if (clickListener != null) {
               clickListener.invoke(item);
            }
         }
      }

      // The handler sits on the row's own modifier, so the whole row, not just the image, takes
      // the click.
      Modifier clickableModifier = ClickableKt.clickable$default(t_2.h(Modifier.Companion, 0.0F, 1, null), false, null, null, new ItemClick(), 7, null);
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.e(), Alignment.Companion.l(), restartComposer, 6);
      int keyHash = s0.j_2.a(restartComposer, 0);
      CompositionLocalMap locals = restartComposer.r();
      Modifier materialized = androidx.compose.ui.c_2.e(restartComposer, clickableModifier);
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

      Composer updater = w3_2.a(restartComposer);
      w3_2.c(updater, rowPolicy, nodeFactory.e());
      w3_2.c(updater, locals, nodeFactory.g());
      Function2 setKeyHash = nodeFactory.b();
      if (updater.h() || !Intrinsics.areEqual(updater.B(), keyHash)) {
         updater.t(keyHash);
         updater.P(keyHash, setKeyHash);
      }

      w3_2.c(updater, materialized, nodeFactory.f());
      v0_2 rowScope = v0_2.a;
      Modifier contentModifier = t_2.z(Modifier.Companion, null, false, 3, null);
      String headline = item.getHeadline();
      // A null headline or imageUrl is replaced by an empty string, so VerticalVideoItem always
      // gets non-null text.
      String headlineText = headline == null ? "" : headline;
      String imageUrl = item.getImageUrl();
      // The flags are changed & 112 | 6: changed = 48 gives 48 & 112 = 48, then 48 | 6 = 54.
      VerticalVideoItemKt.VerticalVideoItem(contentModifier, windowSizeClass, headlineText, imageUrl == null ? "" : imageUrl, item.getDuration(), item.isLive(), (s0.l_2) restartComposer, changed & 112 | 6, 0);
      restartComposer.v();
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      // If restartComposer.o() returns a scope, ItemsBlock is registered to call VideoGridItem
      // again with clickListener and the original defaults; changed | 1 goes through h2_2.a first.
      t2_2 restartScope = restartComposer.o();
      if (restartScope != null) {
         final class ItemsBlock extends Lambda implements Function2 {
            ItemsBlock() {
               super(2);
            }

            public final void content(Composer scopeComposer, int changedFlags) {
               VideoGridItemKt.VideoGridItem(item, windowSizeClass, clickListener, scopeComposer, h2_2.a(changed | 1), defaults);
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
