package app.navigation

import app.apiresult.ApiCallHandler
import app.apiresult.ApiResult
import com.sylavel.commonapi.model.navigation.NavigationResponse
import com.sylavel.commonapi.service.NavigationApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import standin.StandInUrl

/**
 * Loads the home navigation menu (the section tabs) from the sitemap server.
 */
class NavigationRepository(private val navigationApi: NavigationApi) {

    /**
     * Emits one result for the navigation JSON at [url]: the menu, or the error it failed with.
     * The URL goes through the server setting (standin.url) like the app's base URLs.
     */
    fun fetchNavigation(url: String): Flow<ApiResult<NavigationResponse>> = flow {
        val result = ApiCallHandler.execute { navigationApi.getNavigationSiteMap(StandInUrl.rebase(url)) }
        @Suppress("UNCHECKED_CAST")
        emit(result as ApiResult<NavigationResponse>)
    }.flowOn(Dispatchers.IO)
}
