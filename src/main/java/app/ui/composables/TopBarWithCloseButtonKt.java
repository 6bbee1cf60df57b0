/*
 * Builds a top bar with a title text and a close button by handing two composable lambdas to
 * CupertinoTopBar. TopBarWithCloseButton folds the caller's flags and defaults mask into a dirty
 * mask, then either skips or resolves colors and emits the bar. Afterwards it registers a
 * Recomposition lambda on the restart scope that calls it again with the resolved colors. The
 * close callback reaches the button through a remembered CloseButtonAction.
 */
package app.ui.composables;

import a1.JavaComposableLambda;
import a1.ComposableLambdaKt;

import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import carousel.news.CupertinoTopBarKt;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.TextKt;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import theme.TextStyles;

import v2.TextAlign;

import kotlin.Unit;
public abstract class TopBarWithCloseButtonKt {

  /**
   * changed packs three flag bits per argument in call order, starting at bit 1; defaults has one
   * bit per omitted argument, with bit 0 for the title.
   */
  public static final void TopBarWithCloseButton(
      final String title,
      long titleColor,
      long closeButtonColor,
      Function0 onCloseButtonPressed,
      Composer composer,
      int changed,
      int defaults) {
    long effectiveTitleColor;
    long givenCloseButtonColor;
    long effectiveCloseButtonColor;
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(onCloseButtonPressed, "onCloseButtonPressed");
    // The key matches the one given to the trace call below, and every path ends by asking this
    // composer for the restart scope with o().
    Composer restartComposer = composer.j(-1430579572);
    int dirty = changed;
    int defaultMask = defaults;
    // Record per argument whether it is defaulted, changed or unchanged, so the body can be skipped.
    if ((defaultMask & 1) != 0) {
      // A defaulted argument gets both bits of its slot, 6 for the title; otherwise, only if the
      // caller's slot under 14 is empty, V compares the title and records 4 for changed or 2 for
      // same.
      dirty |= 6;
    } else if ((changed & 14) == 0) {
      dirty |= restartComposer.V(title) ? 4 : 2;
    }
    if ((defaultMask & 2) != 0) {
      dirty |= 48;
      effectiveTitleColor = titleColor;
    } else {
      effectiveTitleColor = titleColor;
      if ((changed & 112) == 0) {
        // Colors are compared with e and the callback with D; in each slot the changed value is
        // twice the same value, 32 against 16 here, 256 against 128 and 2048 against 1024 below.
        dirty |= restartComposer.e(effectiveTitleColor) ? 32 : 16;
      }
    }
    if ((defaultMask & 4) != 0) {
      dirty |= 384;
      givenCloseButtonColor = closeButtonColor;
    } else {
      givenCloseButtonColor = closeButtonColor;
      if ((changed & 896) == 0) {
        dirty |= restartComposer.e(givenCloseButtonColor) ? 256 : 128;
      }
    }
    if ((defaultMask & 8) != 0) {
      dirty |= 3072;
    } else if ((changed & 7168) == 0) {
      dirty |= restartComposer.D(onCloseButtonPressed) ? 2048 : 1024;
    }
    // 1170 is the sum of the four same values 2, 16, 128 and 1024, and 5851 masks those slots plus
    // bit 0. With all four unchanged and k() true, the body is skipped. A changed title gives
    // 1172, which masks to 1168, so the body runs.
    if ((dirty & 5851) != 1170 || !restartComposer.k()) {
      // Colors omitted by the caller are replaced with Color.b.a() here, and only when the body
      // runs.
      long defaultedTitleColor = (defaultMask & 2) != 0 ? Color.b.a() : effectiveTitleColor;
      long defaultedCloseButtonColor = (defaultMask & 4) != 0 ? Color.b.a() : givenCloseButtonColor;
      effectiveCloseButtonColor = defaultedCloseButtonColor;
      if (ComposerKt.H()) {
        ComposerKt.Q(
            -1430579572,
            dirty,
            -1,
            "com.example.handset.ui.composables.ONRTopBarWithCloseButton (ONRTopBarWithCloseButton.kt:30)");
      }
      Modifier modifier = SizeKt.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);

      // Title slot: the title text across the full width, centred, in the title color.
      final class TitleContent extends Lambda implements Function2 {
        final long $titleColor;

        TitleContent(long titleColor) {
          super(2);
          this.$titleColor = titleColor;
        }

        public final void invoke(Composer innerComposer, int innerChanged) {
          // The body is skipped only when masking with 11 leaves exactly 2 and k() is true;
          // innerChanged 2 skips, 3 runs.
          if ((innerChanged & 11) == 2 && innerComposer.k()) {
            innerComposer.M();
            return;
          }
          if (ComposerKt.H()) {
            ComposerKt.Q(
                636082623,
                innerChanged,
                -1,
                "com.example.handset.ui.composables.ONRTopBarWithCloseButton.<anonymous> (ONRTopBarWithCloseButton.kt:34)");
          }
          String text = title;
          Modifier textModifier = SizeKt.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
          TextStyle textStyle = TextStyles.getTitleStyle().I(new TextStyle(this.$titleColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
          TextKt.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null, textStyle, innerComposer, 48, 0, 65020);
          if (ComposerKt.H()) {
            ComposerKt.P();
          }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }
      }
      // The lambda captures the resolved title color, not the raw argument.
      JavaComposableLambda titleLambda =
          ComposableLambdaKt.e(
              636082623,
              true,
              new TitleContent(defaultedTitleColor),
              restartComposer,
              54);

      // Actions slot: the close button, with its click callback remembered across recompositions.
      final class CloseButtonContent extends Lambda implements Function2 {
        final long $closeButtonColor;
        final Function0 $onCloseButtonPressed;

        CloseButtonContent(long closeButtonColor, Function0 onCloseButtonPressed) {
          super(2);
          this.$closeButtonColor = closeButtonColor;
          this.$onCloseButtonPressed = onCloseButtonPressed;
        }

        public final void invoke(Composer innerComposer, int innerChanged) {
          if ((innerChanged & 11) == 2 && innerComposer.k()) {
            innerComposer.M();
            return;
          }
          if (ComposerKt.H()) {
            ComposerKt.Q(
                1685951838,
                innerChanged,
                -1,
                "com.example.handset.ui.composables.ONRTopBarWithCloseButton.<anonymous> (ONRTopBarWithCloseButton.kt:42)");
          }
          long color = this.$closeButtonColor;
          Function0 onClick = this.$onCloseButtonPressed;
          innerComposer.W(1502699446);
          boolean callbackChanged = innerComposer.V(onClick);
          Object remembered = innerComposer.B();
          // A new CloseButtonAction is stored with t only when V reports a different callback or B
          // returns the empty sentinel. Otherwise the stored action is reused, so the close button
          // gets the same object across recompositions.
          if (callbackChanged || remembered == Composer.a.a()) {
            remembered = new CloseButtonAction(onClick);
            innerComposer.t(remembered);
          }
          innerComposer.Q();
          CupertinoTopBarKt.DefaultCupertinoCloseButton(color, (Function0) remembered, innerComposer, 0, 0);
          if (ComposerKt.H()) {
            ComposerKt.P();
          }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }
      }
      JavaComposableLambda closeButtonLambda =
          ComposableLambdaKt.e(
              1685951838,
              true,
              new CloseButtonContent(effectiveCloseButtonColor, onCloseButtonPressed),
              restartComposer,
              54);
      // The resolved color is written back so the recomposition below reuses it; the close button
      // color was resolved the same way above.
      effectiveTitleColor = defaultedTitleColor;
      CupertinoTopBarKt.CupertinoTopBar(modifier, titleLambda, closeButtonLambda, null, restartComposer, 438, 8);
      if (ComposerKt.H()) {
        ComposerKt.P();
      }
    } else {
      restartComposer.M();
      // When the body is skipped, both colors stay as given, since defaults are resolved only
      // inside the body.
      effectiveCloseButtonColor = givenCloseButtonColor;
    }
    ScopeUpdateScope scope = restartComposer.o();
    if (scope != null) {
      final long finalTitleColor = effectiveTitleColor;
      final long finalCloseButtonColor = effectiveCloseButtonColor;
      final int finalDefaults = defaultMask;

      // Recomposes this top bar with the same arguments.
      final class Recomposition extends Lambda implements Function2 {
        Recomposition() {
          super(2);
        }

        public final void invoke(Composer innerComposer, int innerChanged) {
          // Re-runs with the original changed flags, with bit 0 set, passed through
          // RecomposeScopeImplKt.a, and with the same defaults mask, so omitted colors are
          // replaced again whenever the body runs.
          TopBarWithCloseButtonKt.TopBarWithCloseButton(title, finalTitleColor, finalCloseButtonColor, onCloseButtonPressed, innerComposer, RecomposeScopeImplKt.a(changed | 1), finalDefaults);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }
      }
      scope.a(new Recomposition());
    }
  }
}
