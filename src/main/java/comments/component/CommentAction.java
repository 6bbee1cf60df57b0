/*
 * Renders the action bar under a comment: a like toggle with its count, and a reply label with the
 * number of replies in the comment's reply page. ActionRow builds an outer container and an inner
 * container, then emits LikeAction followed by ReplyAction inside the inner one, passing each
 * child bits taken from its own $changed value. LikeAction keeps the shown count and the liked
 * flag in remembered state, changes both on every tap, and reports the tap through the like or
 * unlike callback. ReplyAction greys its icon and label for comments with PREMOD status or at
 * level 3, and it forwards a reply tap only for ACCEPTED comments. Each method ends by registering
 * a callback that runs it again with the same arguments.
 */
package comments.component;

import compose.foundation.ClickableKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.f0_2;

import com.sylavel.comments.R;

import java.util.Iterator;
import java.util.List;

import k2.o0_2;

import l1.t1_2;

import com.sylavel.coraltalk.model.Comment;
import com.sylavel.coraltalk.model.CurrentUser;
import com.sylavel.coraltalk.model.ActionSummary;
import com.sylavel.coraltalk.model.CommentsPage;

import o0.q0_2;

import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;

import comments.design.CommentColorsLocal;
import scorecard.ScalableTextKt;

import comments.design.color.CommentColors;

import v.s0_2;
import v.v0_2;

import com.sylavel.api.content.comments.type.CommentStatus;

import kotlin.Unit;

/**
 * Holds only static composable functions; none of the methods create or use an instance.
 */
public abstract class CommentAction {
   /**
    * Rejects null item or callbacks before any composition work. It then sets up the two nested
    * containers and places both actions in the inner one. The position argument is used only by
    * ReplyAction, which passes it back through the reply callback.
    */
   public static final void ActionRow(final Comment item, final kotlin.jvm.functions.Function3 onReplyClick, final kotlin.jvm.functions.Function1 onLikeClick, final kotlin.jvm.functions.Function2 onUnlikeClick, final int position, s0.l_2 $composer, final int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnlikeClick, "onUnlikeClick");
      $composer = $composer.j(-1114572835);
      if (s0.o_2.H()) {
         s0.o_2.Q(-1114572835, $changed, -1, "com.sylavel.comments.component.CommentAction (CommentAction.kt:44)");
      }

      v.b_2 arrangement = v.b_2.a;
      v.b_2.e_2 start = arrangement.c();
      Modifier.Companion companion = Modifier.Companion;
      Modifier modifier = PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), 0.0F, x2.h_2.h(8), 0.0F, x2.h_2.h(16), 5, null);
      e1.c_2.a_2 alignment = e1.c_2.a;
      f0_2 outerMeasurePolicy = s0_2.b(start, alignment.l(), $composer, 6);
      int outerKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 outerLocalMap = $composer.r();
      Modifier outerModifier = ComposedModifierKt.e($composer, modifier);
      d2.g_2.a_2 node = d2.g_2.i3;
      kotlin.jvm.functions.Function0 outerFactory = node.a();
      if (!($composer.n() instanceof s0.f_2)) {
         s0.j_2.c();
      }

      $composer.J();
      if ($composer.h()) {
         $composer.l(outerFactory);
      } else {
         $composer.s();
      }

      s0.l_2 outerUpdater = w3_2.a($composer);
      w3_2.c(outerUpdater, outerMeasurePolicy, node.e());
      w3_2.c(outerUpdater, outerLocalMap, node.g());
      kotlin.jvm.functions.Function2 outerSetKeyHash = node.b();
      // The key hash is written only when the first check holds or the stored value differs from
      // the hash just computed, so an unchanged hash is not written again. The inner container
      // repeats the same check.
      if (outerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(outerUpdater.B(), outerKeyHash)) {
         outerUpdater.t(outerKeyHash);
         outerUpdater.P(outerKeyHash, outerSetKeyHash);
      }

      w3_2.c(outerUpdater, outerModifier, node.f());
      v0_2 rowScope = v0_2.a;
      e1.c_2.c_3 centerVertically = alignment.i();
      // The inner container repeats the outer setup step for step, but with its own arrangement, a
      // vertical alignment and the empty Modifier.Companion. The outer container instead gets the
      // padded modifier built above.
      f0_2 innerMeasurePolicy = s0_2.b(arrangement.g(), centerVertically, $composer, 48);
      int innerKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 innerLocalMap = $composer.r();
      Modifier innerModifier = ComposedModifierKt.e($composer, companion);
      kotlin.jvm.functions.Function0 innerFactory = node.a();
      if (!($composer.n() instanceof s0.f_2)) {
         s0.j_2.c();
      }

      $composer.J();
      if ($composer.h()) {
         $composer.l(innerFactory);
      } else {
         $composer.s();
      }

      s0.l_2 innerUpdater = w3_2.a($composer);
      w3_2.c(innerUpdater, innerMeasurePolicy, node.e());
      w3_2.c(innerUpdater, innerLocalMap, node.g());
      kotlin.jvm.functions.Function2 innerSetKeyHash = node.b();
      if (innerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(innerUpdater.B(), innerKeyHash)) {
         innerUpdater.t(innerKeyHash);
         innerUpdater.P(innerKeyHash, innerSetKeyHash);
      }

      w3_2.c(innerUpdater, innerModifier, node.f());
      // Moves bit groups of this method's $changed into LikeAction's layout. Bits 128..512 of
      // $changed end up at 16..64, bits 1024..4096 end up at 128..512, and 8 is always set.
      // Example: $changed = 1152 gives 1152 >> 3 = 144, then (144 & 896) | (144 & 112) | 8 = 128 |
      // 16 | 8 = 152.
      int shiftedChanged = $changed >> 3;
      LikeAction(item, onLikeClick, onUnlikeClick, $composer, shiftedChanged & 896 | (shiftedChanged & 112 | 8));
      // Keeps bits 16..64 of $changed in place and moves bits 8192..32768 down to 128..512, again
      // adding 8. Example: $changed = 8208 gives 16 | 8 | 128 = 152.
      ReplyAction(item, onReplyClick, position, $composer, $changed & 112 | 8 | $changed >> 6 & 896);
      $composer.v();
      $composer.v();
      if (s0.o_2.H()) {
         s0.o_2.P();
      }

      t2_2 endRestartGroup = $composer.o();
      if (endRestartGroup != null) {
         // Captures every argument so the whole row can be composed again with the same comment,
         // callbacks and position. Only $changed is altered, by OR-ing in 1 before it is passed
         // through h2_2.a.
         kotlin.jvm.functions.Function2 restart = new kotlin.jvm.functions.Function2() {
            public final void ActionRowContent(s0.l_2 composer, int p1) {
               CommentAction.ActionRow(item, onReplyClick, onLikeClick, onUnlikeClick, position, composer, h2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.ActionRowContent((s0.l_2) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         };
         endRestartGroup.a(restart);
      }

   }

   /**
    * Finds the comment's like summary and seeds the count and liked flag from it once. It then
    * draws either a static icon (PREMOD) or a tappable one, followed by the count text.
    */
   public static final void LikeAction(final Comment comment, final kotlin.jvm.functions.Function1 onLikeClick, final kotlin.jvm.functions.Function2 onUnlikeClick, s0.l_2 $composer, final int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "comment");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnlikeClick, "onUnlikeClick");
      $composer = $composer.j(-168664325);
      if (s0.o_2.H()) {
         s0.o_2.Q(-168664325, $changed, -1, "com.sylavel.comments.component.LikeAction (CommentAction.kt:139)");
      }

      // Takes the first summary whose typename is exactly "LikeActionSummary". A null list or no
      // match leaves likeSummary null, which later gives a count of 0 and an unliked state.
      // Example: summaries [OtherSummary, LikeActionSummary with count 3] give 3.
      List summaries = comment.getActionSummaries();
      ActionSummary likeSummary;
      if (summaries != null) {
         Iterator iterator = ((Iterable) summaries).iterator();
         Object found = null;
         while (iterator.hasNext()) {
            Object element = iterator.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((ActionSummary) element).getTypename(), "LikeActionSummary")) {
               found = element;
               break;
            }
         }
         likeSummary = (ActionSummary) found;
      } else {
         likeSummary = null;
      }

      $composer.W(85421492);
      Object likeCountValue = $composer.B();
      s0.Composer.Empty composerCompanion = s0.l_2.a;
      if (likeCountValue == composerCompanion.a()) {
         // The like count is remembered from the comment's first composition only (the list keys
         // its rows by comment), so later changes to its summaries do not reset it; taps adjust it
         // locally instead.
         likeCountValue = g3_2.i(likeSummary != null ? likeSummary.getCount() : 0, null, 2, null);
         $composer.t(likeCountValue);
      }

      final q1_2 likeCount$delegate = (q1_2) likeCountValue;
      $composer.Q();
      $composer.W(85424268);
      Object likedValue = $composer.B();
      if (likedValue == composerCompanion.a()) {
         // The liked flag starts true only when all three hold: a summary exists, its count is
         // above zero, and it has a non-null current user. A summary with count 5 but no current
         // user starts unliked.
         likedValue = g3_2.i(likeSummary != null && likeSummary.getCount() > 0 && likeSummary.getCurrentUser() != null, null, 2, null);
         $composer.t(likedValue);
      }

      final q1_2 liked$delegate = (q1_2) likedValue;
      $composer.Q();
      androidx.compose.ui.graphics.painter.Painter painter;
      // Picks the filled drawable while liked and the outline drawable otherwise. Only the
      // tappable branch draws this painter; the PREMOD branch loads the outline drawable itself.
      if ((Boolean) liked$delegate.getValue()) {
         $composer.W(-1646655987);
         painter = g2.e_2.c(R.drawable.thumbs_up_filled, $composer, 0);
         $composer.Q();
      } else {
         $composer.W(-1646585679);
         painter = g2.e_2.c(R.drawable.ic_thumbs_up, $composer, 0);
         $composer.Q();
      }

      // The same PREMOD check decides both the icon branch and the colour of the count text
      // further down.
      boolean isPreMod = comment.getStatus() == CommentStatus.PREMOD;
      if (isPreMod) {
         // Comments awaiting moderation show a plain, non-clickable icon
         $composer.W(-1646432818);
         q0_2.a(g2.e_2.c(R.drawable.ic_thumbs_up, $composer, 0), (String) null, Modifier.Companion, CommentColors.getNeutral700WhenDarkElseNeutral500($composer, 0), $composer, 440, 0);
         $composer.Q();
      } else {
         $composer.W(-1646188259);
         Modifier.Companion companion = Modifier.Companion;
         final ActionSummary summary = likeSummary;
         // Changes the local state first, then reports the tap. A tap while liked lowers the count
         // by one and asks to unlike. A tap while not liked raises it by one and hands the whole
         // comment to onLikeClick. Example: count 4 and liked becomes 3 and not liked.
         kotlin.jvm.functions.Function0 onClick = new kotlin.jvm.functions.Function0() {
            public final void onClick() {
               if ((Boolean) liked$delegate.getValue()) {
                  likeCount$delegate.setValue(((Number) likeCount$delegate.getValue()).intValue() - 1);
                  // The unlike callback receives the comment id and the id of the summary's
                  // current user. This summary is the one found during the composition that built
                  // this handler. If the summary, its current user or that id is null, the
                  // callback is skipped, but the count and flag still change.
                  if (summary != null) {
                     CurrentUser author = summary.getCurrentUser();
                     if (author != null) {
                        String actionId = author.getId();
                        if (actionId != null) {
                           onUnlikeClick.invoke(comment.getId(), actionId);
                        }
                     }
                  }
               } else {
                  likeCount$delegate.setValue(((Number) likeCount$delegate.getValue()).intValue() + 1);
                  onLikeClick.invoke(comment);
               }

               // The flag flips only after the branch, so the branch reads the value from before
               // the tap.
               liked$delegate.setValue(!(Boolean) liked$delegate.getValue());
            }

            @Override
            public Object invoke() {
               this.onClick();
               return Unit.INSTANCE;
            }
         };
         Modifier clickableModifier = ClickableKt.d(companion, false, null, null, onClick, 7, null);
         androidx.compose.ui.graphics.ColorFilter colorFilter;
         // An unliked icon is tinted with a colour from the o0.s0_2 theme, and a liked icon with
         // the accent colour read from CommentColorsLocal.
         if (!(Boolean) liked$delegate.getValue()) {
            $composer.W(-1645687423);
            colorFilter = t1_2.a_2.b(t1_2.b, o0.s0_2.a.a($composer, o0.s0_2.b).s(), 0, 2, null);
            $composer.Q();
         } else {
            $composer.W(85465580);
            colorFilter = t1_2.a_2.b(t1_2.b, ((comments.design.CommentColors) $composer.X(CommentColorsLocal.getLocalCommentColors())).commentAccentColor(), 0, 2, null);
            $composer.Q();
         }

         q.f0_2.a(painter, (String) null, clickableModifier, null, null, 0.0F, colorFilter, $composer, 56, 56);
         $composer.Q();
      }

      // Shows the remembered count, not the summary's count, so each tap changes the number at
      // once without new data. PREMOD comments get the neutral text colour; others get a theme
      // colour.
      String countText = String.valueOf(((Number) likeCount$delegate.getValue()).intValue());
      o0.s0_2 theme = o0.s0_2.a;
      int themeKey = o0.s0_2.b;
      o0_2 textStyle = theme.c($composer, themeKey).b();
      Modifier countModifier = PaddingKt.m(Modifier.Companion, x2.h_2.h(8), 0.0F, 0.0F, 0.0F, 14, null);
      long textColor;
      if (isPreMod) {
         $composer.W(85474292);
         textColor = CommentColors.getNeutral700WhenDarkElseNeutral500($composer, 0);
         $composer.Q();
      } else {
         $composer.W(85476576);
         textColor = theme.a($composer, themeKey).s();
         $composer.Q();
      }

      // The font family comes from fontFamilyPrimary of the CommentColors value read through
      // CommentColorsLocal; ReplyAction reads its font the same way.
      p2.k_2 fontFamily = new p2.k_2(((comments.design.CommentColors) $composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
      ScalableTextKt.ScalableText(countText, countModifier, textColor, 0L, null, p2.a0_2.e.d(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 196656, 0, 65432);
      if (s0.o_2.H()) {
         s0.o_2.P();
      }

      t2_2 endRestartGroup = $composer.o();
      if (endRestartGroup != null) {
         kotlin.jvm.functions.Function2 restart = new kotlin.jvm.functions.Function2() {
            public final void LikeActionContent(s0.l_2 composer, int p1) {
               CommentAction.LikeAction(comment, onLikeClick, onUnlikeClick, composer, h2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.LikeActionContent((s0.l_2) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         };
         endRestartGroup.a(restart);
      }

   }

   /**
    * Draws a reply icon, a reply label and, on the clickable path, a reply count. Level 3 and
    * PREMOD status change the colours, and level 3 also removes the click handling and the count.
    */
   public static final void ReplyAction(final Comment item, final kotlin.jvm.functions.Function3 onReplyClick, final int position, s0.l_2 $composer, final int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
      $composer = $composer.j(-689801683);
      if (s0.o_2.H()) {
         s0.o_2.Q(-689801683, $changed, -1, "com.sylavel.comments.component.ReplyAction (CommentAction.kt:83)");
      }

      final boolean isPreMod = item.getStatus() == CommentStatus.PREMOD;
      androidx.compose.ui.graphics.painter.Painter painter = g2.e_2.c(R.drawable.ic_reply_comment, $composer, 0);
      Modifier.Companion companion = Modifier.Companion;
      Modifier padding = PaddingKt.m(companion, x2.h_2.h(16), 0.0F, 0.0F, 0.0F, 14, null);
      long iconTint;
      // The icon gets the theme colour only when the comment is neither PREMOD nor at level 3.
      // Example: an ACCEPTED comment at level 2 gets the theme colour, one at level 3 gets the
      // neutral colour, and a PREMOD comment at level 1 gets the neutral colour.
      if (!isPreMod && item.getLevel() != 3) {
         $composer.W(-561936603);
         iconTint = o0.s0_2.a.a($composer, o0.s0_2.b).s();
      } else {
         $composer.W(-561938631);
         iconTint = CommentColors.getNeutral700WhenDarkElseNeutral500($composer, 0);
      }

      $composer.Q();
      q0_2.a(painter, "reply comment", padding, iconTint, $composer, 440, 0);
      if (item.getLevel() == 3) {
         // At depth 3 the reply label is shown greyed out and is not clickable
         $composer.W(-240097090);
         // This branch never draws a reply count, even when the reply page holds comments.
         String replyText = g2.i_2.a(R.string.text_reply, $composer, 0);
         o0_2 textStyle = o0.s0_2.a.c($composer, o0.s0_2.b).b();
         ScalableTextKt.ScalableText(replyText, PaddingKt.m(companion, x2.h_2.h(8), 0.0F, 0.0F, 0.0F, 14, null), CommentColors.getNeutral700WhenDarkElseNeutral500($composer, 0), 0L, null, null, new p2.k_2(((comments.design.CommentColors) $composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary()), 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65464);
         $composer.Q();
      } else {
         $composer.W(-239661199);
         String replyText = g2.i_2.a(R.string.text_reply, $composer, 0);
         o0.s0_2 theme = o0.s0_2.a;
         int themeKey = o0.s0_2.b;
         o0_2 textStyle = theme.c($composer, themeKey).b();
         float spacing = 8;
         // Forwards a tap only for ACCEPTED comments, passing the comment id, the author's
         // username and the row position. A PREMOD comment, or any status other than ACCEPTED,
         // still gets a clickable label whose tap does nothing.
         kotlin.jvm.functions.Function0 onClick = new kotlin.jvm.functions.Function0() {
            public final void onClick() {
               if (item.getStatus() == CommentStatus.ACCEPTED) {
                  onReplyClick.invoke(item.getId(), item.getUser().getUsername(), position);
               }

            }

            @Override
            public Object invoke() {
               this.onClick();
               return Unit.INSTANCE;
            }
         };
         Modifier replyTextModifier = ClickableKt.d(PaddingKt.m(companion, x2.h_2.h(spacing), 0.0F, 0.0F, 0.0F, 14, null), false, null, null, onClick, 7, null);
         long textColor;
         // Only the label's colour depends on PREMOD here; the label stays clickable either way.
         if (isPreMod) {
            $composer.W(-561904999);
            textColor = CommentColors.getNeutral700WhenDarkElseNeutral500($composer, 0);
            $composer.Q();
         } else {
            $composer.W(-561902459);
            textColor = theme.a($composer, themeKey).s();
            $composer.Q();
         }

         p2.k_2 fontFamily = new p2.k_2(((comments.design.CommentColors) $composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
         ScalableTextKt.ScalableText(replyText, replyTextModifier, textColor, 0L, null, p2.a0_2.e.d(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 196608, 0, 65432);
         // The count is the number of entries in the reply page's comment list. A null page or a
         // null list skips the count and its group entirely. An empty list opens the group but
         // draws nothing, because the count must be above zero. Example: a page holding 2 comments
         // shows "2".
         CommentsPage thread = item.getReplyPage();
         List replies;
         Number repliesCount;
         if (thread != null && (replies = thread.getComments()) != null) {
            repliesCount = replies.size();
         } else {
            repliesCount = null;
         }

         if (repliesCount != null) {
            int count = repliesCount.intValue();
            $composer.W(-561894970);
            if (count > 0) {
               String countText = String.valueOf(count);
               o0_2 countStyle = theme.c($composer, themeKey).b();
               // The reply count always uses the theme colour, even for PREMOD comments.
               ScalableTextKt.ScalableText(countText, PaddingKt.m(companion, x2.h_2.h(spacing), 0.0F, 0.0F, 0.0F, 14, null), theme.a($composer, themeKey).s(), 0L, null, null, new p2.k_2(((comments.design.CommentColors) $composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary()), 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, $composer, 48, 0, 65464);
            }

            $composer.Q();
         }

         $composer.Q();
      }

      if (s0.o_2.H()) {
         s0.o_2.P();
      }

      t2_2 endRestartGroup = $composer.o();
      if (endRestartGroup != null) {
         // As in the other methods, this callback runs ReplyAction again with the same item,
         // callback and position, altering only $changed.
         kotlin.jvm.functions.Function2 restart = new kotlin.jvm.functions.Function2() {
            public final void ReplyActionContent(s0.l_2 composer, int p1) {
               CommentAction.ReplyAction(item, onReplyClick, position, composer, h2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.ReplyActionContent((s0.l_2) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         };
         endRestartGroup.a(restart);
      }

   }
}
