/*
 * Draws a score card as a column: a row with the header title beside a bordered round dropdown, a
 * 16-unit spacer, then content picked from scoreCardState. That content is an error message with a
 * retry button, a 32-unit loading indicator, a horizontal pager of score models, or nothing for
 * null or any other state. The selected round lives in state remembered on the first composition
 * and seeded from initialRoundValue; the dropdown lambda writes it and the retry lambda reads it
 * and hands it to onRetry. Omitted parameters are filled in from the defaults bitmask, and a
 * restart lambda re-runs the function with the resolved arguments.
 */
package scorecard;

import androidx.compose.foundation.layout.q_2;

import b2.f0_2;

import com.sylavel.designtoken.R;

import ui.models.DropdownItemData;

import java.util.List;

import k2.o0_2;

import l1.s1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.ProgressIndicatorKt;
import o0.m2_2;
import o0.s0_2;

import p2.a0_2;

import s0.g3_2;
import s0.h2_2;
import s0.o_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.u0_2;
import v.v0_2;
import v.w0_2;

import kotlin.Unit;

public abstract class ScoreCardWithHeaderKt {

  /**
   * Parameter i owns bit i of defaults, so 0x20 means borderColor (parameter 5) was omitted and
   * 0x1000000 means onScoreClick (parameter 24) was. Change flags use three bits per parameter:
   * parameters 0–9 sit in changed, 10–19 in changed1 and 20–24 in changed2, each at bit 3*(i mod
   * 10)+1. So borderColor owns 0x70000 of changed and retryTextStyle (21) owns 0x70 of changed2.
   */
  public static final void ScoreCardWithHeader(
      androidx.compose.ui.e_2 modifier, final String headerTitle, final List<DropdownItemData> rounds,
      final String initialRoundValue, final ScoreCardState scoreCardState, long borderColor, float borderWidth,
      o0_2 headerTitleStyle, o0_2 listPrimaryStyle, o0_2 listSecondaryStyle, o0_2 listTertiaryStyle,
      o0_2 listBoldStyle, o0_2 dropdownStyle, o0_2 dropdownItemStyle, o0_2 errorMessageStyle,
      kotlin.jvm.functions.Function1 onRoundSelected, long dropdownColor, long loadingIndicatorColor,
      o0_2 listAccentStyle, o0_2 listAltAccentStyle, androidx.compose.foundation.BorderStroke retryButtonBorder, o0_2 retryTextStyle, long listAccentColor,
      kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onScoreClick,
      s0.l_2 parentComposer, final int changed, final int changed1, final int changed2, final int defaults) {
    int dirty2 = changed2;
    Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
    Intrinsics.checkNotNullParameter(rounds, "rounds");
    Intrinsics.checkNotNullParameter(initialRoundValue, "initialRoundValue");
    // Opens the group keyed 1023354075 and returns the composer every later call uses;
    // composer.o() near the end is the matching close.
    s0.l_2 composer = parentComposer.j(1023354075);
    androidx.compose.ui.e_2 actualModifier;
    if ((defaults & 1) != 0) {
      actualModifier = androidx.compose.ui.e_2.a_5;
    } else {
      actualModifier = modifier;
    }
    int dirty;
    if ((defaults & 0x20) != 0) {
      borderColor = s0_2.a.a(composer, s0_2.b).z();
      // A defaulted value no longer matches what the caller's flags describe, so its three flag
      // bits are cleared; the same clearing follows for each style and color resolved below.
      dirty = changed & ~0x70000;
    } else {
      dirty = changed;
    }
    if ((defaults & 0x40) != 0) {
      borderWidth = x2.h_2.h(1);
    }
    o0_2 actualHeaderTitleStyle;
    if ((defaults & 0x80) != 0) {
      // Every unset text style starts from the value the composer supplies for m2_2.d().
      actualHeaderTitleStyle = (o0_2) composer.X(m2_2.d());
      dirty &= 0xfe3fffff;
    } else {
      actualHeaderTitleStyle = headerTitleStyle;
    }
    o0_2 actualListPrimaryStyle;
    if ((defaults & 0x100) != 0) {
      actualListPrimaryStyle = (o0_2) composer.X(m2_2.d());
      dirty &= 0xf1ffffff;
    } else {
      actualListPrimaryStyle = listPrimaryStyle;
    }
    o0_2 actualListSecondaryStyle;
    if ((defaults & 0x200) != 0) {
      actualListSecondaryStyle = (o0_2) composer.X(m2_2.d());
      dirty &= 0x8fffffff;
    } else {
      actualListSecondaryStyle = listSecondaryStyle;
    }
    o0_2 actualListTertiaryStyle;
    int dirty1;
    if ((defaults & 0x400) != 0) {
      actualListTertiaryStyle = (o0_2) composer.X(m2_2.d());
      dirty1 = changed1 & ~0xe;
    } else {
      actualListTertiaryStyle = listTertiaryStyle;
      dirty1 = changed1;
    }
    o0_2 actualListBoldStyle;
    if ((defaults & 0x800) != 0) {
      // Copies the base style with a0_2.e.a() as its third field; the mask 16777211 (0xFFFFFB)
      // clears only bit 2, so only that argument replaces the original and all other fields are
      // kept.
      actualListBoldStyle = o0_2.c((o0_2) composer.X(m2_2.d()), 0L, 0L, a0_2.e.a(), null, null, null, null, 0L, null, null, null, 0L,
          null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
      dirty1 &= ~0x70;
    } else {
      actualListBoldStyle = listBoldStyle;
    }
    o0_2 actualDropdownStyle;
    if ((defaults & 0x1000) != 0) {
      actualDropdownStyle = (o0_2) composer.X(m2_2.d());
      dirty1 &= ~0x380;
    } else {
      actualDropdownStyle = dropdownStyle;
    }
    o0_2 actualDropdownItemStyle;
    if ((defaults & 0x2000) != 0) {
      actualDropdownItemStyle = (o0_2) composer.X(m2_2.d());
      dirty1 &= ~0x1c00;
    } else {
      actualDropdownItemStyle = dropdownItemStyle;
    }
    o0_2 actualErrorMessageStyle;
    if ((defaults & 0x4000) != 0) {
      actualErrorMessageStyle = (o0_2) composer.X(m2_2.d());
      dirty1 &= ~0xe000;
    } else {
      actualErrorMessageStyle = errorMessageStyle;
    }
    kotlin.jvm.functions.Function1 actualOnRoundSelected;
    if ((0x8000 & defaults) != 0) {
      actualOnRoundSelected = null;
    } else {
      actualOnRoundSelected = onRoundSelected;
    }
    if ((defaults & 0x10000) != 0) {
      dropdownColor = s0_2.a.a(composer, s0_2.b).K();
      dirty1 &= ~0x380000;
    }
    if ((defaults & 0x20000) != 0) {
      loadingIndicatorColor = s0_2.a.a(composer, s0_2.b).F();
      dirty1 &= 0xfe3fffff;
    }
    o0_2 actualListAccentStyle;
    if ((0x40000 & defaults) != 0) {
      // Mask 16777214 (0xFFFFFE) clears only bit 0, so the copy changes just the first field, here
      // set to s1_2.b.f(); the alternate accent and retry text styles below use the same mask with
      // their own first value.
      actualListAccentStyle = o0_2.c((o0_2) composer.X(m2_2.d()), s1_2.b.f(), 0L, null, null, null, null, null, 0L, null, null, null,
          0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      dirty1 &= 0xf1ffffff;
    } else {
      actualListAccentStyle = listAccentStyle;
    }
    o0_2 actualListAltAccentStyle;
    if ((0x80000 & defaults) != 0) {
      actualListAltAccentStyle = o0_2.c((o0_2) composer.X(m2_2.d()), s1_2.b.a(), 0L, null, null, null, null, null, 0L, null, null, null,
          0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      dirty1 &= 0x8fffffff;
    } else {
      actualListAltAccentStyle = listAltAccentStyle;
    }
    androidx.compose.foundation.BorderStroke actualRetryButtonBorder;
    if ((0x100000 & defaults) != 0) {
      // The default retry border is 1 unit wide in s1_2.b.f(), the same value the default retry
      // text style uses.
      actualRetryButtonBorder = q.BorderStrokeKt.a(x2.h_2.h(1), s1_2.b.f());
    } else {
      actualRetryButtonBorder = retryButtonBorder;
    }
    o0_2 actualRetryTextStyle;
    if ((0x200000 & defaults) != 0) {
      actualRetryTextStyle = o0_2.c((o0_2) composer.X(m2_2.d()), s1_2.b.f(), 0L, null, null, null, null, null, 0L, null, null, null,
          0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      dirty2 = changed2 & ~0x70;
    } else {
      actualRetryTextStyle = retryTextStyle;
    }
    if ((0x400000 & defaults) != 0) {
      // Defaults to s1_2.b.a(), matching the first field of the default alternate accent style.
      listAccentColor = s1_2.b.a();
    }
    kotlin.jvm.functions.Function1 actualOnRetry = (0x800000 & defaults) != 0 ? null : onRetry;
    kotlin.jvm.functions.Function1 actualOnScoreClick;
    if ((0x1000000 & defaults) != 0) {
      actualOnScoreClick = null;
    } else {
      actualOnScoreClick = onScoreClick;
    }
    // Tracing runs only when o_2.H() is true and is paired with o_2.P() after the column closes.
    if (o_2.H()) {
      o_2.Q(1023354075, dirty, dirty1,
          "com.sylavel.designsystem.core.components.ScoreCardWithHeader (ScoreCardWithHeader.kt:72)");
    }
    composer.W(1020910973);
    // Returns the slot stored at this position. On the first composition it equals the empty
    // sentinel, so the mutable state is created once from initialRoundValue and stored with t.
    // Later compositions reuse it, so a new initialRoundValue does not reset a round the user has
    // already picked.
    Object rememberedState = composer.B();
    s0.Composer.Empty composerCompanion = s0.l_2.a;
    if (rememberedState == composerCompanion.a()) {
      rememberedState = g3_2.i(initialRoundValue, null, 2, null);
      composer.t(rememberedState);
    }
    q1_2 roundValueState = (q1_2) rememberedState;
    composer.Q();
    v.b_2 arrangement = ((v.b_2) null).a;
    v.b_2.m_2 verticalArrangement = arrangement.h();
    e1.c_2.a_2 alignment = e1.c_2.a;
    e1.c_2.b_2 horizontalAlignment = alignment.k();
    int columnFlags = (dirty & 0xe) >> 3;
    f0_2 columnMeasurePolicy = ((v.g_2) null).a(verticalArrangement, horizontalAlignment, composer, columnFlags & 0xe | columnFlags & 0x70);
    // Emits the column node in fixed steps. It computes a hash and the current locals,
    // materializes the modifier and checks the type of composer.n(), calling s0.j_2.c() when it is
    // not s0.f_2. It then creates the node with the factory while inserting, or reuses it
    // otherwise. The row and the boxes below repeat these steps.
    int columnHash = s0.j_2.a(composer, 0);
    x_2 columnLocalMap = composer.r();
    androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer, actualModifier);
    d2.g_2.a_2 node = d2.g_2.i3;
    androidx.compose.ui.e_2 restartModifier = actualModifier;
    kotlin.jvm.functions.Function0 columnFactory = node.a();
    if (!(composer.n() instanceof s0.f_2)) {
      s0.j_2.c();
    }
    composer.J();
    if (composer.h()) {
      composer.l(columnFactory);
    } else {
      composer.s();
    }
    s0.l_2 columnUpdater = w3_2.a(composer);
    w3_2.c(columnUpdater, columnMeasurePolicy, node.e());
    w3_2.c(columnUpdater, columnLocalMap, node.g());
    Function2 columnSetHash = node.b();
    // The hash is written and applied only on insertion or when the stored one differs, so
    // unchanged recompositions skip that update.
    if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
      columnUpdater.t(columnHash);
      columnUpdater.P(columnHash, columnSetHash);
    }
    w3_2.c(columnUpdater, columnModifier, node.f());
    v.j_2 columnScope = ((v.j_2) null).a;
    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
    androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null);
    f0_2 rowMeasurePolicy = ((v.s0_2) null).b(arrangement.e(), alignment.i(), composer, 54);
    int rowHash = s0.j_2.a(composer, 0);
    x_2 rowLocalMap = composer.r();
    androidx.compose.ui.e_2 rowMaterializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier);
    kotlin.jvm.functions.Function0 rowFactory = node.a();
    if (!(composer.n() instanceof s0.f_2)) {
      s0.j_2.c();
    }
    composer.J();
    if (composer.h()) {
      composer.l(rowFactory);
    } else {
      composer.s();
    }
    s0.l_2 rowUpdater = w3_2.a(composer);
    w3_2.c(rowUpdater, rowMeasurePolicy, node.e());
    w3_2.c(rowUpdater, rowLocalMap, node.g());
    Function2 rowSetHash = node.b();
    if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowHash)) {
      rowUpdater.t(rowHash);
      rowUpdater.P(rowHash, rowSetHash);
    }
    w3_2.c(rowUpdater, rowMaterializedModifier, node.f());
    v0_2 rowScope = v0_2.a;
    int titleFlags = dirty >> 3;
    // Forwards caller flags to the text call: dirty >> 3 moves headerTitle's bits 4–6 down to bits
    // 1–3, the text's first slot, and moves headerTitleStyle's bits 22–24 to bits 19–21, kept by
    // 0x380000 in the second flags word.
    m2_2.b(headerTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actualHeaderTitleStyle, composer, titleFlags & 0xe,
        titleFlags & 0x380000, 65534);
    float spacing = 16;
    // The same 16-unit value sets the dropdown's corner radius, the spacer below the row and the
    // error box's bottom padding.
    androidx.compose.foundation.shape.RoundedCornerShape dropdownShape = a0.g_2.c(x2.h_2.h(spacing));
    long restartBorderColor = borderColor;
    // The border comes before the padding added next, so the dropdown content is inset 10
    // horizontally and 6 vertically inside the border.
    androidx.compose.ui.e_2 borderedModifier = ((q.e_2) null).f(modifierCompanion, borderWidth, restartBorderColor, dropdownShape);
    float horizontalPadding = x2.h_2.h(10);
    o0_2 restartHeaderTitleStyle = actualHeaderTitleStyle;
    float restartBorderWidth = borderWidth;
    androidx.compose.ui.e_2 dropdownModifier = q_2.j(borderedModifier, horizontalPadding, x2.h_2.h(6));
    composer.W(234958242);
    // Decides whether to rebuild the dropdown callback from onRoundSelected's flag field (0x70000
    // of changed1). A field of 0 makes the composer compare the callback with V, and 0x20000
    // (131072) always rebuilds. 0x10000 or 0x30000 reuses the stored lambda unless the slot is
    // still empty.
    int changedRoundSelected = (changed1 & 0x70000 ^ 0x30000) > 131072 && composer.V(actualOnRoundSelected) || (changed1 & 0x30000) == 131072 ? 1 : 0;
    Object roundSelectedCallback = composer.B();
    if (changedRoundSelected != 0 || roundSelectedCallback == composerCompanion.a()) {
      final kotlin.jvm.functions.Function1 roundSelectedListener = actualOnRoundSelected;
      // Forwards the picked round and stores its value as the current round
      final class RoundSelectedLambda extends Lambda implements kotlin.jvm.functions.Function1 {
        RoundSelectedLambda() {
          super(1);
        }

        /**
         * Calls the caller's listener first, when one was given, then stores the item's value so
         * later reads of the remembered state, such as retry, see the new round.
         */
        public final void invoke(DropdownItemData it) {
          Intrinsics.checkNotNullParameter(it, "it");
          kotlin.jvm.functions.Function1 listener = roundSelectedListener;
          if (listener != null) {
            listener.invoke(it);
          }
          ScoreCardWithHeaderKt.setRoundValue(roundValueState, it.getValue());
        }

        @Override
        public Object invoke(Object o) {
          invoke((DropdownItemData) o);
          return Unit.INSTANCE;
        }
      }
      roundSelectedCallback = new RoundSelectedLambda();
      composer.t(roundSelectedCallback);
    }
    kotlin.jvm.functions.Function1 onDropdownItemSelected = (kotlin.jvm.functions.Function1) roundSelectedCallback;
    composer.Q();
    // Shifting dirty1 left by 3 moves dropdownStyle's bits 7–9 and dropdownItemStyle's bits 10–12
    // into the dropdown's slot 3 and 4 fields (0x1c00, 0xe000). dirty << 6 moves initialRoundValue
    // from 0x1c00 to 0x70000, and dropdownColor already sits at 0x380000. The final 4 sets default
    // bit 2, so the null third argument takes the dropdown's own default.
    int dropdownFlags = dirty1 << 3;
    SimpleDropdownKt.SimpleDropdown(dropdownModifier, rounds, null, actualDropdownStyle, actualDropdownItemStyle, initialRoundValue, dropdownColor,
        onDropdownItemSelected, composer,
        dropdownFlags & 0x1c00 | 0x40 | dropdownFlags & 0xe000 | dirty << 6 & 0x70000 | dirty1 & 0x380000, 4);
    // Closes the row node; the following spacer belongs to the outer column.
    composer.v();
    w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, x2.h_2.h(spacing)), composer, 6);
    // Each branch opens its own keyed group with W and closes it with Q, so switching state
    // replaces the branch content instead of reusing another branch's slots; a null or unknown
    // state still opens an empty group.
    if (scoreCardState instanceof ScoreCardState.Error) {
      composer.W(-927823598);
      // Mask 7 leaves the first three padding values at their defaults, so only the fourth, 16, is
      // applied.
      androidx.compose.ui.e_2 errorBoxModifier = q_2.m(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null), 0.0F,
          0.0F, 0.0F, x2.h_2.h(spacing), 7, null);
      f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.e(), false);
      int boxHash = s0.j_2.a(composer, 0);
      x_2 boxLocalMap = composer.r();
      androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(composer, errorBoxModifier);
      kotlin.jvm.functions.Function0 boxFactory = node.a();
      if (!(composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      composer.J();
      if (composer.h()) {
        composer.l(boxFactory);
      } else {
        composer.s();
      }
      s0.l_2 boxUpdater = w3_2.a(composer);
      w3_2.c(boxUpdater, boxMeasurePolicy, node.e());
      w3_2.c(boxUpdater, boxLocalMap, node.g());
      Function2 boxSetHash = node.b();
      if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxHash)) {
        boxUpdater.t(boxHash);
        boxUpdater.P(boxHash, boxSetHash);
      }
      w3_2.c(boxUpdater, boxModifier, node.f());
      androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
      e1.c_2.b_2 centerHorizontally = alignment.g();
      f0_2 errorColumnPolicy = ((v.g_2) null).a(arrangement.h(), centerHorizontally, composer, 48);
      int errorColumnHash = s0.j_2.a(composer, 0);
      x_2 errorColumnLocalMap = composer.r();
      androidx.compose.ui.e_2 errorColumnModifier = androidx.compose.ui.c_2.e(composer, modifierCompanion);
      kotlin.jvm.functions.Function0 errorColumnFactory = node.a();
      if (!(composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      composer.J();
      if (composer.h()) {
        composer.l(errorColumnFactory);
      } else {
        composer.s();
      }
      s0.l_2 errorColumnUpdater = w3_2.a(composer);
      w3_2.c(errorColumnUpdater, errorColumnPolicy, node.e());
      w3_2.c(errorColumnUpdater, errorColumnLocalMap, node.g());
      Function2 errorColumnSetHash = node.b();
      if (errorColumnUpdater.h() || !Intrinsics.areEqual(errorColumnUpdater.B(), errorColumnHash)) {
        errorColumnUpdater.t(errorColumnHash);
        errorColumnUpdater.P(errorColumnHash, errorColumnSetHash);
      }
      w3_2.c(errorColumnUpdater, errorColumnModifier, node.f());
      // dirty1 << 6 moves errorMessageStyle's bits 13–15 (0xe000) up to 0x380000, the same style
      // slot the header title uses.
      m2_2.b(((ScoreCardState.Error) scoreCardState).getErrorMessage(), null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0,
          0, null, actualErrorMessageStyle, composer, 0, dirty1 << 6 & 0x380000, 65022);
      w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, x2.h_2.h(8)), composer, 6);
      composer.W(-1281066669);
      // Same rebuild rule as the dropdown callback, applied to onRetry's field at 0x1c00 of
      // changed2, where 0x800 (2048) forces a new lambda and 0 defers to comparing the callback.
      int changedRetry = (changed2 & 0x1c00 ^ 0xc00) > 2048 && composer.V(actualOnRetry) || (changed2 & 0xc00) == 2048 ? 1 : 0;
      Object retryClick = composer.B();
      if (changedRetry != 0 || retryClick == composerCompanion.a()) {
        final kotlin.jvm.functions.Function1 retryListener = actualOnRetry;
        // Retries with the currently selected round
        final class RetryClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
          RetryClickLambda() {
            super(0);
          }

          @Override
          public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
          }

          /**
           * Reads the round at click time, so it passes the latest dropdown choice rather than
           * initialRoundValue; with no onRetry given the click does nothing.
           */
          public final void invoke_2() {
            kotlin.jvm.functions.Function1 listener = retryListener;
            if (listener != null) {
              listener.invoke(ScoreCardWithHeaderKt.getRoundValue(roundValueState));
            }
          }
        }
        retryClick = new RetryClickLambda();
        composer.t(retryClick);
      }
      kotlin.jvm.functions.Function0 onRetryClick = (kotlin.jvm.functions.Function0) retryClick;
      composer.Q();
      final o0_2 buttonTextStyle = actualRetryTextStyle;
      final class RetryContentLambda extends Lambda implements kotlin.jvm.functions.Function3 {
        RetryContentLambda() {
          super(3);
        }

        public final void invoke(u0_2 $this$OutlinedButton, s0.l_2 innerComposer, int innerChanged) {
          Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
          // Skips the label only when bit 4 of the flags is set, bits 0 and 6 are clear and the
          // composer reports that skipping is allowed.
          if ((innerChanged & 0x51) == 16 && innerComposer.k()) {
            innerComposer.M();
          } else {
            if (o_2.H()) {
              o_2.Q(-1752094793, innerChanged, -1,
                  "com.sylavel.designsystem.core.components.ScoreCardWithHeader.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScoreCardWithHeader.kt:124)");
            }
            m2_2.b(g2.i_2.a(R.string.retry, innerComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, buttonTextStyle, innerComposer, 0, 0, 65534);
            if (o_2.H()) {
              o_2.P();
            }
          }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
          invoke(u0_2.of((androidx.compose.foundation.layout.RowScope) o), (s0.l_2) o1, ((Number) o2).intValue());
          return Unit.INSTANCE;
        }
      }
      // dirty2 << 18 carries retryButtonBorder's bits 1–3 to 0x380000, the button's seventh slot.
      // Default mask 446 sets bits 1–5, 7 and 8, so only the click handler, border and content
      // (bits 0, 6 and 9) are supplied.
      o0.ButtonKt.c(onRetryClick, null, false, null, null, null, actualRetryButtonBorder, null, null,
          a1.c_2.e(-1752094793, true, new RetryContentLambda(), composer, 54), composer, dirty2 << 18 & 0x380000 | 0x30000000, 446);
      // Closes the error column, then the error box, then the branch group, in reverse order of
      // opening.
      composer.v();
      composer.v();
      composer.Q();
    } else if (Intrinsics.areEqual(scoreCardState, ScoreCardState.Loading.INSTANCE)) {
      composer.W(-926725206);
      androidx.compose.ui.e_2 loadingBoxModifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null);
      f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.e(), false);
      int boxHash = s0.j_2.a(composer, 0);
      x_2 boxLocalMap = composer.r();
      androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(composer, loadingBoxModifier);
      kotlin.jvm.functions.Function0 boxFactory = node.a();
      if (!(composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      composer.J();
      if (composer.h()) {
        composer.l(boxFactory);
      } else {
        composer.s();
      }
      s0.l_2 boxUpdater = w3_2.a(composer);
      w3_2.c(boxUpdater, boxMeasurePolicy, node.e());
      w3_2.c(boxUpdater, boxLocalMap, node.g());
      Function2 boxSetHash = node.b();
      if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxHash)) {
        boxUpdater.t(boxHash);
        boxUpdater.P(boxHash, boxSetHash);
      }
      w3_2.c(boxUpdater, boxModifier, node.f());
      androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
      // dirty1 >> 18 moves loadingIndicatorColor's bits 22–24 down to 0x70, the indicator's color
      // slot; default mask 28 (bits 2–4) leaves the last three arguments at their defaults.
      ProgressIndicatorKt.a(androidx.compose.foundation.layout.t_2.q(modifierCompanion, x2.h_2.h(32)), loadingIndicatorColor, 0.0F, 0L, 0, composer,
          dirty1 >> 18 & 0x70 | 6, 28);
      composer.v();
      composer.Q();
    } else if (scoreCardState instanceof ScoreCardState.Success) {
      composer.W(-926373976);
      List scoreUiModels = ((ScoreCardState.Success) scoreCardState).getScoreUiModels();
      // The shifts route each style's flags to the pager's slots. dirty >> 21 maps
      // listPrimaryStyle and listSecondaryStyle to 0x70 and 0x380, dirty1 << 9 maps
      // listTertiaryStyle and listBoldStyle to 0x1c00 and 0xe000, and dirty1 >> 9 maps the two
      // accent styles to 0x70000 and 0x380000. From changed2, listAccentColor moves from 0x380 to
      // 0x1c00000 and onScoreClick from 0xe000 to 0xe000000.
      int dirtyShifted = dirty >> 21;
      int dirty1Left = dirty1 << 9;
      int dirty1Right = dirty1 >> 9;
      ScoreCardHorizontalPagerKt.ScoreCardHorizontalPager(scoreUiModels, actualListPrimaryStyle, actualListSecondaryStyle, actualListTertiaryStyle, actualListBoldStyle,
          actualListAccentStyle, actualListAltAccentStyle, listAccentColor, actualOnScoreClick, composer,
          dirty1Right & 0x380000 | (dirtyShifted & 0x380 | (dirtyShifted & 0x70 | 8) | dirty1Left & 0x1c00 | dirty1Left & 0xe000 | 0x70000 & dirty1Right)
          | dirty2 << 15 & 0x1c00000 | dirty2 << 12 & 0xe000000, 0);
      composer.Q();
    } else {
      composer.W(-925725518);
      composer.Q();
    }
    // Closes the outer column opened before the header row.
    composer.v();
    if (o_2.H()) {
      o_2.P();
    }
    // When o() returns null no restart lambda is registered; otherwise the resolved values below
    // are captured for it.
    t2_2 scopeUpdate = composer.o();
    if (scopeUpdate != null) {
      final o0_2 restartListPrimaryStyle = actualListPrimaryStyle;
      final o0_2 restartListSecondaryStyle = actualListSecondaryStyle;
      final o0_2 restartListTertiaryStyle = actualListTertiaryStyle;
      final o0_2 restartListBoldStyle = actualListBoldStyle;
      final o0_2 restartDropdownStyle = actualDropdownStyle;
      final o0_2 restartDropdownItemStyle = actualDropdownItemStyle;
      final o0_2 restartErrorMessageStyle = actualErrorMessageStyle;
      final kotlin.jvm.functions.Function1 restartOnRoundSelected = actualOnRoundSelected;
      final long restartDropdownColor = dropdownColor;
      final long restartLoadingIndicatorColor = loadingIndicatorColor;
      final o0_2 restartListAccentStyle = actualListAccentStyle;
      final o0_2 restartListAltAccentStyle = actualListAltAccentStyle;
      final androidx.compose.foundation.BorderStroke restartRetryButtonBorder = actualRetryButtonBorder;
      final o0_2 restartRetryTextStyle = actualRetryTextStyle;
      final long restartListAccentColor = listAccentColor;
      final kotlin.jvm.functions.Function1 restartOnRetry = actualOnRetry;
      final kotlin.jvm.functions.Function1 restartOnScoreClick = actualOnScoreClick;
      // Recomposes this function with the same arguments
      final class RestartLambda extends Lambda implements Function2 {
        RestartLambda() {
          super(2);
        }

        public final void invoke(s0.l_2 restartComposer, int force) {
          // Passes changed | 1 to set bit 0, along with the original defaults, so omitted
          // parameters are resolved again on each restart.
          ScoreCardWithHeaderKt.ScoreCardWithHeader(restartModifier, headerTitle, rounds, initialRoundValue, scoreCardState, restartBorderColor,
              restartBorderWidth, restartHeaderTitleStyle, restartListPrimaryStyle, restartListSecondaryStyle, restartListTertiaryStyle,
              restartListBoldStyle, restartDropdownStyle, restartDropdownItemStyle, restartErrorMessageStyle, restartOnRoundSelected,
              restartDropdownColor, restartLoadingIndicatorColor, restartListAccentStyle, restartListAltAccentStyle, restartRetryButtonBorder,
              restartRetryTextStyle, restartListAccentColor, restartOnRetry, restartOnScoreClick, restartComposer,
              h2_2.a(changed | 1), h2_2.a(changed1), h2_2.a(changed2), defaults);
        }

        @Override
        public Object invoke(Object o, Object o1) {
          invoke((s0.l_2) o, ((Number) o1).intValue());
          return Unit.INSTANCE;
        }
      }
      scopeUpdate.a(new RestartLambda());
    }
  }

  /**
   * Casts the state's value to String; both writers, the initial seed and setRoundValue, supply
   * Strings.
   */
  private static final String readState(q1_2 state) {
    return (String) state.getValue();
  }

  private static final void writeState(q1_2 state, String value) {
    state.setValue(value);
  }

  /**
   * Public entry the retry lambda uses to read the selected round.
   */
  public static final String getRoundValue(q1_2 state) {
    return ScoreCardWithHeaderKt.readState(state);
  }

  /**
   * Public entry the dropdown lambda uses to store the selected round.
   */
  public static final void setRoundValue(q1_2 state, String value) {
    ScoreCardWithHeaderKt.writeState(state, value);
  }
}
