package trending

import app.search.result.Outcome
import app.search.result.RequestDispatcher
import com.fenbevik.fapi.model.trendingrecipe.TrendingRecipeIdDataResponse
import com.fenbevik.fapi.service.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import standin.StandInUrl

/**
 * The trending recipe ids behind a full URL (a trending section's slug) (written from its caller,
 * FapiRepoImpl.getTrendingRecipesIds): one cold flow per request, like app.recipe4.RecipeRepository.
 */
class TrendingRecipeRepository(private val apiService: ApiService) {

    suspend fun fetchTrendingRecipeIds(url: String): Flow<Outcome<Response<List<TrendingRecipeIdDataResponse>>>> =
        flow {
            emit(RequestDispatcher.execute { apiService.getTrendingRecipeIds(StandInUrl.rebase(url)) })
        }
}
