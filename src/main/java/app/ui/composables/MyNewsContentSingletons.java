/*
 * Keeps a single shared three-argument lambda, EmptyContent, wrapped once through a1.c_2.c under
 * key 538198181 and handed out by getLambda1. Its body makes only the trace calls guarded by
 * s0.o_2.H(), so it adds no content of its own.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyNewsContentSingletons {
   public static final MyNewsContentSingletons INSTANCE = new MyNewsContentSingletons();
   public static Function3 lambda1 = a1.c_2.c(538198181, false, EmptyContent.INSTANCE);

   public final Function3 getLambda1() {
      return lambda1;
   }

   // Composable content with an empty body.
   static final class EmptyContent extends Lambda implements Function3 {
      public static final EmptyContent INSTANCE = new EmptyContent();

      EmptyContent() {
         super(3);
      }

      public final void content(v.i_2 $this$PreferenceBreachContent, s0.l_2 $composer, int $changed) {
         Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
         // 0x51 is 81 (bits 1, 16 and 64), and only a masked value of exactly 16 takes the first
         // branch. So $changed 16 qualifies, while 17 or 80 masks to itself and goes to the else
         // branch.
         if (($changed & 0x51) == 16 && $composer.k()) {
            $composer.M();
         } else {
            if (s0.o_2.H()) {
               s0.o_2.Q(538198181, $changed, -1,
                       "com.sylavel.handset.ui.composables.ComposableSingletons$MyNewsContentKt.lambda-1.<anonymous> (MyNewsContent.kt:133)");
            }

            if (s0.o_2.H()) {
               s0.o_2.P();
            }
         }
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2) {
         content((v.i_2) o, (s0.l_2) o1, ((Number) o2).intValue());
         return Unit.INSTANCE;
      }
   }
}
