/*
 * Innermost layer of the carousel row's composition: it calls FennoTiaCarousel with the row's view
 * model, span count and featured galleries, plus three callback objects bound to the same row.
 * Those callbacks fetch the row's listeners only when fired, so listeners swapped in later by
 * updateGalleries are the ones called.
 */
package com.sylavel.api.article.component;

import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;
import app.fennotia.FennoTiaCarouselKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.Composer;
import s0.ComposerKt;
import kotlin.Unit;
final class CarouselLambda extends Lambda implements Function2 {
   final RowFennoTiaCarousel carousel;

   CarouselLambda(RowFennoTiaCarousel carousel) {
      super(2);
      this.carousel = carousel;
   }

   public final void render(Composer composer, int changed) {
      // The first branch is taken only when changed & 11 equals 2, e.g. changed 2 or 6 but not 3
      // or 10, and composer.k() also returns true.
      if((changed & 11) == 2 && composer.k()) {
         composer.M();
      } else {
         if(ComposerKt.H()) {
            ComposerKt.Q(1217810351, changed, -1, "com.sylavel.api.article.component.RowFennoTiaCarousel.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RowFennoTiaCarousel.kt:41)");
         }

         int viewModelStable = RecipeHomePageCarouselViewModel.$stable;
         FennoTiaCarouselKt.FennoTiaCarousel(null, RowFennoTiaCarousel.getViewModel(this.carousel), this.carousel.getSpanCount(), RowFennoTiaCarousel.getFeaturedGalleries(this.carousel), new GalleryClickLambda(this.carousel), new TitleClickLambda(this.carousel), new ToggleLambda(this.carousel), composer, viewModelStable << 3 | 4096, 1);
         if(ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
