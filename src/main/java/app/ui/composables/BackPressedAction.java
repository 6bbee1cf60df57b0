/*
 * Wraps an OnBackPressedDispatcher as a no-argument Kotlin function. Each invoke() calls
 * onBackPressed() on it and returns Unit, and does nothing when the dispatcher given to the
 * constructor was null.
 */
package app.ui.composables;

import androidx.activity.OnBackPressedDispatcher;

final class BackPressedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final OnBackPressedDispatcher $dispatcher;

   BackPressedAction(OnBackPressedDispatcher onBackPressedDispatcher) {
      super(0);
      this.$dispatcher = onBackPressedDispatcher;
   }

   @Override
   public Object invoke() {
      this.dispatchBack();
      return kotlin.Unit.INSTANCE;
   }

   public final void dispatchBack() {
      OnBackPressedDispatcher dispatcher = this.$dispatcher;
      if(dispatcher != null) {
         dispatcher.onBackPressed();
      }

   }
}
