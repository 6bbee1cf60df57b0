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
        ) : UiBlock() {
            /** HomeBlockFactory's (Java) form of a call that leaves out the flag and section: their defaults are false and null. */
            constructor(heading: String, isIndexNavigationEnabled: Boolean, section: Section?, mask: Int, marker: Nothing?) :
                this(heading, isIndexNavigationEnabled, section)
        }
        data class VerticalSpacer(@get:JvmName("getHeight_D9Ej5fM") val height: Dp) : UiBlock() {
            /** The height in dp, for Java (HomeBlockFactory), which can't pass a Dp. */
            constructor(height: Float, marker: Nothing?) : this(height.dp)
        }
        /**
         * Thickness defaults to half a dp.
         */
        data class Divider(val colorResId: Int, @get:JvmName("getThickness_D9Ej5fM") val thickness: Dp = 0.5.dp) : UiBlock() {
            /** For Java (HomeBlockFactory): the thickness in dp. */
            constructor(colorResId: Int, thickness: Float, marker: Nothing?) : this(colorResId, thickness.dp)
            /** For Java: bit 2 of mask set leaves the thickness out (the default). */
            constructor(colorResId: Int, thickness: Float, mask: Int, marker: Nothing?) :
                this(colorResId, if (mask and 2 != 0) Divider(colorResId).thickness else thickness.dp)
        }

        data class WebViewBlock(val data: Widget) : UiBlock()
        /** A sport's score card on a top stories page (the index page's score card model). */
        data class ScoreCardBlock(val scoreCard: IndexView.UiBlock.ScoreCardWithHeaderUIModel) : UiBlock()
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
        ) : StoryUIBlock() {
            /** HomeBlockFactory's (Java) form of a call that leaves the id out: a fresh one. */
            constructor(newsStory: NewsStory, id: Nothing?, mask: Int, marker: Nothing?) : this(newsStory)
        }

        data class OpinionNewsValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock() {
            /** HomeBlockFactory's (Java) form of a call that leaves the id out: a fresh one. */
            constructor(newsStory: NewsStory, id: Nothing?, mask: Int, marker: Nothing?) : this(newsStory)
        }

        data class MediumHorizontalThumbnailValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock() {
            /** HomeBlockFactory's (Java) form of a call that leaves the id out: a fresh one. */
            constructor(newsStory: NewsStory, id: Nothing?, mask: Int, marker: Nothing?) : this(newsStory)
        }

        /**
         * Two default ids are generated, one per story slot, which assumes news holds two stories;
         * a list of another size leaves ids and news out of step.
         */
        data class TwoThumbnailRowValsaRa(
            val news: List<NewsStory>,
            val ids: List<String> = listOf(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        ) : StoryUIBlock() {
            /** HomeBlockFactory's (Java) form of a call that leaves the ids out: fresh ones. */
            constructor(news: List<NewsStory>, ids: Nothing?, mask: Int, marker: Nothing?) : this(news)
        }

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
            @get:JvmName("getBackgroundColor_0d7_KjU") val backgroundColor: Color
        ) : UiBlock() {
            /** For Java (HomeBlockFactory): the colour as its packed Long. */
            internal constructor(elements: List<UiBlock>, backgroundColor: Long, marker: Nothing?) :
                this(elements, Color(backgroundColor.toULong()))
        }

        /**
         * A single shared instance stands for every ad slot, so all Advertisement entries compare
         * equal and cannot serve as distinct keys.
         */
        object Advertisement : UiBlock()
    }
}
