/*
 * Wraps each SectionConfigAPI call in a cold flow that emits the single value returned by
 * ApiCallHandler.instance.execute, so the request runs only when collected, and again for each
 * collection.
 */
package section.repo

import app.apiresult.ApiCallHandler
import com.sylavel.api.config.service.SectionConfigAPI
import kotlinx.coroutines.flow.flow

class SectionRepository(private val api: SectionConfigAPI) {
    suspend fun fetchSiteMap(appName: String) = flow {
        emit(ApiCallHandler.instance.execute { api.getSiteMap(appName) })
    }

    suspend fun fetchConfig() = flow {
        // Unlike its siblings, this takes no app name and always queries one fixed address.
        emit(ApiCallHandler.instance.execute { api.getDeliciousSearchTerm("https://www.recipes.example/search/terms") })
    }

    suspend fun fetchTeams(appName: String) = flow {
        emit(ApiCallHandler.instance.execute { api.getTeams(appName) })
    }

    suspend fun fetchAuthors(appName: String) = flow {
        emit(ApiCallHandler.instance.execute { api.getAuthors(appName) })
    }
}
