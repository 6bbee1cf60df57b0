/*
 * Turns a possibly null Function0 into a non-null one: invoke() forwards to skip(), which calls
 * the wrapped function only when it is not null, then returns Unit.
 */
package app.ui.composables;

final class SkipAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function0 $onSkip;

   SkipAction(kotlin.jvm.functions.Function0 function0) {
      super(0);
      this.$onSkip = function0;
   }

   @Override
   public Object invoke() {
      this.skip();
      return kotlin.Unit.INSTANCE;
   }

   public final void skip() {
      kotlin.jvm.functions.Function0 onSkip = this.$onSkip;
      if(onSkip != null) {
         onSkip.invoke();
      }

   }
}
