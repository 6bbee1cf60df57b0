package menurepo

import android.content.Context
import app.apiresult.ApiResult
import app.navigation.NavigationRepository
import com.sylavel.commonapi.model.navigation.NavigationResponse
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import menuresult.MenuResult

/**
 * The top stories tabs: the navigation menu that the sitemap server keeps for a region (the same
 * navigation.json the home section tabs read, under the region's prefix).
 */
class TopStoriesRepo(private val context: Context, private val navigationRepository: NavigationRepository) {

    fun getMenu(regionId: String): Flow<MenuResult> {
        val url = String.format(
            context.getString(R.string.url_menu_config),
            context.resources.getStringArray(R.array.sitemap_config_url_prefix)[AppPreferences.getEnvMode(context)],
            regionId
        )
        return navigationRepository.fetchNavigation(url).map { result ->
            when (result) {
                is ApiResult.Success -> MenuResult.Success(result.value as NavigationResponse)
                is ApiResult.NetworkError2 -> MenuResult.NetworkError(result.message)
                is ApiResult.GenericError -> MenuResult.GenericError(result.message)
                else -> MenuResult.GenericError(null)
            }
        }
    }
}
