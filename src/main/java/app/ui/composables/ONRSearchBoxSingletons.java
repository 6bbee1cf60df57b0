/*
 * Keeps two shared two-argument lambdas, EmptyContent1 and EmptyContent2, each wrapped once
 * through a1.c_2.c and handed out by getLambda1 and getLambda2. The two bodies differ only in key
 * and trace label, and each makes only the trace calls guarded by s0.o_2.H().
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ONRSearchBoxSingletons {
   public static final ONRSearchBoxSingletons INSTANCE = new ONRSearchBoxSingletons();
   /**
    * Each key given to a1.c_2.c is the same number used in the trace call of the lambda it wraps:
    * 243544487 here and -946590665 for lambda2.
    */
   public static Function2 lambda1 = a1.c_2.c(243544487, false, EmptyContent1.INSTANCE);
   public static Function2 lambda2 = a1.c_2.c(-946590665, false, EmptyContent2.INSTANCE);

   public final Function2 getLambda1() {
      return lambda1;
   }

   public final Function2 getLambda2() {
      return lambda2;
   }

   // Composable content with an empty body.
   static final class EmptyContent1 extends Lambda implements Function2 {
      public static final EmptyContent1 INSTANCE = new EmptyContent1();

      EmptyContent1() {
         super(2);
      }

      public final void content(s0.l_2 $composer, int $changed) {
         // 0xb is 11 (bits 1, 2 and 8), and only a masked value of exactly 2 takes the first
         // branch. So $changed 2 or 6 qualifies, while 3 masks to 3 and 10 to 10 and both go to
         // the else branch.
         if (($changed & 0xb) == 2 && $composer.k()) {
            $composer.M();
         } else {
            if (s0.o_2.H()) {
               s0.o_2.Q(243544487, $changed, -1,
                       "com.sylavel.handset.ui.composables.ComposableSingletons$ONRSearchBoxKt.lambda-1.<anonymous> (ONRSearchBox.kt:39)");
            }

            if (s0.o_2.H()) {
               s0.o_2.P();
            }
         }
      }

      @Override
      public Object invoke(Object o, Object o1) {
         content((s0.l_2) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }
   }

   // Composable content with an empty body.
   static final class EmptyContent2 extends Lambda implements Function2 {
      public static final EmptyContent2 INSTANCE = new EmptyContent2();

      EmptyContent2() {
         super(2);
      }

      public final void content(s0.l_2 $composer, int $changed) {
         if (($changed & 0xb) == 2 && $composer.k()) {
            $composer.M();
         } else {
            if (s0.o_2.H()) {
               s0.o_2.Q(-946590665, $changed, -1,
                       "com.sylavel.handset.ui.composables.ComposableSingletons$ONRSearchBoxKt.lambda-2.<anonymous> (ONRSearchBox.kt:40)");
            }

            if (s0.o_2.H()) {
               s0.o_2.P();
            }
         }
      }

      @Override
      public Object invoke(Object o, Object o1) {
         content((s0.l_2) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }
   }
}
