/*
 * Forwards the carousel's header title click to the row's onTitleClick, looked up at click time so
 * a listener replaced by updateGalleries is used; with no listener the click does nothing.
 */
package com.sylavel.api.article.component;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
final class TitleClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
   final RowFennoTiaCarousel carousel;

   TitleClickLambda(RowFennoTiaCarousel carousel) {
      super(0);
      this.carousel = carousel;
   }

   @Override
   public Object invoke() {
      this.notifyTitleClick();
      return Unit.INSTANCE;
   }

   public final void notifyTitleClick() {
      kotlin.jvm.functions.Function0 onTitleClick = RowFennoTiaCarousel.getOnTitleClick(this.carousel);
      if(onTitleClick != null) {
         onTitleClick.invoke();
      }

   }
}
