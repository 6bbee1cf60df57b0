package homemodel

import com.news.weather.model.WeatherToday
import com.sylavel.api.content.model.LayoutPersonalisation
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.sports.v2.models.SeasonResponseWrapper
import com.sylavel.commonapi.model.TrendingTopic
import com.sylavel.metroregional.repo.model.config.FeaturedCarouselConfig
import home.HealthContent
import java.util.UUID
import kz.FeaturedCarouselNews

/**
 * What the top stories pages are built from: each route's stories and the home page's carousels,
 * weather and topics. [uuid] is new whenever a carousel list is rebuilt.
 */
data class HomeCoreData(
    val topNews: Map<String, List<NewsStory>> = emptyMap(),
    val carouselNews: List<CarouselNews> = emptyList(),
    val featuredCarouselNews: List<FeaturedCarouselNews> = emptyList(),
    val dttvCarouselNews: List<NewsStory> = emptyList(),
    val healthShortsCarouselNews: List<NewsStory> = emptyList(),
    val healthContent: List<HealthContent> = emptyList(),
    val trendingTopics: List<TrendingTopic> = emptyList(),
    val weather: WeatherToday? = null,
    val seasonsByRoute: Map<String, List<ScoreCardSeason>> = emptyMap(),
    val cricketSeasonsByRoute: Map<String, List<CricketScoreCardSeason>> = emptyMap(),
    val puzzles: List<puzzles.Puzzle> = emptyList(),
    val recipeSections: List<recipes.RecipeSection> = emptyList(),
    val recipeCarousel: List<recipes.RecipeItem> = emptyList(),
    val personalisedRows: Map<String, List<PersonalisedRow>> = emptyMap(),
    val uuid: UUID = UUID.randomUUID(),
)

/** A personalised row of a route (Recommended For You, Value Vault): its layout, stories and experiment. */
data class PersonalisedRow(
    val layout: LayoutPersonalisation,
    val stories: List<NewsStory>,
    val trackingInfo: com.au.norsavex.api.model.ExperimentTrackingInfo?,
)

/** A config carousel with its section's stories (the home page's carousels). */
typealias CarouselNews = carousal.Carousal

/** A featured carousel with its route's stories. */
data class FeaturedCarousel(val config: FeaturedCarouselConfig, val newsStories: List<NewsStory>)

/** A score card's season and the fixtures and results of its current round, once loaded. */
class ScoreCardSeason(val seasonResponse: SeasonResponseWrapper) {
    var results: List<Any?> = emptyList()
        private set

    fun setResults(results: List<Any?>?) {
        this.results = results.orEmpty()
    }
}

/** The live cricket score card's season and the results of its current round, once loaded. */
class CricketScoreCardSeason(val wrapper: SeasonResponseWrapper) {
    var results: List<Any?> = emptyList()
        private set

    fun updateResults(results: List<Any?>?) {
        this.results = results.orEmpty()
    }
}
