/*
 * Supplies filled-button colours. For each set bit of $default, the caller's colour is swapped:
 * bits 1 and 2 take theme colours, bits 4 and 8 take GenericColor getters. The four resolved
 * values go to ButtonDefaults.a.b inside a group opened by W and closed by Q before returning.
 */
package scorecard;

import designsystem.colors.GenericColor;

import o0.ButtonColors;
import o0.ButtonDefaults;
import o0.MaterialTheme;

import s0.Composer;
import s0.ComposerKt;

public final class NcaButtonDefaults {
   public static final int $stable = 0;
   public static final NcaButtonDefaults INSTANCE = new NcaButtonDefaults();

   private NcaButtonDefaults() {
   }

   public final ButtonColors filledButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer $composer, int $changed, int $default) {
      $composer.W(944052597);
      // The theme is read only when the matching default bit is set, so passing every colour
      // explicitly avoids both theme lookups.
      long resolvedContainerColor = ($default & 1) != 0 ? MaterialTheme.a.a($composer, MaterialTheme.b).F() : containerColor;
      long resolvedContentColor = ($default & 2) != 0 ? MaterialTheme.a.a($composer, MaterialTheme.b).v() : contentColor;
      long resolvedDisabledContainerColor = ($default & 4) != 0 ? GenericColor.getColorFFE4E4E4() : disabledContainerColor;
      long resolvedDisabledContentColor = ($default & 8) != 0 ? GenericColor.getColorFFF6F6F6() : disabledContentColor;
      if (ComposerKt.H()) {
         ComposerKt.Q(944052597, $changed, -1, "com.sylavel.designsystem.core.components.NCAButtonDefaults.filledButtonColors (Buttons.kt:122)");
      }

      // The caller's four slots in $changed (bits 1-12) pass through in place, and
      // ButtonDefaults.o shifted left by 12 fills the fifth slot.
      ButtonColors colors = ButtonDefaults.a.b(resolvedContainerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor, $composer, $changed & 14 | $changed & 112 | $changed & 896 | $changed & 7168 | ButtonDefaults.o << 12, 0);
      if (ComposerKt.H()) {
         ComposerKt.P();
      }

      $composer.Q();
      return colors;
   }
}
