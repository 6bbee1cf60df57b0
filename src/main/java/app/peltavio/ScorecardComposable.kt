package app.peltavio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.selritia.theme.SelriTiaColors
import app.model.CricketScoreCardUiModel
import app.model.CricketTeamDetailsModel
import app.scores.buildPreMatchLabel
import app.scores.buildScoreboard
import app.scores.getCurrentInningLabel
import app.theme.TextStyles
import carousel.news.cricketScoreCardNew
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.MatchType
import com.sylavel.handset.config.AppConfig

/**
 * Maps a cricket fixture and both teams' details into a score card model and draws it.
 */
internal class ScorecardComposable(
        private val fixture: Fixture,
        private val appConfig: AppConfig?,
        private val matchStatus: String,
        private val teamADetails: CricketTeamDetailsModel,
        private val teamBDetails: CricketTeamDetailsModel,
    ): @Composable () -> Unit  {
        @Composable
        override fun invoke() {
            val isLive = fixture.isLiveMatch
            val isTestMatch = fixture.matchType == MatchType.TEST
            // Each call yields a pair; only the first entry of innings 1 and the second of innings
            // 2 are kept.
            val (firstInning, _) = buildScoreboard(fixture, 1)
            val (_, secondInning) = buildScoreboard(fixture, 2)
            val tabLabel = getCurrentInningLabel(fixture)
            val preMatchLabel = buildPreMatchLabel(fixture)
            // The sponsor logo is only shown when it is enabled and has a URL.
            val rteLogoUrl = appConfig?.sponsorLogoConfig?.takeIf { it.isEnabled }?.url
            val model = CricketScoreCardUiModel(
                matchStatus = matchStatus,
                team1 = teamADetails,
                team2 = teamBDetails,
                innings1 = firstInning,
                innings2 = secondInning,
                isLiveMatch = isLive,
                isTestMatch = isTestMatch,
                secondInningTabLabel = tabLabel,
                preMatchLabel = preMatchLabel,
                logoUrl = rteLogoUrl.takeIf { !it.isNullOrEmpty() }
            )

            // One colour shared by primary text, highlights, non-live overs and the over border,
            // so changing it changes all four.
            val primaryTextColor = Color.a()
            cricketScoreCardNew(
                cricketScoreCard = model,
                primaryTextStyle = TextStyles.base().copy(color = primaryTextColor),
                secondaryTextStyle = TextStyles.base().copy(color = Color.d()),
                highlightTextStyle = TextStyles.secondary().copy(color = primaryTextColor),
                overStyles = TextStyles.base().copy(
                    color = if (isLive) SelriTiaColors.live() else primaryTextColor
                ),
                overBorder = primaryTextColor
            )
        }
}
