package or

import com.sylavel.api.config.model.commonconfig.ExploreTopicConfigResponse

/** The outcome of the explore topics config request. */
sealed class ExploreTopicsResult {
    data class Success(val response: ExploreTopicConfigResponse?) : ExploreTopicsResult()

    data class Error(val message: String?) : ExploreTopicsResult()
}
