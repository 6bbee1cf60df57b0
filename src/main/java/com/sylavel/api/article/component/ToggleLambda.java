/*
 * Forwards the carousel's on/off toggle to the row's ToggleCallback; the boxed argument is cast to
 * Boolean and unboxed, so a non-Boolean throws ClassCastException, and a null callback makes the
 * toggle a no-op.
 */
package com.sylavel.api.article.component;

import app.article.ToggleCallback;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
final class ToggleLambda extends Lambda implements kotlin.jvm.functions.Function1 {
   final RowFennoTiaCarousel carousel;

   ToggleLambda(RowFennoTiaCarousel carousel) {
      super(1);
      this.carousel = carousel;
   }

   @Override
   public Object invoke(Object isOn) {
      this.invoke(((Boolean)isOn).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean isOn) {
      ToggleCallback actions = RowFennoTiaCarousel.getActions(this.carousel);
      if(actions != null) {
         actions.onToggle(isOn);
      }

   }
}
