/*
 * Draws a button's content: the text "Next" in the base text style with its color replaced. It is
 * a singleton three-argument lambda whose generic invoke unboxes the receiver, the composer and
 * the flag int for the typed invoke. The typed invoke either emits the text or, when nothing
 * changed, skips.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import i0.TextKt;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import theme.TextStyles;

import v.u0_2;

import v2.TextAlign;

import kotlin.Unit;
final class NextButtonContent extends Lambda implements Function3 {
  public static final NextButtonContent INSTANCE = new NextButtonContent();

  NextButtonContent() {
    super(3);
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    invoke((u0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(u0_2 button, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(button, "$this$Button");
    // The text is skipped only when masking with 81 leaves exactly 16 and k() is true; changed 16
    // may skip, while 17 masks to 17 and always draws.
    if ((changed & 81) != 16 || !composer.k()) {
      if (ComposerKt.H()) {
        // The key 1594206794 is the one ButtonSingletons used when wrapping this lambda; each Q
        // made under H() is closed by the P after the text.
        ComposerKt.Q(
            1594206794,
            changed,
            -1,
            "com.example.handset.ui.composables.ComposableSingletons$IntroDTTVScreenKt.lambda-1.<anonymous> (IntroDTTVScreen.kt:102)");
      }
      Modifier modifier =
          androidx.compose.foundation.layout.t_2.B(Modifier.Companion, null, false, 3, null);
      // The mask 16777214 (2^24 − 2) marks every parameter but the first as defaulted, so only the
      // color replaces the base style's value.
      TextStyle textStyle =
          TextStyle.c(
                  TextStyles.baseTextStyle(),
                  Color.b.a(),
                  0L,
                  null,
                  null,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  null,
                  0,
                  0,
                  0L,
                  null,
                  null,
                  null,
                  0,
                  0,
                  null,
                  16777214,
                  null);
      TextKt.b(
          "Next",
          modifier,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          TextAlign.h(TextAlign.b.a()),
          0L,
          0,
          false,
          0,
          0,
          null,
          textStyle,
          composer,
          54,
          0,
          65020);
      if (ComposerKt.H()) {
        ComposerKt.P();
      }
    } else {
      composer.M();
    }
  }
}
