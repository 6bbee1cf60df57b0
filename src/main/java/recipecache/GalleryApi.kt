package recipecache

import app.search.result.Outcome
import app.search.result.RequestDispatcher
import com.fenbevik.fapi.model.collections.GalleryApiResponse
import com.fenbevik.fapi.service.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.RecipeCollectionGalleryRequest
import retrofit2.Response

/**
 * The remote source of a recipe collection's gallery (written from its caller, GalleryRecipesStore):
 * one cold flow per request, like app.recipe4.RecipeRepository.
 */
class GalleryApi(private val apiService: ApiService) {

    suspend fun fetchGallery(request: RecipeCollectionGalleryRequest): Flow<Outcome<Response<GalleryApiResponse?>>> =
        flow {
            emit(RequestDispatcher.execute {
                apiService.getRecipeCollectionGallery(
                    request.collectionId, request.offset, request.pageSize, request.includeRelated,
                    request.expandRelated, request.relatedLevels, request.includeReferenced,
                    request.expandReferenced, request.query
                )
            })
        }
}
