package app.ui.composables;

/**
 * Skip action; a null onSkip makes the click do nothing.
 */
final class SkipAction extends kotlin.jvm.internal.Lambda implements l20.a_2 {
   final l20.a_2 $onSkip;

   SkipAction(l20.a_2 function0) {
      super(0);
      this.$onSkip = function0;
   }

   @Override
   public Object invoke() {
      this.skip();
      return x10.i0_2.a;
   }

   public final void skip() {
      l20.a_2 onSkip = this.$onSkip;
      if(onSkip != null) {
         onSkip.invoke();
      }

   }
}
