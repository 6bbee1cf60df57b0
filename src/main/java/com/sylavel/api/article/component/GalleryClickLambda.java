/*
 * Adapts the carousel's five-argument gallery click into the row's four-argument onGalleryClick
 * listener. The listener is fetched from the row at click time, so a replacement made through
 * updateGalleries takes effect, and a null listener makes the click a no-op.
 */
package com.sylavel.api.article.component;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
final class GalleryClickLambda extends Lambda implements Function5 {
   final RowFennoTiaCarousel carousel;

   GalleryClickLambda(RowFennoTiaCarousel carousel) {
      super(5);
      this.carousel = carousel;
   }

   public final void onGalleryClick(String sectionType, String sectionValue, String id, String featureGalleryTitle, int position) {
      // Each of the four strings must be non-null or the check throws; featureGalleryTitle is
      // checked but not passed on to the listener.
      Intrinsics.checkNotNullParameter(sectionType, "sectionType");
      Intrinsics.checkNotNullParameter(sectionValue, "sectionValue");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(featureGalleryTitle, "featureGalleryTitle");
      kotlin.jvm.functions.Function4 listener = RowFennoTiaCarousel.getOnGalleryClick(this.carousel);
      if(listener != null) {
         listener.invoke(sectionType, sectionValue, id, position);
      }

   }

   @Override
   public Object invoke(Object sectionType, Object sectionValue, Object id, Object featureGalleryTitle, Object position) {
      this.onGalleryClick((String)sectionType, (String)sectionValue, (String)id, (String)featureGalleryTitle, ((Number)position).intValue());
      return Unit.INSTANCE;
   }
}
