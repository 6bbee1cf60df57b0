/*
 * Draws a divider with the value 1 and the divider colour from the app's design token, skipping
 * the call on recomposition when its only parameter, the modifier, reads as unchanged, and
 * otherwise re-registering itself with the same arguments.
 */
package ui.component;

import o0.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import x2.Dp;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.AppThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class HorizontalDividerNCAKt {
   public static final void HorizontalDividerNCA(Modifier modifier, Composer composer, final int $$changed, final int $$default) {
      s0.Composer restartComposer = s0.Composer.of(composer).startRestartGroup(-725492559);
      // Bit 1 of $$default means the caller omitted the modifier. The slot is then set to 6, and 6
      // & 0xb = 2, so a defaulted modifier still allows skipping.
      int defaultModifier = $$default & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = $$changed | 6;
      } else if (($$changed & 0xe) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | $$changed;
      } else {
         dirty = $$changed;
      }

      if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (defaultModifier != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-725492559, dirty, -1, "com.acme.torvitec.ui.component.HorizontalDividerNCA (HorizontalDivider.kt:12)");
         }

         // The design token is read with consume, and the modifier's change bits (dirty & 0xe) are
         // forwarded into the callee's first slot.
         DividerKt.b(modifier, Dp.h(1), ((TorviTecDesignToken) restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getDividerColor(restartComposer, 0), restartComposer, dirty & 0xe | 0x30, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Modifier recomposeModifier = modifier;
         // Re-invokes this composable with the same arguments on recomposition
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               HorizontalDividerNCAKt.HorizontalDividerNCA(recomposeModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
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
