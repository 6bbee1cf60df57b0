/*
 * Renders one selectable label chip whose colours depend on whether its index equals the shared
 * selectedIndex state. Clicking sets selectedIndex to this index and then hands the label to
 * onLozengesClicked, so chips sharing the same state change highlight together. Change bits for
 * the four parameters decide whether the call is skipped, whether the remembered click lambda is
 * rebuilt, and which bits go to ChipItem.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import p2.FontFamily;
import p2.FontWeight;
import x2.Dp;
import x2.TextUnitKt;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.AppThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class LozengesKt {
   /**
    * selectedIndex must hold a Number: its value is read with intValue and compared to index, and
    * the click lambda writes to it with setValue.
    */
   public static final void Lozenges(final String lozengeItem, final int index, final MutableState selectedIndex, final Function1 onLozengesClicked, Composer composer, final int $changed) {
      int $dirty = $changed;
      s0.Composer $composer = s0.Composer.of(composer.startRestartGroup(-1418884156));
      // Each parameter owns three bits of $changed (label 0xe, index 0x70, state 0x380, callback
      // 0x1c00). A zero slot asks the composer, which yields that slot's changed or unchanged
      // value.
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.changed(lozengeItem) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         $dirty |= $composer.changed(selectedIndex) ? 256 : 128;
      }

      if (($changed & 0x1c00) == 0) {
         $dirty |= $composer.changedInstance(onLozengesClicked) ? 2048 : 1024;
      }

      // Skips only when every slot reads unchanged and the low bit is clear: 2 + 16 + 128 + 1024 =
      // 1170 under mask 0x16db.
      if (($dirty & 0x16db) == 1170 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1418884156, $dirty, -1, "com.acme.torvitec.ui.component.Lozenges (Lozenges.kt:21)");
         }

         long textSize = TextUnitKt.g(14);
         Modifier.Companion companion = Modifier.Companion;
         float horizontalPadding = 4;
         Modifier defaultModifier = androidx.compose.foundation.layout.q_2.m(companion, Dp.h(horizontalPadding), 0.0F, Dp.h(horizontalPadding), 0.0F, 10, null);
         FontWeight fontWeight = FontWeight.Companion.e();
         FontFamily fontStyle = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary();
         // Reading the state's value during composition ties this chip to it, so a click on any
         // chip sharing the state recomposes this one with new colours.
         int selected = ((Number) selectedIndex.getValue()).intValue();
         int unchanged = 0;
         long timeDefaultColor;
         // Selected chips take textColorDefault and tabBackground, others textColorPrimary and
         // onSurfaceColor. Each branch has its own W key and shares the Q call after it.
         if (selected == index) {
            $composer.W(-214014232);
            timeDefaultColor = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorDefault($composer, 0);
         } else {
            $composer.W(-214012530);
            timeDefaultColor = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary($composer, 0);
         }

         $composer.Q();
         long timeActiveColor;
         if (((Number) selectedIndex.getValue()).intValue() == index) {
            $composer.W(-214008373);
            timeActiveColor = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getTabBackground($composer, 0);
         } else {
            $composer.W(-214006580);
            timeActiveColor = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getOnSurfaceColor($composer, 0);
         }

         $composer.Q();
         $composer.W(-214005047);
         // Rebuild the click callback when any captured argument changed
         int diff = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0)
                 | (($dirty & 0xe) == 4 ? 1 : unchanged);
         // Only a changed value (4, 32, 256 or 2048) in a slot forces a rebuild. A first
         // composition also builds one, because the remembered slot is still empty.
         Object it$iv = $composer.rememberedValue();
         if (diff != 0 || it$iv == Composer.Companion.getEmpty()) {
            final class ClickLambda extends Lambda implements Function0 {
               ClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  handleClick();
                  return Unit.INSTANCE;
               }

               public final void handleClick() {
                  // The state is set before the callback runs, so onLozengesClicked already sees
                  // the new selection if it reads selectedIndex.
                  selectedIndex.setValue(index);
                  onLozengesClicked.invoke(lozengeItem);
               }
            }
            it$iv = new ClickLambda();
            $composer.updateRememberedValue(it$iv);
         }

         Function0 onLozengeClick = (Function0) it$iv;
         $composer.Q();
         // The label's dirty bits are shifted into ChipItem's slot for that parameter. The last
         // three masks mark which ChipItem parameters keep their defaults.
         ChipItem.ChipItem(null, defaultModifier, 0.0F, timeActiveColor, timeDefaultColor, 0L, 0L, 0.0F, lozengeItem, textSize, null, fontWeight, fontStyle, 0L, onLozengeClick, null, 0, $composer, $dirty << 24 & 0xe000000 | 0x30000030, 48, 107749);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Re-invokes this composable with the same arguments on recomposition
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               // Re-runs with the original $changed plus the low bit, which keeps the skip check
               // from passing on that call.
               LozengesKt.Lozenges(lozengeItem, index, selectedIndex, onLozengesClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeLambda());
      }

   }
}
