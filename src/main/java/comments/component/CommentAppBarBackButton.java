/*
 * Draws a comments app bar. Inside a box it places a clickable row (back icon, spacer and back
 * label) that calls onCloseClick, an optional subtitle aligned in the box, and a sorting title
 * that calls onSortClick, built as AnimatedVisibility content driven by sortingVisible. The single
 * static function first folds every parameter into the dirty bitmask, one 3-bit slot per
 * parameter, then either skips or resolves fallback values and emits the nodes. Both callbacks are
 * wrapped in lambdas kept in the composer. At the end a restart lambda is registered that calls
 * the function again with the resolved values.
 */
package comments.component;

import a1.ComposableLambdaKt;

import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;

import com.sylavel.comments.R;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.VectorResources_androidKt;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.AnimatedVisibilityScope;

import o0.IconKt;
import o0.MaterialTheme;
import o0.TextKt;

import p2.FontFamily;
import p2.FontWeight;

import androidx.compose.ui.graphics.vector.ImageVector;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import scorecard.ScalableTextKt;

import v.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import v.RowKt;
import v.RowScopeInstance;
import v.SpacerKt;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

/**
 * Abstract, with no instance members; the static composable below is its only member.
 */
public abstract class CommentAppBarBackButton {
   /**
    * changed holds the caller's state per parameter in 3-bit slots from bit 1 upward in
    * declaration order (modifier bits 1-3, subtitle 4-6, up to sortingVisible 28-30), and the
    * restart lambda sets bit 0; defaults has one bit per parameter, from bit 0 for modifier to bit
    * 9 for sortingVisible.
    */
   public static final void CommentAppBarBackButton(final Modifier modifier, final String subtitle, long iconTint, int backIconRes, String backText, long textSize, final Function0 onSortClick, final Function0 onCloseClick, final String sortingTitle, boolean sortingVisible, Composer parentComposer, final int changed, final int defaults) {
      int dirty = changed;
      // Only the two callbacks and sortingTitle are null-checked; subtitle may be null, and then
      // no subtitle text is emitted.
      Intrinsics.checkNotNullParameter(onSortClick, "onSortClick");
      Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
      Intrinsics.checkNotNullParameter(sortingTitle, "sortingTitle");
      Composer composer = parentComposer.j(-349892794);
      int modifierMask = defaults & 1;
      if (modifierMask != 0) {
         // A default bit forces the slot to value 6; otherwise the slot gets 4 or 2 from the
         // composer check, and a slot already filled by the caller is left as passed.
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.V(modifier) ? 4 : 2) | changed;
      }

      int subtitleMask = defaults & 2;
      if (subtitleMask != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composer.V(subtitle) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         // For iconTint and backIconRes the default bit yields 128 and 1024, the low bit of each
         // slot, and both branches below clear that slot again once the fallback is known.
         dirty |= (defaults & 4) == 0 && composer.e(iconTint) ? 256 : 128;
      }

      if ((changed & 0x1c00) == 0) {
         int iconResFlag;
         if ((defaults & 8) == 0 && composer.d(backIconRes)) {
            iconResFlag = 2048;
         } else {
            iconResFlag = 1024;
         }

         dirty |= iconResFlag;
      }

      int backTextMask = defaults & 0x10;
      String resolvedBackText;
      if (backTextMask != 0) {
         dirty |= 0x6000;
         resolvedBackText = backText;
      } else if ((0xe000 & changed) == 0) {
         resolvedBackText = backText;
         dirty |= composer.V(backText) ? 16384 : 8192;
      } else {
         resolvedBackText = backText;
      }

      int textSizeMask = defaults & 0x20;
      if (textSizeMask != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x70000) == 0) {
         dirty |= composer.e(textSize) ? 131072 : 65536;
      }

      int sortClickFlag;
      if ((defaults & 0x40) != 0) {
         // For the two callbacks and sortingTitle a default bit only fills the slot; they have no
         // fallback value, so the passed arguments are always the ones used.
         sortClickFlag = 1572864;
         dirty |= sortClickFlag;
      } else if ((changed & 0x380000) == 0) {
         sortClickFlag = composer.D(onSortClick) ? 1048576 : 524288;
         dirty |= sortClickFlag;
      }

      int closeClickFlag;
      if ((defaults & 0x80) != 0) {
         closeClickFlag = 12582912;
         dirty |= closeClickFlag;
      } else if ((changed & 0x1c00000) == 0) {
         closeClickFlag = composer.D(onCloseClick) ? 8388608 : 4194304;
         dirty |= closeClickFlag;
      }

      int sortingTitleFlag;
      if ((defaults & 0x100) != 0) {
         sortingTitleFlag = 100663296;
         dirty |= sortingTitleFlag;
      } else if ((0xe000000 & changed) == 0) {
         sortingTitleFlag = composer.V(sortingTitle) ? 67108864 : 33554432;
         dirty |= sortingTitleFlag;
      }

      int sortingVisibleMask = defaults & 0x200;
      if (sortingVisibleMask != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x70000000) == 0) {
         dirty |= composer.a(sortingVisible) ? 536870912 : 268435456;
      }

      Modifier resolvedModifier;
      String resolvedSubtitle;
      // Nothing changed since the last composition: skip the whole group
      if ((dirty & 0x5b6db6db) == 306783378 && composer.k()) {
         // Reached when bit 0 of dirty is clear and each slot has its low bit set and its high bit
         // clear: a modifier slot of 2 or 6 passes, but 4 fails. The passed modifier and subtitle
         // are kept even when their default bits are set.
         composer.M();
         resolvedModifier = modifier;
         resolvedSubtitle = subtitle;
      } else {
         composer.H();
         // With bit 0 of changed set and composer.O() false, the passed arguments are treated as
         // already resolved, and only the iconTint and backIconRes slots are cleared when their
         // default bits are set.
         if ((changed & 1) != 0 && !composer.O()) {
            composer.M();
            if ((defaults & 4) != 0) {
               dirty &= ~0x380;
            }

            resolvedModifier = modifier;
            resolvedSubtitle = subtitle;
            dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
         } else {
            // Otherwise each parameter whose default bit is set gets its fallback; a null subtitle
            // suppresses the subtitle text, and sortingVisible falls back to false.
            if (modifierMask != 0) {
               resolvedModifier = androidx.compose.ui.e_2.a_5;
            } else {
               resolvedModifier = modifier;
            }

            if (subtitleMask != 0) {
               resolvedSubtitle = null;
            } else {
               resolvedSubtitle = subtitle;
            }

            if ((defaults & 4) != 0) {
               // The theme value replaces iconTint, and clearing bits 7-9 means the icon and label
               // calls below get 0 in the iconTint position of their flag arguments.
               iconTint = MaterialTheme.a.a(composer, MaterialTheme.b).F();
               dirty &= ~0x380;
            }

            if ((defaults & 8) != 0) {
               backIconRes = R.drawable.ic_chevron_left;
               dirty &= ~0x1c00;
            }

            if (backTextMask != 0) {
               resolvedBackText = "BACK";
            }

            if (textSizeMask != 0) {
               textSize = TextUnitKt.g(12);
            }

            if (sortingVisibleMask != 0) {
               sortingVisible = false;
            }
         }

         composer.w();
         if (ComposerKt.H()) {
            ComposerKt.Q(-349892794, dirty, -1, "com.sylavel.comments.component.CommentAppBarBackButton (CommentAppBarBackButton.kt:45)");
         }

         Modifier fillModifier = SizeKt.g(resolvedModifier, 1.0F);
         Alignment.a_2 alignments = Alignment.a;
         MeasurePolicy boxPolicy = BoxKt.h(alignments.o(), false);
         int boxKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap boxLocals = composer.r();
         Modifier boxModifier = ComposedModifierKt.e(composer, fillModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
         Function0 boxFactory = uiNode.a();
         if (!(composer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         // After the branch on composer.h(), the measure policy, composition locals, key hash and
         // modifier are written through Updater.c with the matching uiNode setters; the row below
         // repeats the same steps.
         composer.J();
         if (composer.h()) {
            composer.l(boxFactory);
         } else {
            composer.s();
         }

         Composer boxUpdater = Updater.a(composer);
         Updater.c(boxUpdater, boxPolicy, uiNode.e());
         Updater.c(boxUpdater, boxLocals, uiNode.g());
         Function2 boxSetKeyHash = uiNode.b();
         if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.P(boxKeyHash, boxSetKeyHash);
         }

         Updater.c(boxUpdater, boxModifier, uiNode.f());
         BoxScope boxScope = BoxScopeInstance.a;
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         composer.W(1577989207);
         // The onCloseClick slot equals 8388608 (value 4 in bits 22-24) only when composer.D
         // returned true for onCloseClick at the top. A default bit gives 12582912, which does not
         // count, so the stored CloseClickLambda is reused unless closeChanged is set or the
         // stored value equals Composer.a.a().
         int closeChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
         Object closeLambda = composer.B();
         if (closeChanged != 0 || closeLambda == Composer.a.a()) {
            final class CloseClickLambda extends Lambda implements Function0 {
               CloseClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  invokeCallback();
                  return Unit.INSTANCE;
               }

               public final void invokeCallback() {
                  onCloseClick.invoke();
               }
            }
            closeLambda = new CloseClickLambda();
            composer.t(closeLambda);
         }

         Function0 onCloseLambda = (Function0) closeLambda;
         composer.Q();
         Modifier rowModifier = ClickableKt.d(modifierCompanion, false, null, null, onCloseLambda, 7, null);
         Alignment.Vertical centerVertically = alignments.i();
         MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.g(), centerVertically, composer, 48);
         int rowKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap rowLocals = composer.r();
         Modifier materializedRowModifier = ComposedModifierKt.e(composer, rowModifier);
         Function0 rowFactory = uiNode.a();
         if (!(composer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.J();
         if (composer.h()) {
            composer.l(rowFactory);
         } else {
            composer.s();
         }

         Composer rowUpdater = Updater.a(composer);
         Updater.c(rowUpdater, rowPolicy, uiNode.e());
         Updater.c(rowUpdater, rowLocals, uiNode.g());
         Function2 rowSetKeyHash = uiNode.b();
         if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.P(rowKeyHash, rowSetKeyHash);
         }

         Updater.c(rowUpdater, materializedRowModifier, uiNode.f());
         RowScopeInstance rowScope = RowScopeInstance.a;
         Modifier iconModifier = SizeKt.q(modifierCompanion, Dp.h(16));
         ImageVector.Companion imageVectors = ImageVector.Companion;
         // Shifting by 6 moves backIconRes bits 10-12 to 4-6, taken with & 0x70 for the vector
         // resource call, and moves textSize bits 16-18 to 10-12, taken with & 0x1c00 for the
         // subtitle call.
         int dirtyShifted = dirty >> 6;
         // dirty << 3 moves iconTint bits 7-9 to 10-12, which matches the tint argument's position
         // in this call's flags.
         IconKt.b(VectorResources_androidKt.b(imageVectors, backIconRes, composer, dirtyShifted & 0x70 | 8), "", iconModifier, iconTint, composer, dirty << 3 & 0x1c00 | 0x1b0, 0);
         SpacerKt.a(SizeKt.v(modifierCompanion, Dp.h(8)), composer, 6);
         p2.k_2 fontFamily = new p2.k_2(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
         long fontSize = TextUnitKt.g(14);
         FontWeight.a_2 fontWeights = FontWeight.e;
         // dirty >> 12 & 0xe moves backText bits 13-15 to 1-3 for the first argument, while dirty
         // & 0x380 keeps iconTint in place for the third argument.
         TextKt.b(resolvedBackText, null, iconTint, fontSize, null, fontWeights.d(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 12 & 0xe | 0x30c00 | dirty & 0x380, 0, 130962);
         composer.v();
         composer.W(1578010901);
         // Emitted only when subtitle is non-null; when default bit 2 applies it is null, and the
         // box then holds only the row and the sorting title.
         if (resolvedSubtitle != null) {
            p2.a0_2 subtitleWeight = fontWeights.a();
            p2.k_2 subtitleFont = new p2.k_2(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            k2.o0_2 subtitleStyle = MaterialTheme.a.c(composer, MaterialTheme.b).n();
            // dirty >> 3 & 0xe moves subtitle bits 4-6 to 1-3 for the first argument, and
            // dirtyShifted & 0x1c00 carries textSize to the fourth argument's slot.
            ScalableTextKt.ScalableText(resolvedSubtitle, boxScope.align(modifierCompanion, alignments.e()), 0L, textSize, null, subtitleWeight, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, dirty >> 3 & 0xe | 0x30000 | dirtyShifted & 0x1c00, 0, 65428);
            Unit unit = Unit.INSTANCE;
         }

         composer.Q();
         Modifier sortingModifier = boxScope.align(modifierCompanion, alignments.f());
         // textSize is reassigned when its default applies, so it is not effectively final; this
         // copy lets the sorting content lambda capture the resolved size.
         long sortingTextSize = textSize;
         // Clickable sorting title, shown only while sortingVisible is set
         final class SortingTitleContent extends Lambda implements Function3 {
            SortingTitleContent() {
               super(3);
            }

            public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer innerComposer, int innerChanged) {
               Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
               if (ComposerKt.H()) {
                  ComposerKt.Q(1559201060, innerChanged, -1, "com.sylavel.comments.component.CommentAppBarBackButton.<anonymous>.<anonymous> (CommentAppBarBackButton.kt:84)");
               }

               // Text color and font both come from the CommentColors obtained through
               // CommentColorsLocal.getLocalCommentColors(), so the sorting title follows the
               // current CommentColors.
               long textColor = ((CommentColors) innerComposer.X(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(s0.Composer.of(innerComposer), 8);
               p2.k_2 sortingFont = new p2.k_2(((CommentColors) innerComposer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
               androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
               innerComposer.W(-1717170567);
               // A new InvokeCallbackWrapper around onSortClick is created and stored only when
               // this check is true or the stored value equals Composer.a.a(); otherwise the
               // earlier wrapper is reused for the click modifier.
               boolean sortClickChanged = innerComposer.V(onSortClick);
               Function0 sortClick = onSortClick;
               Object sortLambda = innerComposer.B();
               if (sortClickChanged || sortLambda == Composer.a.a()) {
                  sortLambda = new InvokeCallbackWrapper(sortClick);
                  innerComposer.t(sortLambda);
               }

               Function0 onSortLambda = (Function0) sortLambda;
               innerComposer.Q();
               Modifier clickableModifier = ClickableKt.d(companion, false, null, null, onSortLambda, 7, null);
               ScalableTextKt.ScalableText(sortingTitle, clickableModifier, textColor, sortingTextSize, null, null, sortingFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 130992);
               if (ComposerKt.H()) {
                  ComposerKt.P();
               }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               invoke((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         ((o.d_2) null)
                 .g(sortingVisible, sortingModifier, null, null, null, ComposableLambdaKt.e(1559201060, true, new SortingTitleContent(), composer, 54), composer,
                 dirty >> 27 & 0xe | 0x30000, 28);
         composer.v();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      // The restart lambda captures the resolved values rather than the raw arguments, so after a
      // pass with the backText default bit set it passes "BACK" again along with the same defaults
      // mask.
      ScopeUpdateScope scope = composer.o();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         String finalSubtitle = resolvedSubtitle;
         long finalIconTint = iconTint;
         int finalIconRes = backIconRes;
         String finalBackText = resolvedBackText;
         long finalTextSize = textSize;
         boolean finalSortingVisible = sortingVisible;
         // Re-runs this composable when its scope is invalidated
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer innerComposer, int force) {
               // changed | 1 sets bit 0 before RecomposeScopeImplKt.a; this is the bit that is
               // tested together with composer.O() at the top of the else branch.
               CommentAppBarBackButton.CommentAppBarBackButton(finalModifier, finalSubtitle, finalIconTint, finalIconRes, finalBackText, finalTextSize, onSortClick, onCloseClick, sortingTitle, finalSortingVisible, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartLambda());
      }
   }
}
