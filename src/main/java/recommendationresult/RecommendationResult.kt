package recommendationresult

import com.sylavel.api.content.model.NewsStory
import experiment.ExperimentTrackingInfo

/** The outcome of one recommendations request: the recommended stories and their experiment, or the error. */
sealed class RecommendationResult {
    data class Success(val stories: List<NewsStory>, val trackingInfo: ExperimentTrackingInfo?) : RecommendationResult()

    data class Error(val message: String?) : RecommendationResult()
}
