/*
 * Draws a button with rounded corners, theme colors and a text label, and passes clicks to an
 * optional callback. SelriTiaJoinConversationButtonRow records per-argument change codes in $dirty
 * and skips the body when every code shows no change. Otherwise it resolves defaults, taking the
 * background color from the design token, then builds the button colors, a cached click lambda and
 * a content lambda that draws the label. A restart lambda is registered at the end.
 */
package selritia.ui.component;

import app.selritia.theme.SelriTiaColors;

import o0.m2_2;

import s0.h2_2;
import s0.t2_2;

import v.u0_2;

import kotlin.Unit;

public abstract class SelriTiaJoinConversationButtonRowKt {
   /**
    * Slots in changed are modifier 0xe, buttonColor 0x70, textWeight 0x380, onClick 0x1c00 and
    * label 0xe000. Defaults bits 1, 2, 4, 8 and 0x10 mark them as omitted in the same order. label
    * must be non-null.
    */
   public static final void SelriTiaJoinConversationButtonRow(androidx.compose.ui.e_2 modifier, long buttonColor, p2.a0_2 textWeight, kotlin.jvm.functions.Function0 onClick, String label, s0.l_2 $composer, int changed, int defaults) {
      int $dirty = changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
      s0.l_2 composer = $composer.j(230556451);
      int modifierDefault = defaults & 1;
      androidx.compose.ui.e_2 currentModifier;
      if (modifierDefault != 0) {
         $dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 0xe) == 0) {
         currentModifier = modifier;
         $dirty = (composer.V(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      if ((changed & 0x70) == 0) {
         // A defaulted buttonColor always gets 16 here, because the e() test is never evaluated
         // for it. Its bits are cleared later when the token color is substituted.
         $dirty |= (defaults & 2) == 0 && composer.e(buttonColor) ? 32 : 16;
      }

      int textWeightDefault = defaults & 4;
      p2.a0_2 currentTextWeight;
      if (textWeightDefault != 0) {
         $dirty |= 0x180;
         currentTextWeight = textWeight;
      } else if ((changed & 0x380) == 0) {
         currentTextWeight = textWeight;
         $dirty |= composer.V(textWeight) ? 256 : 128;
      } else {
         currentTextWeight = textWeight;
      }

      int onClickDefault = defaults & 8;
      kotlin.jvm.functions.Function0 currentOnClick;
      if (onClickDefault != 0) {
         $dirty |= 0xc00;
         currentOnClick = onClick;
      } else if ((changed & 0x1c00) == 0) {
         currentOnClick = onClick;
         $dirty |= composer.D(onClick) ? 2048 : 1024;
      } else {
         currentOnClick = onClick;
      }

      if ((defaults & 0x10) != 0) {
         $dirty |= 0x6000;
      } else if ((0xe000 & changed) == 0) {
         $dirty |= composer.V(label) ? 16384 : 8192;
      }

      // 9362 equals 2 + 16 + 128 + 1024 + 8192, the codes written when each test returns false.
      // The body is therefore skipped only when all five arguments produce those codes, bit 0 is
      // clear and k() is true.
      if ((0xb6db & $dirty) == 9362 && composer.k()) {
         composer.M();
      } else {
         composer.H();
         // On a restart, with bit 0 set and O() false, the arguments are used as passed, and the
         // restart lambda supplies them already resolved. Only the buttonColor bits are cleared
         // when that argument was defaulted.
         if ((changed & 1) != 0 && !composer.O()) {
            composer.M();
            if ((defaults & 2) != 0) {
               $dirty &= ~0x70;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = androidx.compose.ui.e_2.a_5;
            }

            if ((defaults & 2) != 0) {
               // The default background comes from getJoinConversationBackgroundColor on the
               // design token, and textWeight and onClick default to null.
               buttonColor = ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getJoinConversationBackgroundColor();
               $dirty &= ~0x70;
            }

            if (textWeightDefault != 0) {
               currentTextWeight = null;
            }

            if (onClickDefault != 0) {
               currentOnClick = null;
            }
         }

         composer.w();
         if (s0.o_2.H()) {
            s0.o_2.Q(230556451, $dirty, -1, "com.sylavel.selritia.ui.component.SelriTiaJoinConversationButtonRow (SelriTiaJoinConversationButtonRow.kt:28)");
         }

         androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(currentModifier, 0.0F, 1, null), x2.h_2.h(48));
         androidx.compose.foundation.shape.RoundedCornerShape shape = a0.g_2.c(x2.h_2.h(40));
         o0.i_2 buttonDefaults = o0.i_2.a;
         long contentColor = SelriTiaColors.getColor27();
         // The buttonColor code moves from slot 0x70 to slot 0xe of b() by shifting right 3, so 32
         // becomes 4. 0x30 fills b's second slot, and o0.i_2.o << 12 is OR-ed in. getColor27
         // serves as the content color here and as the label color below.
         int colorsChanged = 0x30 | $dirty >> 3 & 0xe | o0.i_2.o << 12;
         kotlin.jvm.functions.Function0 clickListener = currentOnClick;
         o0.ButtonColors buttonColors = buttonDefaults.b(buttonColor, contentColor, 0L, 0L, composer, colorsChanged, 12);
         composer.W(-1401738229);
         // The click lambda is rebuilt only when D(onClick) returned true (code 2048) or when the
         // slot holds the empty marker. A null onClick gives a button whose click does nothing.
         boolean onClickChanged = ($dirty & 0x1c00) == 2048;
         Object onClickLambda = composer.B();
         if (onClickChanged || onClickLambda == s0.l_2.a.a()) {
            final class JoinConversationOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
               JoinConversationOnClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  invoke_2();
                  return Unit.INSTANCE;
               }

               public final void invoke_2() {
                  kotlin.jvm.functions.Function0 listener = clickListener;
                  if (listener != null) {
                     listener.invoke();
                  }
               }
            }

            onClickLambda = new JoinConversationOnClick();
            composer.t(onClickLambda);
         }

         kotlin.jvm.functions.Function0 onButtonClick = (kotlin.jvm.functions.Function0)onClickLambda;
         composer.Q();
         p2.a0_2 labelWeight = currentTextWeight;
         final class JoinConversationButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            JoinConversationButtonContent() {
               super(3);
            }

            public final void content(u0_2 $this$Button, s0.l_2 contentComposer, int $changed) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
               // The label drawing is skipped when ($changed & 0x51) equals 16 and k() is true.
               if (($changed & 0x51) == 16 && contentComposer.k()) {
                  contentComposer.M();
               } else {
                  if (s0.o_2.H()) {
                     s0.o_2.Q(-80125645, $changed, -1, "com.sylavel.selritia.ui.component.SelriTiaJoinConversationButtonRow.<anonymous> (SelriTiaJoinConversationButtonRow.kt:40)");
                  }

                  long textColor = SelriTiaColors.getColor27();
                  p2.FontFamily fontFamily = ((app.selritia.theme.SelriTiaDesignToken) contentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilyShareButton();
                  int fontStyle = p2.v_2.b.b();
                  long fontSize = x2.w_2.g(16);
                  // The label is drawn with size g(16), color getColor27, the token's share-button
                  // font family, the style from p2.v_2.b.b() and the resolved textWeight, which
                  // may be null.
                  m2_2.b(label, null, textColor, fontSize, p2.v_2.c(fontStyle), labelWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 3456, 0, 130946);
                  if (s0.o_2.H()) {
                     s0.o_2.P();
                  }
               }

            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               content((u0_2)o, (s0.l_2)o1, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }
         }

         // The content lambda is wrapped by a1.c_2.e with key -80125645, the same key its trace
         // call uses.
         o0.ButtonKt.a(onButtonClick, buttonModifier, false, shape, buttonColors, null, null, null, null, a1.c_2.e(-80125645, true, new JoinConversationButtonContent(), composer, 54), composer, 805306368, 484);
         if (s0.o_2.H()) {
            s0.o_2.P();
         }

         currentOnClick = clickListener;
      }

      t2_2 recomposeScope = composer.o();
      if (recomposeScope != null) {
         androidx.compose.ui.e_2 restartModifier = currentModifier;
         long restartButtonColor = buttonColor;
         p2.a0_2 restartTextWeight = currentTextWeight;
         kotlin.jvm.functions.Function0 restartOnClick = currentOnClick;
         final class JoinConversationButtonRowRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            JoinConversationButtonRowRecompose() {
               super(2);
            }

            public final void recompose(s0.l_2 nextComposer, int force) {
               // Re-runs with the resolved values, with changed passed through h2_2.a after bit 0
               // is set, and with the original defaults.
               SelriTiaJoinConversationButtonRowKt.SelriTiaJoinConversationButtonRow(restartModifier, restartButtonColor, restartTextWeight, restartOnClick, label, nextComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               recompose((s0.l_2)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }

         recomposeScope.a(new JoinConversationButtonRowRecompose());
      }

   }
}
