/*
 * Shows a match centre for one fixture, reading an ArticleExtra from the arguments and building a
 * FixtureViewModel from its match id, sport and the scores API key. Each fixture result from the
 * model is stored, relabelled and used to inflate a fresh scorecard, rebuild the pager and tabs,
 * and bind either a Compose cricket scorecard or the status line and both team rows. After that, a
 * Handler reload is scheduled, forming a polling loop that stops after the final result or in
 * onDestroy. The inner pager adapter picks its pages and titles from sport, series, match phase,
 * layout choice and subscription state, and page changes toggle the host's scrim and send
 * analytics. For subscribers, setStoryFragment must be called before the pager builds its first
 * page.
 */
package app.peltavio

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.approval.ApprovalStatusHelper
import app.article2.FontLoader
import app.databinding.MatchArticleBinding
import app.databinding.MatchArticleSooBinding
import app.databinding.SectionTabItemBinding
import app.flags.FlagLookup
import app.functions.FlagResolver
import app.imageload.ImageLoadingKt
import app.model.CricketTeamDetailsModel
import app.push.ScrimHost
import app.scores.FixtureScoreKt
import app.lanlanix.FixtureStatsViewModel
import app.lanlanix.FixtureViewModel
import app.lanlanix.MatchViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Team
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.fragment.RoadblockFragment
import com.sylavel.handset.utils.isSubscriber
import com.sylavel.thedailytelegraph.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * Generic Match Center fragment which can be used from other sports
 */
class PeltaVioFragment2 : Fragment() {

    /**
     * newInstance stores the extra under "extra_args", the same key onCreate reads it back from,
     * so both must change together.
     */
    companion object Factory {
        fun newInstance(extra: ArticleExtra, ): PeltaVioFragment2 {
            val fragment = PeltaVioFragment2()
            val args = Bundle()
            args.putSerializable("extra_args", extra)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Assigned in onCreate; refreshRunnable calls it, and that runnable is only posted from the
     * observer registered after the assignment.
     */
    private lateinit var model: FixtureViewModel
    /**
     * Latest fixture delivered by the model, null until the first result; most binding methods
     * return early on null or dereference it with !!.
     */
    private var fixture: Fixture? = null
    /**
     * One of the two bindings is set in onCreateView depending on useAltLayout; both are cleared
     * in onDestroy.
     */
    private var binding: MatchArticleBinding? = null
    private var altBinding: MatchArticleSooBinding? = null
    /**
     * Root of whichever binding was inflated; applyTeamColors and setupViewPager look their views
     * up through it.
     */
    private var rootView: View? = null
    private var contentLayout: View? = null
    private var scorecardView: View? = null
    private var progressBar: ProgressBar? = null
    private var peltaVioPager: ViewPager? = null
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment,
     * so refreshRunnable runs there.
     */
    private val handler: Handler = Handler()
    /**
     * Stays null until inflateScorecard assigns it, so any earlier bindTeam call skips flag
     * loading entirely.
     */
    private var flagResolver: FlagResolver? = null
    /**
     * Set once a reload has been posted for a fixture that is not post-match; together with the
     * live state it selects the fixed 30-second polling interval.
     */
    private var refreshScheduled = false
    /**
     * Supplied through setStoryFragment; the adapter casts it with as Fragment for page 0, which
     * throws for a subscriber if it is still null.
     */
    internal var storyFragment: Fragment? = null
    /**
     * Selects the alternate binding, team colour backgrounds, a two-line date status and a shorter
     * tab set.
     */
    private var useAltLayout = false
    /**
     * Taken from the activity only when it implements ScrimHost; otherwise null and
     * setScrimVisible has no effect.
     */
    private var scrim: View? = null
    internal var args: ArticleExtra? = null
    /**
     * Passes the fixture id as a string and the sport, falling back to empty strings when either
     * is missing; the observer calls this only for cricket fixtures.
     */
    private fun requestScores() {
        getScoresViewModel
            .refresh(
                this.fixture?.id?.toString().orEmpty(),
                this.fixture?.sport.orEmpty()
            )
    }

    /**
     * Created lazily with the store, creation-extras and factory providers given here, so the
     * first requestScores call is what builds it.
     */
    private val getScoresViewModel: FixtureStatsViewModel by createViewModelLazy(
        FixtureStatsViewModel::class,
        ActivityStoreProvider(this),
        CreationExtrasProvider(null, lazy { requireActivity() })::invoke,
        FactoryProvider(this)
    )
    /**
     * Reloading makes the model emit a new result; the observer then posts this runnable again,
     * which keeps polling going until the match is post-match or the fragment is destroyed.
     */
    private val refreshRunnable = Runnable { model.loadFixture() }

    /**
     * Cricket path: resolves both flags, builds the status text with
     * FixtureScoreKt.buildStatus(fixture, 1), hides the classic scorecard stub and hands
     * everything to the Compose view.
     */
    private fun bindComposeScorecard(fixture: Fixture) {
        // Sport comes from the stored fixture but team codes from the parameter; inflateScorecard
        // passes the stored fixture, so both refer to the same match.
        val homeFlag = flagResolver?.apply(this.fixture?.sport, fixture.teamA.code)
        val awayFlag = flagResolver?.apply(this.fixture?.sport, fixture.teamB.code)

        // A team whose resolver returns flag_default gets ic_filled_circle instead; a null result
        // stays null, and any other resource passes through unchanged.
        val fixedHomeFlag =
            if (homeFlag != null && homeFlag == R.drawable.flag_default) R.drawable.ic_filled_circle else homeFlag
        val fixedAwayFlag =
            if (awayFlag != null && awayFlag == R.drawable.flag_default) R.drawable.ic_filled_circle else awayFlag

        // No scores yet, provide empty string as the scores
        val scores = FixtureScoreKt.buildStatus(fixture, 1) ?: ""

        // Team details
        val homeTeam = CricketTeamDetailsModel(fixture.teamA.code, fixedHomeFlag, null)
        val awayTeam = CricketTeamDetailsModel(fixture.teamB.code, fixedAwayFlag, null)

        val configFetcher =
            ConfigFetcher.getInstance(context).getConfig(AppConfig::class.java) as? AppConfig

        // The stub holds the classic scorecard just inflated by inflateScorecard; hiding it leaves
        // only the Compose scorecard visible.
        binding?.scorecardStub?.visibility = View.GONE

        view?.findViewById<ComposeView>(R.id.scorecardComposeView)?.setContent(
            ScorecardComposable(fixture, configFetcher, scores, homeTeam, awayTeam)
        )

    }

    /**
     * Fills the status and time labels by match phase (pre-match, post-match, half time, otherwise
     * in play), then may swap the time label for a sponsor logo; the view must be non-null and
     * contain these ids.
     */
    private fun bindMatchStatus(view: View?) {
        fixture ?: return

        val statusTextView = view!!.findViewById<View>(R.id.textview_match_status) as TextView
        val timeTextView = view.findViewById<View>(R.id.textview_match_time) as TextView
        val circleIndicator = view.findViewById<View>(R.id.circleIndicator)

        // Hidden first so that only the in-play branch with isLiveMatch can make the live
        // indicator visible again.
        circleIndicator.visibility = View.GONE

        applyTypeface(statusTextView, R.string.font_roboto_bold)
        applyTypeface(timeTextView, R.string.font_roboto_regular)

        if (fixture!!.isPreMatch) {
            // The observer copies matchStartTimestamp into matchStartDateMillis, so
            // originalMatchStartDate is used only when that timestamp is 0.
            val arr = if (fixture!!.matchStartDateMillis != 0L) Date(fixture!!.matchStartDateMillis) else fixture!!.originalMatchStartDate
            val venuecodelen = fixture?.venue?.code
            val venueName = fixture?.venue?.name
            val roundShortName = fixture?.round?.shortName ?: ""
            // With an English locale, a 19:50 start gives matchTime "7:50 PM" after uppercasing,
            // while dateShort holds the abbreviated weekday plus day/month.
            val dateShort = SimpleDateFormat("EEE dd/MM", Locale.getDefault()).format(arr)
            val venueCodeLen: Int = venuecodelen?.length ?: 0
            var matchTime = SimpleDateFormat("h:mm aa", Locale.getDefault()).format(arr)
            matchTime = matchTime.uppercase(Locale.getDefault())

            // Alternate layout: two uppercased lines, "MMM dd" above "EEE h:mm aa", with the venue
            // code below, or the venue name when no code is set.
            if (useAltLayout) {
                var topText = SimpleDateFormat("MMM dd").format(arr).uppercase(Locale.getDefault())
                topText += "\n"
                val lowerText = SimpleDateFormat("EEE h:mm aa").format(arr).uppercase(Locale.getDefault())
                topText += lowerText

                statusTextView.text = topText

                timeTextView.text =
                    if (fixture!!.venue.code == null) fixture!!.venue.name else fixture!!.venue.code

            } else {
                statusTextView.text = matchTime
                // The round prefix is added only when roundShortName is non-empty, e.g. "R5 -
                // <dateShort> \n <venueName>"; the spaces around the newline end up in the text.
                timeTextView.text = if (roundShortName.isEmpty()) {
                    "$dateShort \n $venueName"
                } else {
                    "$roundShortName - $dateShort \n $venueName"
                }
                setTextColors(com.brightcove.player.R.color.white, statusTextView)
                setTextColors(com.brightcove.player.R.color.lighter_gray, timeTextView)
            }

        } else if (fixture!!.isPostMatch) {
            // Post-match shows a fixed "FINAL" and removes the time label from the layout.
            statusTextView.text = "FINAL"
            timeTextView.visibility = View.GONE
            setTextColors(R.color.scorecard_text, statusTextView)
        } else if (fixture!!.isHalfTime) {
            // Half time shows the feed's own matchStatus text in the live colour.
            statusTextView.text = fixture!!.matchStatus
            setTextColors(R.color.scorecard_text_live, statusTextView)
            timeTextView.visibility = View.GONE
        } else {
            // In play: "league" shows blank for period 0, "1st" for 1 and "2nd" for any other
            // value; "afl" shows "Q" plus the period, e.g. period 3 gives "Q3"; other sports keep
            // the existing status text.
            if (fixture!!.sport == "league") {
                statusTextView.text = if (fixture!!.period == 0) "" else (if (fixture!!.period == 1) "1st" else "2nd")
            } else if (fixture!!.sport == "afl") {
                statusTextView.text = if (fixture!!.period == 0) "" else "Q" + fixture!!.period
            }
            timeTextView.text = fixture!!.matchTime
            timeTextView.visibility = View.VISIBLE
            // Live colours and the indicator apply only when isLiveMatch is true; otherwise the
            // layout's own colours remain.
            if (fixture?.isLiveMatch == true) {
                circleIndicator.visibility = View.VISIBLE
                setTextColors(android.R.color.holo_blue_bright, statusTextView)
                setTextColors(com.brightcove.player.R.color.lighter_gray, timeTextView)
            }
        }

        // Sponsor logo
        val configFetcher =
            ConfigFetcher.getInstance(context).getConfig(AppConfig::class.java) as? AppConfig

        // Shows the sponsor only when the config is enabled and the fixture is known not to be
        // pre-match; the loaded image then replaces the time label, and layouts without
        // sponsorImage stay unchanged.
        configFetcher?.sponsorLogoConfig?.let { sponsorLogoConfig ->
            val currentMatch = if (sponsorLogoConfig.isEnabled && fixture?.isPreMatch == false) fixture else null

            if (currentMatch != null) {

                val sponsorImage: ImageView? = view.findViewById(R.id.sponsorImage)

                sponsorImage?.let {
                    timeTextView.visibility = View.GONE
                    sponsorImage.visibility = View.VISIBLE
                    Glide.with(sponsorImage).load(sponsorLogoConfig.url).into(sponsorImage)
                }
            }
        }
        // End Sponsor
    }

    /**
     * Binds one team row: flag, code, score, phase colours, and a bold score font when winner is
     * true; nothing happens without a fixture.
     */
    private fun bindTeam(
        v: View?, imageViewId: Int, layoutId: Int, team: Team, winner: Boolean
    ) {
        fixture ?: return

        val teamImageView = v!!.findViewById<View>(imageViewId) as ImageView
        val teamLayout = v.findViewById<View>(layoutId)
        val teamNameTextView = teamLayout.findViewById<View>(R.id.textview_team_name) as TextView
        val teamScoreTextView = teamLayout.findViewById<View>(R.id.textview_score) as TextView

        applyTypeface(teamNameTextView, R.string.font_roboto_regular)

        // Load flag
        if (flagResolver != null) {
            // A resolved resource other than flag_default is set directly; flag_default instead
            // loads a remote image from flag_foxsports_endpoint formatted with sport and team id,
            // using flag_default as placeholder and error image.
            val flag = flagResolver!!.apply(fixture!!.sport, team.code)
            if (flag == null || flag != R.drawable.flag_default) {
                teamImageView.setImageResource(flag!!)
            } else {
                ImageLoadingKt.loadImageWithPlaceholderAndError(
                    teamImageView,
                    getString(R.string.flag_foxsports_endpoint, fixture!!.sport, team.id),
                    R.drawable.flag_default,
                    R.drawable.flag_default
                )
            }
        }

        // Team name and score
        teamNameTextView.text = team.code
        // Pre-match shows "-"; otherwise the numeric score is turned into text, e.g. 24 becomes
        // "24".
        teamScoreTextView.text = if (fixture!!.isPreMatch) "-" else "" + team.score

        // Pre-match and post-match share scorecard_text; every in-play state uses
        // scorecard_text_live.
        if (fixture!!.isPreMatch) {
            setTextColors(R.color.scorecard_text, teamNameTextView, teamScoreTextView)
        } else if (fixture!!.isPostMatch) {
            setTextColors(R.color.scorecard_text, teamNameTextView, teamScoreTextView)
        } else {
            setTextColors(R.color.scorecard_text_live, teamNameTextView, teamScoreTextView)
        }


        applyTypeface(
            teamScoreTextView, if (winner) R.string.font_roboto_bold else R.string.font_roboto_regular
        )
    }

    /**
     * Resolves the colour once against the activity and applies it to each given view; every view
     * passed must be non-null.
     */
    private fun setTextColors(color: Int, vararg textViews: TextView?) {
        val c: Int = ContextCompat.getColor(requireActivity(), color)
        for (textView in textViews) {
            textView!!.setTextColor(c)
        }
    }

    private fun applyTypeface(textView: TextView, fontReference: Int) {
        textView.typeface = FontLoader.load(activity, fontReference)
    }

    /**
     * Used only for the alternate layout: when team A's code equals "nsw" ignoring case, side A
     * gets the NSW colour and emblem and side B the QLD ones; any other team A code gets the
     * reverse.
     */
    private fun applyTeamColors(fixture: Fixture) {
        var isNSWMatch = fixture.teamA.code.equals("nsw", true)
        if (isNSWMatch) {
            rootView?.findViewById<View>(R.id.team_a_background)?.setBackgroundResource(R.color.soo_nsw_color)
            rootView?.findViewById<View>(R.id.team_b_background)?.setBackgroundResource(R.color.soo_qld_color)
            rootView?.findViewById<View>(R.id.team_a_background_activity)
                ?.setBackgroundResource(R.color.soo_nsw_color)
            rootView?.findViewById<View>(R.id.team_b_background_activity)
                ?.setBackgroundResource(R.color.soo_qld_color)
            (rootView?.findViewById<View>(R.id.team_a_emblem) as ImageView).setImageResource(R.drawable.ic_soo_nsw)
            (rootView?.findViewById<View>(R.id.team_b_emblem) as ImageView).setImageResource(R.drawable.ic_soo_qld)
        } else {
            rootView?.findViewById<View>(R.id.team_a_background)?.setBackgroundResource(R.color.soo_qld_color)
            rootView?.findViewById<View>(R.id.team_b_background)?.setBackgroundResource(R.color.soo_nsw_color)
            rootView?.findViewById<View>(R.id.team_a_background_activity)
                ?.setBackgroundResource(R.color.soo_qld_color)
            rootView?.findViewById<View>(R.id.team_b_background_activity)
                ?.setBackgroundResource(R.color.soo_nsw_color)
            (rootView?.findViewById<View>(R.id.team_a_emblem) as ImageView).setImageResource(R.drawable.ic_soo_qld)
            (rootView?.findViewById<View>(R.id.team_b_emblem) as ImageView).setImageResource(R.drawable.ic_soo_nsw)
        }
    }

    /**
     * Runs on every fixture result: shows the content, hides the placeholder, installs the adapter
     * the first time or pushes the new fixture into the existing one, then wires listeners and
     * styles the tabs; fixture must be non-null.
     */
    private fun setupViewPager() {
        ApprovalStatusHelper.run { contentLayout!!.setViewVisible(true) }
        binding?.fragmentPlaceholder?.let { ApprovalStatusHelper.run { it.setViewVisible(false) } }

        // Show the match center pager
        peltaVioPager = rootView?.findViewById(R.id.match_center_pager)

        // A new adapter is built on each call, but only the first one is attached; later calls
        // update the fixture on the attached adapter, which triggers notifyDataSetChanged.
        val pagerAdapter = PeltaVioPagerAdapter(
            childFragmentManager, fixture!!
        )

        if (peltaVioPager?.adapter == null) {
            peltaVioPager?.adapter = pagerAdapter
        } else if (fixture != null) {
            (peltaVioPager?.adapter as? PeltaVioPagerAdapter)?.fixture = fixture!!
        }
        peltaVioPager?.run {

            // A limit of 4 keeps every other page alive from any position when there are at most
            // five pages.
            offscreenPageLimit = 4
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // The first argument is the leftmost visible page, so the scrim shows only while
                // page 0 is in view and the user is a subscriber.
                override fun onPageScrolled(i: Int, f1: Float, i1: Int) {
                    // only show the scrim on the article page for subscribers
                    val visible = if (i == 0) {
                        isSubscriber(requireContext())
                    } else {
                        false
                    }
                    setScrimVisible(visible)
                }

                // Applies the same scrim rule on selection, then records the tab title, a fixed
                // interaction type and a widget name into myNewsFeatureContext before reporting an
                // article view.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        // check if subscriber, if they are show scrim, if not hide it
                        val visible = if (isSubscriber(requireContext())) {
                            true
                        } else {
                            false
                        }
                        setScrimVisible(visible)
                    } else {
                        setScrimVisible(false)
                    }

                    this@PeltaVioFragment2.context?.let {
                        // The widget name suffix is "nrl" or "afl" depending on a case-insensitive
                        // substring match on matchId; args.matchId must be non-null here.
                        args?.myNewsFeatureContext?.putAll(
                            arrayOf(
                                "article.interactionname" to pagerAdapter.getPageTitle(position).toString(),
                                "article.interaction" to "Page interactions",
                                "widget.name" to "live-coverage-match-centre-${ if (args?.matchId!!.contains("nrl",true) ) "nrl" else if (args?.matchId!!.contains("afl",true) )  "afl" else null }"
                            )
                        )

                        val section = args?.analyticsSection
                        val article = args?.analyticsArticle

                        // The article view is reported only when both section and article are
                        // present; otherwise only the context map is updated.
                        if (section != null && article != null) {
                            AnalyticsTracker.getInstance().putArticleViewInfo(
                                it.applicationContext,
                                it.getString(R.string.analytics_brand_name),
                                it.getString(R.string.analytics_site_name),
                                section,
                                article,
                                args?.newsStory,
                                args?.myNewsFeatureContext
                            )
                        }
                    }
                }

                override fun onPageScrollStateChanged(i: Int) {
                }
            })
        }

        // With autoRefresh false, TabLayout does not rebuild its tabs when the adapter notifies
        // changes, so the tabs reflect the page count at the time of this call.
        val setupTabLayout = rootView?.findViewById<View>(R.id.match_center_tabs) as TabLayout
        setupTabLayout.setupWithViewPager(
            peltaVioPager, false
        )
        setupTabLayout.addOnTabSelectedListener(TabSelectionListener())

        // Override the custom tab layouts to apply styling
        val inflater = LayoutInflater.from(context)
        // Each tab gets its own inflated SectionTabItemBinding as a custom view, stored as the
        // tab's tag; only the first is marked selected, matching the pager's initial page 0.
        for (i in 0 until setupTabLayout.tabCount) {
            val sectionTabItemBinding = SectionTabItemBinding.inflate(inflater)
            sectionTabItemBinding.setSelected(i == 0)
            val tabAt = setupTabLayout.getTabAt(i)
            if (tabAt != null) {
                tabAt.setCustomView(sectionTabItemBinding.root).setTag(sectionTabItemBinding)
            }

        }
    }


    /**
     * Inflates a fresh classic scorecard into the stub, reveals the content, rebuilds the pager,
     * creates the flag resolver, and then binds either the cricket Compose scorecard or the status
     * plus both teams; the resolver must exist before any binding call.
     */
    private fun inflateScorecard() {
        val inflater = LayoutInflater.from(requireContext())
        // The parent is used only for layout params because attachToRoot is false; the view is
        // attached by addView below, after removing the previous result's scorecard.
        scorecardView = inflater.inflate(
            R.layout.fragment_scorecard_match_center_new,
            if (view?.parent is ViewGroup) view?.parent as ViewGroup else null,
            false
        )

        binding?.scorecardStub?.removeAllViews()
        binding?.scorecardStub?.addView(scorecardView)

        progressBar!!.visibility = View.GONE
        contentLayout!!.visibility = View.VISIBLE

        // Needs the fixture already stored by the observer, since the adapter is built from it
        // with !!.
        setupViewPager()

        // Determine resource IDs for flags
        flagResolver = FlagResolver { sport: String?, s: String? ->
            FlagLookup.getFlagResId(
                sport,
                s
            )
        }

        // Team colours and emblems exist only in the alternate layout.
        if (useAltLayout) {
            applyTeamColors(fixture!!)
        }

        if (fixture != null) {
            if (FixtureScoreKt.isCricket(fixture!!)) {
                bindComposeScorecard(fixture as Fixture)
            } else {
                bindMatchStatus(scorecardView)
                // The higher score is marked as the winner; equal scores, e.g. 12 to 12, leave
                // both false, so both use the regular font.
                val winningScore: Boolean =
                    fixture!!.teamA.score > fixture!!.teamB.score
                val losingScore: Boolean =
                    fixture!!.teamB.score > fixture!!.teamA.score
                bindTeam(
                    scorecardView,
                    R.id.imageview_team_a_flag,
                    R.id.layout_team_a,
                    fixture!!.teamA,
                    winningScore
                )
                bindTeam(
                    scorecardView,
                    R.id.imageview_team_b_flag,
                    R.id.layout_team_b,
                    fixture!!.teamB,
                    losingScore
                )
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden scrim takes no layout space in the host.
     */
    internal fun setScrimVisible(visible: Boolean) {
        scrim?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reads the extra with the typed getSerializable on API 33+ and the untyped call with a safe
     * cast below that; matchId and sports must be present or the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        args = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("extra_args", ArticleExtra::class.java)
        } else {
            arguments?.getSerializable("extra_args") as? ArticleExtra?
        }

        val scrimHost = requireActivity() as? ScrimHost
        scrim = scrimHost?.scrim

        model =
            ViewModelProvider(
                this,
                MatchViewModelFactory(
                    args?.matchId!!,
                    args?.sports!!,
                    getString(R.string.scores_apikey)
                )
            ).get(FixtureViewModel::class.java)

        // Observed with the fragment as owner, so results arrive only while the fragment is at
        // least started; a missing pair or missing fixture shows an error toast and hides the
        // progress bar.
        model.resultData.observe(this) { result ->

            ((result as Pair<*, *>?)?.first as Fixture?)?.let {
                // The previous fixture is kept to tell a continuing match from one that was
                // pre-match before this result.
                val previousFixture = fixture
                fixture = it

                if (FixtureScoreKt.isCricket(it)) {
                    requestScores()
                }

                // Overwrites the venue code with the label FlagLookup returns for the venue id;
                // the alternate status layout displays this code.
                if (fixture!!.venue != null) {
                    fixture!!.venue.code = FlagLookup.getLabel(fixture!!.sport, fixture!!.venue.id)
                }
                fixture!!.matchStartDateMillis = fixture!!.matchStartTimestamp

                // Runs before scheduling so the views always reflect this result, even when no
                // further reload is posted.
                inflateScorecard()

                // Fixed 30-second polling only when a reload was already scheduled, this result is
                // live and the previous one was not pre-match. Otherwise a non-final match waits
                // until its start, e.g. 2 hours ahead gives 7,200,000 ms, and a start 5 minutes
                // past gives a negative delay and so 30,000 ms. A post-match result posts nothing,
                // which ends the loop.
                if (refreshScheduled && fixture?.isLiveMatch == true && previousFixture?.isPreMatch == false ) {
                    handler.postDelayed(refreshRunnable, DateUtils.SECOND_IN_MILLIS * 30)
                } else {
                    if (fixture?.isPostMatch == false) {
                        val delay =
                            (fixture?.matchStartTimestamp ?: 0L) - System.currentTimeMillis()
                        handler.postDelayed(refreshRunnable, if (delay < 0) DateUtils.SECOND_IN_MILLIS * 30 else delay)
                        refreshScheduled = true
                    } else {
                        refreshScheduled = false
                    }
                }
            } ?: run {
                Toast.makeText(activity, R.string.error_msg_unexpected, Toast.LENGTH_SHORT).show()
                progressBar!!.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates the layout chosen by useAltLayout and caches the views used later; scorecardView is
     * replaced once inflateScorecard runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (useAltLayout) {
            altBinding = MatchArticleSooBinding.inflate(inflater, container, false)
            rootView = altBinding!!.root
        } else {
            binding = MatchArticleBinding.inflate(inflater, container, false)
            rootView = binding!!.root
        }

        scorecardView = rootView?.findViewById(R.id.scorecard)
        progressBar = rootView?.findViewById(com.sollario.readerui.R.id.progressBar)
        contentLayout = rootView?.findViewById(R.id.contentLayout)

        val toolBar = rootView?.findViewById<View>(R.id.match_center_toolbar) as Toolbar

        toolBar.visibility = View.GONE

        return rootView
    }

    /**
     * Removes any pending reload so refreshRunnable cannot call the model after destruction; the
     * bindings are dropped afterwards.
     */
    override fun onDestroy() {
        handler.removeCallbacks(refreshRunnable)
        super.onDestroy()
        binding = null
        altBinding = null
    }

    /**
     * Inner class, so it reads args, isAltLayout, storyFragment and the subscriber check from the
     * enclosing fragment. initialFixture keeps the fixture it was built with and supplies the
     * play-by-play sport, while every other page uses the latest fixture.
     */
    inner class PeltaVioPagerAdapter(
        fm: FragmentManager,
        fixture: Fixture
    ) : FragmentPagerAdapter(fm) {
        private val initialFixture: Fixture = fixture

        /**
         * Setting the fixture notifies the pager; since getItemPosition returns POSITION_NONE,
         * every page is treated as changed, although FragmentPagerAdapter may reattach an existing
         * fragment for a position instead of calling getItem again.
         */
        var fixture: Fixture = fixture
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Page choices must stay in step with getPageTitle and getCount, position by position;
         * positions of 4 and above all go to the prediction loader.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> {
                // only show the story if the user is a subscriber, else show the road block fragment
                if (isSubscriber(requireContext())) {
                    // Subscribers get the supplied story fragment; everyone else gets a roadblock
                    // built from the story title and URL.
                    storyFragment as Fragment
                } else {
                    RoadblockFragment.newInstanceWithUrl(args?.storyTitle, args?.storyUrl)!!
                }
            }
            1 -> {
                if (FixtureScoreKt.isCricket(fixture)) {
                    CricketScorecardFragment()
                } else {
                    PeltaVioFragment.newInstance(fixture)
                }
            }
            2 -> {
                if (FixtureScoreKt.isCricket(fixture)) {
                    CricketPlayByPlayFragment.Companion.newInstance(
                        initialFixture.sport ?: "",
                        fixture.matchId.toString()
                    )
                } else {
                    // Page 2 gives team stats in the alternate layout, head to head before a
                    // match, and team stats once the match has started.
                    if (isAltLayout) {
                        PeltaVioFragment3.newInstance(fixture, isAltLayout, true)
                    } else if (fixture.isPreMatch) {
                        // Head to head before the match
                        createTeamStatsFragment()
                    } else {
                        PeltaVioFragment3.newInstance(fixture, true)
                    }
                }
            }
            3 -> {
                // Player stats unless the match is pre-match in the classic layout, where
                // SportsMatchFragment is shown, titled as team line-ups.
                if (isAltLayout || !fixture.isPreMatch) {
                    PlayerStatsFragment.newInstance(fixture)
                } else {
                    SportsMatchFragment.factory.newInstance(true)
                }
            }
            4 -> {
                // runBlocking with the lifecycle scope's context blocks the calling thread until
                // the loader produces the page fragment; the else branch repeats the same call.
                runBlocking(
                    lifecycleScope.coroutineContext,
                    SportPredictionLoader(this@PeltaVioFragment2, this@PeltaVioPagerAdapter)
                )
            }
            else -> {
                runBlocking(
                    lifecycleScope.coroutineContext,
                    SportPredictionLoader(this@PeltaVioFragment2, this@PeltaVioPagerAdapter)
                )
            }
        }

        /**
         * Titles follow the same conditions as getItem; page 0 returns the literal "Story"
         * directly, and unknown positions fall back to the default title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            val titleId = when (position) {
                0 -> return "Story"
                1 -> R.string.score_summary
                2 -> {
                    if (FixtureScoreKt.isCricket(fixture)) {
                        R.string.play_by_play
                    } else if (isAltLayout) {
                        R.string.team_stats
                    } else if (fixture.isPreMatch) {
                        R.string.match_center_tab_head_to_head
                    } else {
                        R.string.team_stats
                    }
                }
                3 -> {
                    if (isAltLayout || !fixture.isPreMatch) {
                        R.string.player_stats
                    } else {
                        R.string.match_center_tab_team_lineups
                    }
                }
                4 -> R.string.supercoach
                else -> return super.getPageTitle(position)
            }
            return getString(titleId)
        }

        /**
         * Checked in order. Cricket outside series 9 gives 3 pages; the alternate layout or series
         * "RWC" gives 2; "league" or "rugby" gives 4 before the match and 5 after, adding the
         * supercoach page; anything else gives 4, including cricket in series 9.
         */
        override fun getCount() = when {
            FixtureScoreKt.isCricket(fixture) && fixture.series?.id != 9 -> 3
            isAltLayout || fixture.series?.code == "RWC" -> 2
            fixture.sport == "league" || fixture.sport == "rugby" -> if (fixture.isPreMatch) 4 else 5
            else -> 4
        }

        /**
         * Always reports POSITION_NONE so that fixture changes make the pager refresh every page.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Head-to-head page built from the extra's match id and sport, both of which must be
         * non-null.
         */
        private fun createTeamStatsFragment(): Fragment {
            return MatchDetailFragment.companion.newInstance(true).apply {
                setMatchId(args?.matchId!!)
                setSport(args?.sports!!)
            }
        }
    }

    /**
     * Requires a stored fixture and a resource found by FlagLookup for the team code; otherwise
     * the !! throws.
     */
    val teamAFlagResId: Int
        get() = FlagLookup.getFlagResId(fixture!!.sport, fixture!!.teamA.code)!!
    val teamBFlagResId: Int
        get() = FlagLookup.getFlagResId(fixture!!.sport, fixture!!.teamB.code)!!

    val isAltLayout: Boolean
        get() = useAltLayout

    /**
     * Must be called before the pager first builds page 0 for a subscriber, since getItem casts
     * this field to a non-null Fragment.
     */
    fun setStoryFragment(storyFragment: Fragment) {
        this.storyFragment = storyFragment
    }
}
