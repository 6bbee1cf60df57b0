/*
 * Forwards a click on an image widget to an optional two-argument handler, passing the widget's
 * click URL and open-in value. perform does nothing when the handler is null. Otherwise it reads
 * both values from getData() at click time, and a null for either throws NullPointerException
 * before the handler runs.
 */
package app.home;

import com.sylavel.handset.ui.states.HomeView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ImageWidgetClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final Function2 handler;
   final HomeView.UiBlock.ImageWidget imageWidget;

   ImageWidgetClickAction(Function2 handler, HomeView.UiBlock.ImageWidget imageWidget) {
      super(0);
      this.handler = handler;
      this.imageWidget = imageWidget;
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      Function2 callback = this.handler;
      if (callback != null) {
         String clickUrl = this.imageWidget.getData().clickUrl;
         Intrinsics.checkNotNullExpressionValue(clickUrl, "clickUrl");
         String openIn = this.imageWidget.getData().openIn;
         Intrinsics.checkNotNullExpressionValue(openIn, "openIn");
         callback.invoke(clickUrl, openIn);
      }

   }
}
