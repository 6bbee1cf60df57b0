/*
 * Shared composable body that draws the dropdown icon via DropdownDefaults.INSTANCE.DropdownIcon,
 * with both leading arguments defaulted (mask 3) and 384 as its flags. The body is skipped when
 * only bit 1 among bits 0, 1 and 3 is set and k() is true. Its trace key 88572302 matches the key
 * SimpleDropdownSingletons uses.
 */
package scorecard;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
final class SimpleDropdownLambda extends Lambda implements Function2 {
   public static final SimpleDropdownLambda INSTANCE = new SimpleDropdownLambda();

   SimpleDropdownLambda() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      if ((($changed & 11) ^ 2) != 0 || !$composer.k()) {
         if (ComposerKt.H()) {
            ComposerKt.Q(88572302, $changed, -1, "com.sylavel.designsystem.core.components.ComposableSingletons$SimpleDropdownKt.lambda-1.<anonymous> (SimpleDropdown.kt:44)");
         }

         DropdownDefaults.INSTANCE.DropdownIcon(0L, 0.0F, $composer, 384, 3);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         $composer.M();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
