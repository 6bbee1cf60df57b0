/*
 * Renders a cricket scorecard for one fixture as a composable lambda. Each invocation derives live
 * and test flags, both innings, the current-inning tab label and a pre-match label from the
 * fixture. It wraps these with the status, the two teams' details and an optional sponsor logo in
 * a CricketScoreCardUiModel. That model goes to GalleryInfo.cricketScoreCardNew together with text
 * styles built from the base and secondary theme styles.
 */
package app.peltavio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.selritia.theme.SelriTiaColors
import app.model.CricketScoreCardUiModel
import app.model.CricketTeamDetailsModel
import app.scores.FixtureScoreKt
import k2.o0_2
import k2.TextStyle
import theme.TextStyles
import scorecard.GalleryInfo
import l1.packed
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.MatchType
import com.sylavel.handset.config.AppConfig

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
            // Each buildScoreboard call yields two parts; only the first part of the call with 1
            // and only the second part of the call with 2 are kept.
            val (firstInning, _) = FixtureScoreKt.buildScoreboard(fixture, 1)
            val (_, secondInning) = FixtureScoreKt.buildScoreboard(fixture, 2)
            val tabLabel = FixtureScoreKt.getCurrentInningLabel(fixture)
            val preMatchLabel = FixtureScoreKt.buildPreMatchLabel(fixture)
            // The sponsor logo is only shown when it is enabled and has a URL.
            val rteLogoUrl = appConfig?.sponsorLogoConfig?.takeIf { it.isEnabled }?.url
            // matchStatus, team1, team2, innings1, innings2, isLiveMatch, isTestMatch,
            // secondInningTabLabel, preMatchLabel, logoUrl
            val model = CricketScoreCardUiModel(
                matchStatus,
                teamADetails,
                teamBDetails,
                firstInning,
                secondInning,
                isLive,
                isTestMatch,
                tabLabel,
                preMatchLabel,
                rteLogoUrl.takeIf { !it.isNullOrEmpty() }
            )

            // Black is the main text colour. It tints the first and third styles, and the fifth
            // style when the match is not live. It is also passed packed as the final colour
            // argument. For live fixtures the fifth style uses the theme's live colour, converted
            // with toULong.
            val primaryTextColor = Color.Black
            // cricketScoreCard, primaryTextStyle, secondaryTextStyle, highlightTextStyle, overStyles,
            // overBorder
            GalleryInfo.cricketScoreCardNew(
                model,
                TextStyles.base().withColor(primaryTextColor),
                TextStyles.base().withColor(Color.Gray),
                TextStyles.secondary().withColor(primaryTextColor),
                TextStyles.base().withColor(
                    if (isLive) Color(SelriTiaColors.live().toULong()) else primaryTextColor
                ),
                primaryTextColor.packed,
                s0.l_2.of(currentComposer), 0, 0
            )
        }
}

/** The style with its colour set (TextStyle.copy(color = ...) on the renamed TextStyle the Java composable takes). */
private fun o0_2.withColor(color: Color): o0_2 = TextStyle.of(real.copy(color = color))
