package com.sylavel.handset.ui.states

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import carousel.CarouselItem
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.sports.v2.models.common.Round
import scorecard.ScoreCardState
import java.util.UUID

/**
 * The blocks of a section's index page (missing from the tree; written from IndexViewModel, IndexBlockFactory and the
 * index page's builders in app/index/blocks), in the form of HomeView's blocks. Its state is IndexViewUIState, its
 * events IndexViewUIEvent.
 */
class IndexView {

    sealed class UiBlock {
        data class SectionHeader(
            val heading: String,
            val isIndexNavigationEnabled: Boolean = false,
            val section: Section? = null
        ) : UiBlock()

        data class VerticalSpacer(@get:JvmName("getHeight_D9Ej5fM") val height: Dp) : UiBlock() {
            /** The height in dp, for Java (IndexBlockFactory), which can't pass a Dp. */
            constructor(height: Float, marker: Nothing?) : this(height.dp)
        }

        /**
         * Thickness defaults to half a dp.
         */
        data class Divider(val color: Int, @get:JvmName("getThickness_D9Ej5fM") val thickness: Dp = 0.5.dp) : UiBlock() {
            /** For Java (IndexBlockFactory): the thickness in dp. */
            constructor(color: Int, thickness: Float, marker: Nothing?) : this(color, thickness.dp)
            /** For Java: bit 2 of mask set leaves the thickness out (the default). */
            constructor(color: Int, thickness: Float, mask: Int, marker: Nothing?) :
                this(color, if (mask and 2 != 0) Divider(color).thickness else thickness.dp)
        }

        /** The "change my local" button above a My Local page's stories. */
        object ChangeMyLocalBlock : UiBlock()

        data class AuthorInfoBlock(
            val name: String?,
            val avatharUrl: String?,
            val twitterHandle: String?
        ) : UiBlock()

        data class HealthShortsCarousal(
            val news: List<NewsStory>,
            val carousalTitle: String
        ) : UiBlock()

        /**
         * A sport's scorecard: the season's rounds, the current one, and its fixtures' state (replaced as fixtures
         * arrive). selectedRoundIndex is 0 as IndexBlockFactory builds it; nothing reads it yet.
         */
        data class ScoreCardWithHeaderUIModel(
            val title: String,
            val rounds: List<Round>,
            val currentRound: Round,
            val sportsType: String,
            val series: Int,
            val seasonId: Int,
            val scoreListUiState: ScoreCardState,
            val selectedRoundIndex: Int
        ) : UiBlock()

        data class TeamsCarousalUIModel(val teams: List<CarouselItem>) : UiBlock()

        /**
         * Every story-style block; widget positions count these alone (IndexViewModel.appendWidget).
         */
        sealed class StoryUIBlock : UiBlock()

        data class HeroValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class OpinionNewsValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock() {
            /** IndexBlockFactory's (Java) form of a call that leaves the id out: a fresh one. */
            constructor(newsStory: NewsStory, id: Nothing?, mask: Int, marker: Nothing?) : this(newsStory)
        }

        data class MediumHorizontalThumbnailValsaRa(
            val newsStory: NewsStory,
            val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock() {
            /** IndexBlockFactory's (Java) form of a call that leaves the id out: a fresh one. */
            constructor(newsStory: NewsStory, id: Nothing?, mask: Int, marker: Nothing?) : this(newsStory)
        }

        data class TwoThumbnailRowValsaRa(
            val news: List<NewsStory>,
            val ids: List<String> = listOf(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        ) : StoryUIBlock() {
            /** IndexBlockFactory's (Java) form of a call that leaves the ids out: fresh ones. */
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

        class ColoredNewsBlock(
            val elements: List<UiBlock>,
            val backgroundColor: Color
        ) : UiBlock() {
            /** For Java (IndexBlockFactory): the colour as its packed Long. */
            constructor(elements: List<UiBlock>, backgroundColor: Long, marker: Nothing?) :
                this(elements, Color(backgroundColor.toULong()))
        }

        object Advertisement : UiBlock()
    }

    /**
     * The state the reducers beside IndexViewModel work on (LoadingStateOn, ClearLoadingState, ShowResultsState,
     * SetResultsState, SetTeamNamesState; written from them): a list of story results, its loading and placeholder
     * flags and the two teams' codes. The index page's own state is IndexViewUIState.
     */
    data class UIState(
        val showPlaceholder: Boolean,
        val isLoading: Boolean,
        val results: List<NewsStory>,
        val teamOneTriCode: String? = null,
        val teamTwoTriCode: String? = null,
        val refreshId: UUID = UUID.randomUUID()
    )
}
