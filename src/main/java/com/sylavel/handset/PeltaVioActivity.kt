/*
 * Shows a match centre screen for one fixture, chosen by the fixture id and sport passed in the
 * launching intent, using a State of Origin layout or a standard layout depending on an intent
 * flag. onCreate builds a FixtureStatsViewModel and observes its result; each delivered fixture
 * goes to onFixtureLoaded, which either builds the cricket content or binds a scorecard header and
 * a tabbed ViewPager of stats fragments. Reloads are scheduled on a main-thread Handler through
 * refreshRunnable and cancelled in onDestroy. The fixture field is the shared state that binding,
 * the pager adapter and analytics all read, so none of them may run before the first successful
 * load.
 */
package com.sylavel.handset

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.approval.ApprovalStatusHelper
import app.article2.FontLoader
import app.databinding.PeltaVioBinding
import app.databinding.PeltaVioSooBinding
import app.flags.FlagLookup
import app.peltavio.CricketPlayByPlayFragment
import app.peltavio.CricketScorecardFragment
import app.peltavio.FixtureFragment
import app.peltavio.PeltaVioFragment3
import app.peltavio.PeltaVioFragment4
import app.peltavio.MatchDetailFragment
import app.peltavio.MatchStatsFragment
import app.peltavio.PlayerStatsFragment
import app.peltavio.ScorecardFragment
import app.peltavio.SportsMatchFragment
import app.podcast.events.PlayerEventFlows
import app.lanlanix.FixtureStatsViewModel
import app.lanlanix.FixtureViewModelFactory
import com.bumptech.glide.Glide
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Team
import com.sylavel.handset.fragment.RoadblockFragment
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.utils.isSubscriber
import com.sylavel.handset.view.PagerSlidingTabStrip
import com.sylavel.handset.view.StickyHeaderHorizontalScrollView
import com.sylavel.thedailytelegraph.R
import app.functions.FlagResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Match centre activity; the fixture it shows is set only by onFixtureLoaded, and most helpers
 * assume it is non-null.
 */
class PeltaVioActivity : PeltaVioActivityBase() {

    /**
     * Bound only when isSoo is true; reading it in the other mode throws because it is lateinit.
     */
    lateinit var peltaVioSooBinding: PeltaVioSooBinding
    /**
     * Bound only when isSoo is false; pre-match cricket and showScorecardFragment read it without
     * checking the mode.
     */
    lateinit var peltaVioBinding: PeltaVioBinding
    lateinit var trackingContextV2: PlayerEventFlows
    private lateinit var model: FixtureStatsViewModel
    private var pager: ViewPager? = null
    private var fixture: Fixture? = null
    private var scorecardView: View? = null
    private var progressBar: ProgressBar? = null
    /**
     * Created while the activity is constructed on the main thread, so posted reloads run on the
     * main looper.
     */
    private val handler = Handler()
    /**
     * True while a reload is pending from a live or upcoming fixture; it decides whether later
     * loads only refresh the header or rebuild the screen.
     */
    private var refreshScheduled = false
    /**
     * Read once from the extra_isSOO intent flag in onCreate; it selects both the layout binding
     * and the theming and tab rules.
     */
    private var isSoo = false
    /**
     * Set in bindScorecard; bindTeam draws flags only once it is non-null.
     */
    private var flagResolver: FlagResolver? = null
    private var contentLayout: View? = null
    private var fixtureId: String? = null
    private var sport: String? = null
    /**
     * Both getters dereference fixture with !!, so they throw if called before the first load.
     */
    val teamAFlagResId: Int
        get() = FlagLookup.getFlagResId(
            fixture!!.sport, fixture!!.teamA.code
        )

    val teamBFlagResId: Int
        get() = FlagLookup.getFlagResId(
            fixture!!.sport, fixture!!.teamB.code
        )

    /**
     * Each run asks the model to reload; the resultLiveData observer registered in onCreate
     * handles whatever it then delivers.
     */
    private val refreshRunnable = Runnable { model.reload() }

    override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)

        // The mode has to be known before inflating, because the two bindings have different
        // layouts.
        isSoo = getIntent().getBooleanExtra("extra_isSOO", false)

        if (isSoo) {
            peltaVioSooBinding = PeltaVioSooBinding.inflate(layoutInflater)
            setContentView(peltaVioSooBinding.root)
        } else {
            peltaVioBinding = PeltaVioBinding.inflate(layoutInflater)
            setContentView(peltaVioBinding.root)
        }
        // Both extras must be present as Strings, otherwise these non-null casts throw before the
        // view model is built.
        fixtureId = getIntent().getSerializableExtra("extra_fixture_id") as String
        sport = getIntent().getSerializableExtra("extra_sport") as String
        // The factory passes the fixture id, sport and scores API key through to the view model.
        val fixtureViewModelFactory =
            FixtureViewModelFactory(fixtureId!!, sport!!, getString(R.string.scores_apikey))
        model = ViewModelProvider(this, fixtureViewModelFactory).get<FixtureStatsViewModel>(
            FixtureStatsViewModel::class.java
        )
        scorecardView = findViewById(R.id.scorecard)

        // The progress bar comes from the reader UI library's resources, not this app's R.
        progressBar = findViewById(com.sollario.readerui.R.id.progressBar)
        contentLayout = findViewById(R.id.contentLayout)

        val toolbar: Toolbar = findViewById<View>(R.id.match_center_toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // setSupportActionBar has just run, so the action bar exists here; the title is hidden and
        // only the up arrow is shown.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Only the Pair's first element is used; a null pair or a null first element shows an
        // error toast.
        model.resultLiveData
            .observe(this@PeltaVioActivity) { onFixtureLoaded(it as Pair<*, *>?) }
    }

    override fun onDestroy() {
        // Removing pending reloads stops refreshRunnable from calling the model after the activity
        // is gone.
        handler.removeCallbacks(refreshRunnable)
        // Either sticky scroll view may be absent depending on the inflated layout, hence the null
        // checks before stopping each one.
        val findView =
            findViewById<StickyHeaderHorizontalScrollView>(R.id.sticky_scroll_view_header)
        val findView2 =
            findViewById<StickyHeaderHorizontalScrollView>(R.id.sticky_scroll_view)
        if (findView != null) {
            findView.stopSticky()
        }
        if (findView2 != null) {
            findView2.stopSticky()
        }
        super.onDestroy()
    }

    /**
     * Routes each loaded fixture: cricket builds its own content, a live non-cricket fixture seen
     * before only refreshes the header, and anything else does a full bind and schedules the next
     * reload.
     */
    private fun onFixtureLoaded(pair: Pair<*, *>?) {

        val fixture = pair?.first as Fixture?

        if (fixture != null) {

            // Kept so the live-update branch can tell whether an earlier, non-pre-match fixture
            // was already bound.
            val oldFixture = this@PeltaVioActivity.fixture

            this@PeltaVioActivity.fixture = fixture

            if (fixture.venue != null) {
                // Replaces the venue code with a label looked up by sport and venue id;
                // bindMatchStatus shows this code and falls back to the venue name when it is
                // null.
                fixture.venue.code = FlagLookup.getLabel(fixture.sport, fixture.venue.id)
            }
            // bindMatchStatus formats matchStartDateMillis and uses originalMatchStartDate only
            // when this copy is 0.
            fixture.matchStartDateMillis = fixture.matchStartTimestamp

            if (fixture.sport == "cricket") {
                // Cricket reloads only while live, every 30 seconds; a finished or upcoming
                // cricket match is not polled and refreshScheduled is left as it was.
                loadMatchContent()
                if (fixture.isLiveMatch) {
                    handler.postDelayed(this@PeltaVioActivity.refreshRunnable, 30000)
                    this@PeltaVioActivity.refreshScheduled = true
                    return
                } else {
                    return
                }
            } else if (this@PeltaVioActivity.refreshScheduled && fixture != null && fixture.isLiveMatch && oldFixture != null && !oldFixture.isPreMatch()) {
                this@PeltaVioActivity.updateScoreHeader()
                handler.postDelayed(this@PeltaVioActivity.refreshRunnable, 30000)
                return
            } else {
                this@PeltaVioActivity.bindScorecard()
                if (fixture != null && !fixture.isPostMatch) {
                    // Waits until kick-off: with the start 10 minutes away the delay is 600000 ms,
                    // while a start already passed gives a negative value that is replaced by
                    // 30000.
                    var delay = (this@PeltaVioActivity.fixture?.matchStartTimestamp ?: 0L) - System.currentTimeMillis()
                    if (delay < 0) {
                        delay = 30000
                    }
                    handler.postDelayed(this@PeltaVioActivity.refreshRunnable, delay)
                    this@PeltaVioActivity.refreshScheduled = true
                    return
                } else {
                    // A post-match fixture stops polling, so the next load takes the full-bind
                    // path again.
                    this@PeltaVioActivity.refreshScheduled = false
                    return
                }
            }
        } else {
            Toast.makeText(
                this@PeltaVioActivity,
                R.string.error_msg_unexpected,
                Toast.LENGTH_SHORT
            ).show()
            // Hides the spinner so the empty screen is not left loading forever after the error
            // toast.
            progressBar!!.visibility = View.GONE
            return
        }
    }

    /**
     * Full scorecard bind: in the standard layout the header is inflated from the stub into
     * scorecardView, the content and pager are shown, then status, SOO colours and both teams are
     * drawn.
     */
    private fun bindScorecard() {
        if (!isSoo) {
            val scorecardStub = peltaVioBinding.scorecardStub
            scorecardStub.layoutResource = R.layout.fragment_scorecard_match_center
            scorecardView = scorecardStub.inflate()
        }
        progressBar!!.visibility = View.GONE
        contentLayout!!.visibility = View.VISIBLE
        setupViewPager()

        // Must be set before bindTeam, which skips flag drawing while flagResolver is null.
        flagResolver = object : FlagResolver {
            override fun apply(s: String, s1: String): Int? {
                return lookupTeamFlag(s, s1)
            }
        }
        bindMatchStatus(scorecardView)
        if(isSoo) {
            applySooTheme(fixture!!)
        }
        // The team with the strictly higher score gets a bold score; on a tie neither does.
        bindTeam(scorecardView, R.id.imageview_team_a_flag, R.id.layout_team_a, fixture!!.teamA, fixture!!.teamA.score > fixture!!.teamB.score)
        bindTeam(scorecardView, R.id.imageview_team_b_flag, R.id.layout_team_b, fixture!!.teamB, fixture!!.teamA.score < fixture!!.teamB.score)
    }

    /**
     * Cricket content: pre-match shows PeltaVioFragment4 alone, a repeat load after a live refresh
     * only swaps the scorecard fragment, and the first load also builds the pager.
     */
    private fun loadMatchContent() {
        progressBar!!.visibility = View.GONE

        // Pre-match cricket hides the tabbed content and shows PeltaVioFragment4 in the
        // placeholder. This path reads peltaVioBinding, so it assumes the non-SOO layout.
        if (fixture!!.isPreMatch) {
            // The tabbed content is hidden so only the placeholder fragment is visible before the
            // match.
            ApprovalStatusHelper.run { contentLayout!!.setViewVisible(false) }
            val fragmentPlaceholder = peltaVioBinding.fragmentPlaceholder
            if (fragmentPlaceholder != null) {
                ApprovalStatusHelper.run { fragmentPlaceholder.setViewVisible(true) }
            }
            supportFragmentManager.beginTransaction().add(R.id.fragmentPlaceholder, PeltaVioFragment4()).commit()
        } else if (refreshScheduled) {
            showScorecardFragment()
        } else {
            showScorecardFragment()
            setupViewPager()
        }
    }

    private fun showScorecardFragment() {
        // A ViewStub loses its parent once inflated, so this inflates the placeholder only on the
        // first call and later calls reuse it.
        if (peltaVioBinding.scorecardStub.parent != null) {
            peltaVioBinding.scorecardStub.layoutResource =
                R.layout.fragment_placeholder
            peltaVioBinding.scorecardStub.inflate()
        }
        // Replaces rather than adds, so repeated live reloads do not stack scorecard fragments in
        // R.id.scorecard.
        this.getSupportFragmentManager()
            .beginTransaction()
            .replace(
                R.id.scorecard, ScorecardFragment
                    .newInstance(fixture!!, FlagLookup::getFlagResId, false)
            )
            .commit()
    }

    /**
     * Live-update path: redraws status and both teams in the existing header view without
     * rebuilding the pager.
     */
    private fun updateScoreHeader() {
        if (scorecardView != null) {
            bindMatchStatus(scorecardView)
            bindTeam(scorecardView, R.id.imageview_team_a_flag, R.id.layout_team_a, fixture!!.teamA, fixture!!.teamA.score > fixture!!.teamB.score)
            bindTeam(scorecardView, R.id.imageview_team_b_flag, R.id.layout_team_b, fixture!!.teamB, fixture!!.teamA.score < fixture!!.teamB.score)
        }
    }

    /**
     * Fills the status and time text views of the header according to whether the match is
     * pre-match, post-match, at a break or in play.
     */
    private fun bindMatchStatus(contentView: View?) {
        if (fixture == null) return

        val textViewMatchStatus = contentView!!.findViewById<View>(R.id.textview_match_status) as TextView
        val textViewMatchTime = contentView.findViewById<View>(R.id.textview_match_time) as TextView
        this@PeltaVioActivity.setFont(textViewMatchStatus, R.string.font_roboto_bold)

        this@PeltaVioActivity.setFont(textViewMatchTime, R.string.font_roboto_regular)

        if (fixture!!.isPreMatch) {

            val date = if (fixture!!.matchStartDateMillis != 0L)
                Date(fixture!!.matchStartDateMillis) else fixture!!.originalMatchStartDate
            if (isSoo) {
                // SOO puts the date and the weekday with time in the status view and the venue in
                // the time view; formats use the default locale, for example a date formatted as
                // Jun 05 becomes JUN 05.
                textViewMatchStatus.text = SimpleDateFormat("MMM dd").format(date).uppercase(Locale.getDefault()) + "\n" + SimpleDateFormat("EEE h:mm aa").format(date).uppercase(Locale.getDefault())
                textViewMatchTime.text = if(fixture!!.venue.code == null) fixture!!.venue.name else fixture!!.venue.code
            } else {
                textViewMatchStatus.text = SimpleDateFormat("MMM dd").format(date).uppercase(Locale.getDefault())
                // Standard layout shows the date in the status view and the time plus, on a new
                // line, the venue in the time view.
                textViewMatchTime.text = SimpleDateFormat("h:mm aa").format(date).uppercase(Locale.getDefault()) + "\n" + if(fixture!!.venue.code == null) fixture!!.venue.name else fixture!!.venue.code
            }


        } else if (fixture!!.isPostMatch) {
            // A finished match hides the clock and uses the non-live text colour.
            textViewMatchStatus.text = "FINAL"
            textViewMatchTime.visibility = View.GONE
            setTextColorRes(R.color.scorecard_text, textViewMatchStatus)
        } else {
            //'BreakTime' or Playing a match.
            if (fixture!!.isHalfTime) {
                // At a break the match status text from the feed is shown in the live colour with
                // the clock hidden.
                textViewMatchStatus.text = fixture!!.matchStatus
                setTextColorRes(R.color.scorecard_text_live, textViewMatchStatus)
                textViewMatchTime.visibility = View.GONE
            } else {
                val sport = fixture!!.sport
                if ("league" == sport) {
                    // League periods map 0 to an empty label, 1 to 1st and any other value to 2nd.
                    val status =
                        if (fixture!!.period == 0) "" else if (fixture!!.period == 1) "1st" else "2nd"
                    textViewMatchStatus.text = status
                } else if ("afl" == sport) {
                    // AFL shows the quarter, so period 3 becomes Q3; other sports keep whatever
                    // status text the view already had.
                    val status = if (fixture!!.period == 0) "" else "Q" + fixture!!.period
                    textViewMatchStatus.text = status
                }

                textViewMatchTime.text = fixture!!.matchTime
                textViewMatchTime.visibility = View.VISIBLE

                setTextColorRes(
                    R.color.scorecard_text_live,
                    textViewMatchStatus,
                    textViewMatchTime
                )
            }
        }
    }

    /**
     * Colours and emblems follow team A's code: a code starting with nsw, ignoring case, puts NSW
     * on side A and QLD on side B, and any other code swaps them.
     */
    private fun applySooTheme(fixture: Fixture) {
        if (fixture.teamA.code.startsWith("nsw", ignoreCase = true)) {
            findViewById<View>(R.id.team_a_background).setBackgroundResource(R.color.soo_nsw_color)
            findViewById<View>(R.id.team_b_background).setBackgroundResource(R.color.soo_qld_color)
            findViewById<View>(R.id.team_a_background_activity).setBackgroundResource(R.color.soo_nsw_color)
            findViewById<View>(R.id.team_b_background_activity).setBackgroundResource(R.color.soo_qld_color)
            (findViewById<View>(R.id.team_a_emblem) as ImageView).setImageResource(R.drawable.ic_soo_nsw)
            (findViewById<View>(R.id.team_b_emblem) as ImageView).setImageResource(R.drawable.ic_soo_qld)
        } else {
            findViewById<View>(R.id.team_a_background).setBackgroundResource(R.color.soo_qld_color)
            findViewById<View>(R.id.team_b_background).setBackgroundResource(R.color.soo_nsw_color)
            findViewById<View>(R.id.team_a_background_activity).setBackgroundResource(R.color.soo_qld_color)
            findViewById<View>(R.id.team_b_background_activity).setBackgroundResource(R.color.soo_nsw_color)
            (findViewById<View>(R.id.team_a_emblem) as ImageView).setImageResource(R.drawable.ic_soo_qld)
            (findViewById<View>(R.id.team_b_emblem) as ImageView).setImageResource(R.drawable.ic_soo_nsw)
        }
    }

    // Binds a team's flag, code and score into the given scorecard view.
    private fun bindTeam(
        contentView: View?,
        flagViewId: Int,
        subContentViewId: Int,
        team: Team,
        isWinning: Boolean
    ) {
        // Looks up the flag and text views inside the given header view, so contentView must be
        // the inflated scorecard.
        if (fixture == null) return

        val flagView = contentView!!.findViewById<View>(flagViewId) as AppCompatImageView
        val subContentView = contentView.findViewById<View>(subContentViewId)
        var textId = subContentView.findViewById<View>(R.id.textview_team_name) as TextView
        var scoreId = subContentView.findViewById<View>(R.id.textview_score) as TextView
        var regularFontRes = R.string.font_roboto_regular

        this@PeltaVioActivity.setFont(textId, R.string.font_roboto_regular)

        if (flagResolver != null) {
            val flagResId = flagResolver!!.apply(fixture!!.sport, team.code)

            // Any resolved resource other than the default flag is used directly; the default flag
            // means no local art, so the flag is fetched with Glide from the endpoint built from
            // sport and team id.
            if (flagResId == null || flagResId != R.drawable.flag_default) {
                flagView.setImageResource(flagResId!!)
            } else {
                Glide.with(flagView)
                    .load(this.getString(R.string.flag_foxsports_endpoint, fixture!!.sport, team.id))
                    .placeholder(R.drawable.flag_default)
                    .into(flagView)
            }
        }

        textId.setText(team.code)
        // Pre-match scores show a dash instead of a number.
        scoreId.setText(if (fixture!!.isPreMatch) "-" else "" + team.score)

        // In-play teams use the live colour; pre-match and finished teams use the regular
        // scorecard colour.
        if (!fixture!!.isPreMatch && !fixture!!.isPostMatch)
             this@PeltaVioActivity.setTextColorRes(
                R.color.scorecard_text_live,
                textId, scoreId
            )
        else
            this@PeltaVioActivity.setTextColorRes(
                R.color.scorecard_text,
                textId, scoreId
            )

        this@PeltaVioActivity.setFont(
            scoreId,
            if (isWinning) R.string.font_roboto_bold else regularFontRes
        )
    }

    /**
     * Called through flagResolver with the fixture's sport and the team code, the same argument
     * order the flag getters use.
     */
    private fun lookupTeamFlag(code: String, divisionCode: String): Int {
        return FlagLookup.getFlagResId(code, divisionCode)
    }

    private fun setTextColorRes(colorRes: Int, vararg views: TextView) {
        val color = ContextCompat.getColor(this, colorRes)
        for (view in views) {
            view.setTextColor(color)
        }
    }

    private fun setFont(textView: TextView, typefaceRes: Int) {
        textView.typeface = FontLoader.getTypeface(this, typefaceRes)
    }

    fun isSoo(): Boolean {
        return isSoo
    }

    /**
     * Shows the tabbed content, hides the pre-match placeholder in the standard layout, attaches a
     * new adapter for the current fixture and styles the tabs, using cricket colours for cricket.
     */
    private fun setupViewPager() {
        ApprovalStatusHelper.run { contentLayout!!.setViewVisible(true) }
        if (!isSoo) {
            val fragmentPlaceholder = peltaVioBinding.fragmentPlaceholder
            if (fragmentPlaceholder != null) {
                ApprovalStatusHelper.run { fragmentPlaceholder.setViewVisible(false) }
            }
        }
        val tabs = findViewById<PagerSlidingTabStrip>(R.id.match_center_tabs)
        pager = findViewById(R.id.match_center_pager)

        pager!!.adapter = PeltaVioPagerAdapter(this.supportFragmentManager, this.fixture!!)

        // Posted because the listener below reports only later selections, so the first tab would
        // otherwise never be tracked.
        pager!!.post { trackPageSelected(0) }
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {}
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                trackPageSelected(i)
            }
        })

        tabs.setViewPager(pager)

        tabs.setTypeface(
            FontLoader.getTypeface(
                this,
                getString(R.string.font_roboto_bold)
            ), 1
        )
        tabs.setTextSize(
            resources.getDimensionPixelSize(R.dimen.match_center_tab_text_size)
        )
        tabs.setTextColor(resources.getColor(R.color.sports_h20_black))
        tabs.setDividerPadding(
            resources.getDimensionPixelOffset(R.dimen.divider_padding)
        )
        tabs.setTabPaddingLeftRight(1)

        // Only cricket gets its own indicator colour; other sports keep the strip's indicator and
        // use black for the selected text.
        if (fixture?.sport == "cricket") {
            tabs.setIndicatorColorResource(R.color.cricket_mc_tab_color)
            tabs.setSelectedTextColor(resources.getColor(R.color.cricket_mc_tab_color))
        } else {
            tabs.setSelectedTextColor(resources.getColor(R.color.sports_h20_black))
        }
    }

    /**
     * Builds the analytics page name for a tab and sends it, passing cricket to trackCricketPage.
     */
    private fun trackPageSelected(page: Int) {

        if (fixture?.sport == "cricket") {
            trackCricketPage(page)
            return
        }

        var pageName = ""
        when (page) {
            0 -> pageName = "matchcentreteamstats"
            1 -> pageName = "matchcentreplayer"
            2 -> pageName = "matchcentresupercoach"
        }

        val sb = StringBuffer()
        sb.append(pageName)
        val pageNamePart = StringBuffer()
        // With a round, the label becomes scores|live_scores_league_round_5|team_stats for league
        // round Round 5 and a tab titled Team Stats; SOO omits sport, round and the trailing pipe.
        if (fixture != null && fixture!!.round != null) {
            pageNamePart.append("scores|live_scores_")
            if (isSoo) {
                pageNamePart.append("SOO_")
            } else {
                pageNamePart.append(fixture!!.sport).append("_")
                    .append(fixture!!.round.name.replace(" ".toRegex(), "_").lowercase(Locale.getDefault()))
                    .append("|")
            }
            // The tab title comes from the adapter, so pager must already hold the adapter built
            // in setupViewPager.
            pageNamePart.append(
                pager!!.adapter!!.getPageTitle(page)!!.toString()
                    .replace(" ".toRegex(), "_").lowercase(Locale.getDefault())
            )

            AnalyticsTracker.trackPageView(
                trackingContextV2,
                getString(R.string.analytics_page_name_prefix),
                pageNamePart.toString(),
                pageName,
                false
            )

            // Also track as a section if not a subscriber
            if (!isSubscriber(applicationContext) && page == 2) {
                // Non-subscribers on tab 2 also get a section view from the first two pipe parts,
                // for example scores/live_scores_league_round_5.
                val stringArray = pageNamePart.toString().split("\\|".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
                AnalyticsTracker.trackPageView(
                    trackingContextV2,
                    getString(R.string.analytics_page_name_prefix),
                    stringArray[0] + "/" + stringArray[1],
                    pageName,
                    false
                )
            }
            return
        }

        // Without a round, only the tab's page name is tracked with an empty label.
        AnalyticsTracker.trackPageView(
            trackingContextV2,
            getString(R.string.analytics_page_name_prefix),
            "",
            pageName,
            false
        )
    }

    /**
     * Sends a cricket tab event labelled from series code and round number, for example
     * scores|live_scores_bbl_round_3|play_by_play for page 1; nothing is sent without both.
     */
    private fun trackCricketPage(page: Int) {

        val players = arrayOf("score_card", "play_by_play", "supercoach")

        val trackingObj = this.fixture?.series?.code
        val trackingRound = this.fixture?.round?.number

        if (this.fixture?.series?.code != null && this.fixture?.round != null) {
            val pageLabel = "scores|live_scores_" + trackingObj?.lowercase(Locale.ROOT) + "_round_" +
                    trackingRound + "|" + players[page]
            AnalyticsTracker.trackEvent(
                trackingContextV2,
                getString(R.string.analytics_page_name_prefix),
                null, null, null, null,
                pageLabel
            )
        }
    }

    /**
     * Supplies the match centre tabs; it keeps the fixture it was built with but also reads the
     * activity's current fixture, which differs after a later load.
     */
    private inner class PeltaVioPagerAdapter(
        fm: FragmentManager,
        private val fixture: Fixture
    ) : FragmentPagerAdapter(fm) {
        /**
         * SOO always has 2 tabs; otherwise cricket outside series id 9 has 2, any series code but
         * RWC has 3, and RWC has 2.
         */
        override fun getCount(): Int {
            if (!isSoo()) {
                if (this@PeltaVioActivity.fixture!!.sport == "cricket" && this@PeltaVioActivity.fixture!!.series.id != 9) {
                    return 2
                }
                if (this@PeltaVioActivity.fixture?.series?.code != "RWC") {
                    return 3
                }
            }
            return 2
        }

        /**
         * Titles depend on sport and stage: cricket uses scorecard and play-by-play, and a non-SOO
         * pre-match fixture uses head-to-head and team line-ups.
         */
        override fun getPageTitle(position: Int): CharSequence? {

            return when (position) {
                0 -> if (this@PeltaVioActivity.fixture?.sport == "cricket") getString(R.string.scorecard) else if (isSoo() || this@PeltaVioActivity.fixture?.isPreMatch != true) getString(
                    R.string.team_stats
                ) else getString(
                    R.string.match_center_tab_head_to_head
                )
                1 -> if (this@PeltaVioActivity.fixture?.sport == "cricket") getString(R.string.play_by_play) else if (isSoo() || this@PeltaVioActivity.fixture?.isPreMatch != true) getString(
                    R.string.player_stats
                ) else getString(R.string.match_center_tab_team_lineups)
                2 -> getString(R.string.supercoach)
                else -> super.getPageTitle(position)
            }
        }

        /**
         * POSITION_NONE makes the ViewPager treat every page as changed when notifyDataSetChanged
         * is called, so it rebuilds its pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Chooses each tab's fragment with the same sport, SOO and pre-match rules as the titles;
         * position 2 and above is the supercoach tab.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> if (isSoo())
                            PeltaVioFragment3.newInstance(fixture, isSoo(), false)
                      else
                         if (this@PeltaVioActivity.fixture!!.sport == "cricket") CricketScorecardFragment() else
                            if (this@PeltaVioActivity.fixture!!.isPreMatch) MatchDetailFragment.companion.newInstance(false) else
                                PeltaVioFragment3.newInstance(fixture, false)
                // Cricket play-by-play gets sport and match id; otherwise SOO or a started match
                // shows player stats and a pre-match fixture shows the match fragment.
                1 -> if (this@PeltaVioActivity.fixture!!.sport == "cricket") CricketPlayByPlayFragment.Companion.newInstance(fixture.sport, fixture.matchId) else
                            if (isSoo() || !this@PeltaVioActivity.fixture!!.isPreMatch) PlayerStatsFragment.newInstance(
                                this.fixture
                            ) else
                                SportsMatchFragment.factory.newInstance(false)
                else -> if (fixture.sport == "cricket") FixtureFragment() else
                            if (!isSubscriber(applicationContext)) RoadblockFragment.newInstance(
                    5
                )!! else
                                MatchStatsFragment.newInstance(
                        false,
                        fixture.sport,
                        fixture.isPreMatch,
                        fixture.matchId,
                        fixture.season.year,
                        fixture.round.number,
                        if (fixture.teamA.code != null) fixture.teamA.code else "",
                        if (fixture.teamB.code != null) fixture.teamB.code else ""
                    )
            }
        }
    }

    companion object {}

    /**
     * A request code of 1 returning RESULT_OK (-1) makes the adapter rebuild its tabs, so the
     * tab-2 fragment is chosen again against the current subscriber check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == -1) {
            pager!!.adapter!!.notifyDataSetChanged()
        }
    }
}
