package com.sylavel.handset.ui.states

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.recipe.model.Recipe
import app.recipe.model.Section2
import com.news.weather.model.WeatherToday
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.NewsStory
import com.sylavel.commonapi.model.TrendingTopic
import com.sylavel.handset.config.Widget
import carousal.Carousal
import java.util.UUID

class HomeView {

    sealed class UiBlock {
        data class SectionHeader(
            val heading: String,
            val isIndexNavigationEnabled: Boolean = false,
            val section:Section?=null
        ) : UiBlock()
        data class VerticalSpacer(val height: Dp) : UiBlock()
        /**
         * Thickness defaults to half a dp.
         */
        data class Divider(val colorResId: Int, val thickness: Dp = 0.5.dp) : UiBlock()

        data class WebViewBlock(val data: Widget) : UiBlock()
        data class ImageWidget(
            val data: Widget,
        ) : UiBlock()
        data class WeatherBlock(
            val weatherData: WeatherToday,
        ) : UiBlock()

        data class UtilityCarousal(val utilities : List<Utility>) : UiBlock()

        data class RecipeFeaturedCarousal(
            val sections: List<Section2>,
            val recipeNewTagVisibilityStatus: Boolean?
        ) : StoryUIBlock()

        data class TrendingTopicsCarousal(val topics : List<TrendingTopic>) : StoryUIBlock()

        data class RecipeTrendingCarousal(
            val recipes: List<Recipe>
        ) : StoryUIBlock()

        data class GenericCarousalNews(
            val carousal: Carousal
        ) : StoryUIBlock()

        data class DTTVCarousal(
            val news: List<NewsStory>,
            val carousalTitle: String
        ) : StoryUIBlock()

        /**
         * StoryUIBlock is itself a UiBlock, so a when over UiBlock can match StoryUIBlock once to
         * catch every story-style block, including the carousels declared above it.
         */
        sealed class StoryUIBlock : UiBlock()

        data class BreakingNewsBlock(
            val newsStory: NewsStory
        ) : StoryUIBlock()

        /**
         * The default id is a fresh random UUID per construction, so two blocks built from the
         * same story are never equal and get distinct keys; pass an id explicitly to keep identity
         * across rebuilds.
         */
        data class HeroValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class HorizontalCalviNexValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class OpinionNewsValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class MediumHorizontalThumbnailValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        /**
         * Two default ids are generated, one per story slot, which assumes news holds two stories;
         * a list of another size leaves ids and news out of step.
         */
        data class TwoThumbnailRowValsaRa(
            val news: List<NewsStory>,
            val ids: List<String> = listOf(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        ) : StoryUIBlock()

        data class SmallHorizontalThumbnailValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class SemiMediumHorizontalThumbnailValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class CompartmentBlock(
            val elements: List<UiBlock>
        ) : StoryUIBlock()

        /**
         * The internal constructor keeps code outside this module from building this block
         * directly.
         */
        class ColoredNewsBlock internal constructor(
            val elements: List<UiBlock>,
            val backgroundColor: Color
        ) : UiBlock()

        /**
         * A single shared instance stands for every ad slot, so all Advertisement entries compare
         * equal and cannot serve as distinct keys.
         */
        object Advertisement : UiBlock()
    }
}
