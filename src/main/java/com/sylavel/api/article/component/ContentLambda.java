package com.sylavel.api.article.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.Composer;
import s0.ComposerKt;
import app.torvitec.design.TorviTecTheme;
import kotlin.Unit;
/**
 * Second composition layer: wraps the carousel in the recipes theme (TorviTecTheme).
 */
final class ContentLambda extends Lambda implements Function2 {
   final RowFennoTiaCarousel carousel;

   ContentLambda(RowFennoTiaCarousel carousel) {
      super(2);
      this.carousel = carousel;
   }

   public final void render(Composer composer, int changed) {
      // Skips recomposition when the inputs are unchanged and skipping is allowed.
      if((changed & 11) == 2 && composer.k()) {
         composer.M();
      } else {
         if(ComposerKt.H()) {
            ComposerKt.Q(881509907, changed, -1, "com.sylavel.api.article.component.RowFennoTiaCarousel.bind.<anonymous>.<anonymous>.<anonymous> (RowFennoTiaCarousel.kt:40)");
         }

         // The theme follows the system dark mode (mask 1) without dynamic colour, and nests the
         // carousel content under its own group key.
         TorviTecTheme.Content(false, false, a1.c_2.e(1217810351, true, new CarouselLambda(this.carousel), composer, 54), composer, 384, 3);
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
