package app.recipes2;

import kotlin.coroutines.Continuation;

import request.RecipeCollectionGalleryRequest;

/**
 * fetchGallery is a Kotlin suspend function, so the Object it returns is either the
 * result or a suspension marker.
 */
public interface GalleryDataSource {

    public static abstract class DefaultImpls {
        // Uses true for the option when bit 1 of the mask marks it as omitted.
        public static Object fetchGallery$default(GalleryDataSource galleryDataSource, RecipeCollectionGalleryRequest recipeCollectionGalleryRequest, boolean option, Continuation continuation, int mask, Object marker) {
            // A non-null marker means a super call, which is rejected below.
            if (marker == null) {
                if ((mask & 2) != 0) {
                    option = true;
                }
                return galleryDataSource.fetchGallery(recipeCollectionGalleryRequest, option, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchGallery");
        }
    }

    Object fetchGallery(RecipeCollectionGalleryRequest recipeCollectionGalleryRequest, boolean option, Continuation continuation);
}
