/*
 * A stateless three-argument lambda shared through INSTANCE that null-checks its x.o_2 receiver.
 * It then either calls M() on the composer or emits w0_2.a with a modifier built from t_2.i and
 * x2.h_2.h(4).
 */
package app.ui.composables;


import v.w0_2;

final class MenuContentItemLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public static final MenuContentItemLambda INSTANCE = new MenuContentItemLambda();

   MenuContentItemLambda() {
      super(3);
   }

   public final void invoke(x.o_2 $this$item, s0.l_2 $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Masking with 0x51 gives exactly 16 only when bit 4 is set and bits 0 and 6 are clear (16
      // or 18 qualify, 17 does not); only then, and if k() returns true, is M() called instead of
      // the body.
      if(($changed & 0x51) == 16 && $composer.k()) {
         $composer.M();
      } else {
         // The Q() key -876474097 is the same key ComposableSingletons3 passes to a1.c_2.c for
         // this lambda.
         if(s0.o_2.H()) {
            s0.o_2.Q(-876474097, $changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$MenuContentKt.lambda-1.<anonymous> (MenuContent.kt:58)");
         }

         w0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, x2.h_2.h(4)), $composer, 6);
         if(s0.o_2.H()) {
            s0.o_2.P();
         }
      }

   }

   @Override
   public Object invoke(Object var1, Object var2, Object var3) {
      // Unboxes the third argument from Number, so a null or non-Number value fails here.
      this.invoke((x.o_2)var1, (s0.l_2)var2, ((Number)var3).intValue());
      return kotlin.Unit.INSTANCE;
   }
}
