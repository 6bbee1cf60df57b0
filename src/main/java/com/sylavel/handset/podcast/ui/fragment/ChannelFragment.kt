/*
 * Shows one podcast channel's episode list. The channel id comes from the arguments, the
 * navigation args or the activity-scoped screen view model, and is loaded through a
 * fragment-scoped view model whose live data drives the rest of the screen. Each non-null emission
 * records a page view once, creates the playback connector if there is none, marks the playing
 * episode, re-prepares the menu and creates or updates the list adapter. Feature flags choose
 * between a new page with an inline follow button, a legacy page with a follow action view, and an
 * older default adapter. Scrolling away from the top animates the action bar from transparent to
 * dark.
 */
package com.sylavel.handset.podcast.ui.fragment

import app.podcast.player.ChannelAdapter
import app.podcast.PodcastMappersKt
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.podcast.index.ChannelEpisodesAdapter as ChannelListAdapter
import app.podcast.index.EpisodeInfoAdapter as DownloadsAdapter
import com.google.android.exoplayer2.offline.DownloadService
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.AnalyticsEventType
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.model.PodcastPlayingItemDeleteEvent
import com.sylavel.handset.podcast.ui.service.PlaybackConnection as PlaybackConnector
import com.sylavel.handset.podcast.ui.service.PodcastDownloadService
import dagger.hilt.android.AndroidEntryPoint
import app.podcast.databinding.ChannelListBinding as ChannelBinding
import app.podcast.databinding.LoadingWithErrorBinding as ErrorLayoutBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.podcast3.ChannelRepository as FavouriteRepository
import app.config.callbacks.ConfigChangeListener
import podcast.ui.PodcastUtils
import podcast.ui.ContentStateSwitcher as ContentLoadingHelper
import podcast.ui.FeatureFlags
import podcast.ui.ErrorDialogs
import podcast.ui.PlaybackState as PlayerState
import podcast2.ChannelViewModel as ChannelInfoViewModel
import podcast2.PodcastStateViewModel as ChannelScreenViewModel
import podcast2.ChannelViewModelFactory

@AndroidEntryPoint
class ChannelFragment : HiltFragmentBase() {

    /**
     * Playback actions handed to the list adapters; onAttach takes them from the host when it
     * implements them, otherwise it builds a fallback that drives the connector directly.
     */
    interface PlayerCallbacks {
        fun onPlayRequested()
        fun onEpisodeUpdated(episodeId: String?, state: Int)
        fun onPositionChanged(position: Int?)
    }

    interface EpisodeCallbacks {
        fun onEpisodeClick(
            channelId: String?,
            episodeId: String?,
            action: String?,
            info: PodcastEpisodeInfo?
        )

        /**
         * Called from trackPageView with the screen view model's channel name, or an empty string
         * when that name is null.
         */
        fun onChannelPageView(channel: ChannelInfo, category: String)
    }

    /** The episode callbacks as the podcast host activity implements them. */
    interface ChannelFragmentHost : EpisodeCallbacks

    /**
     * Receives an "audiosave" notification with the mapped list item each time toggleFollow turns
     * following on.
     */
    @Inject
    lateinit var audioAnalyticsTracker: ConfigChangeListener

    companion object {
        private const val KeyBundleChannel = "ChannelFragment.KeyBundleChannel"
        /**
         * The id stored here is the first source onActivityCreated checks, and the only one
         * isDownloadsChannel reads.
         */
        fun newInstance(channelId: String): ChannelFragment {
            val f = ChannelFragment().also {
                val args = Bundle().apply { putString(KeyBundleChannel, channelId) }
                it.arguments = args
            }
            return f
        }
    }

    private var _binding: ChannelBinding? = null
    private lateinit var errorLayoutBinding: ErrorLayoutBinding
    /**
     * Either the host activity or the fallback built in onAttach; bindContent hands it to the
     * adapter it creates.
     */
    private var playbackCallbacks: PlayerCallbacks? = null
    private var episodeCallbacks: EpisodeCallbacks? = null
    /**
     * Created at most once by initPlayer after the first channel emission, so it is null until
     * channel data has loaded.
     */
    private var podcastPlayer: PlaybackConnector? = null
    /**
     * Scoped to this fragment and keyed by the channel id through the factory in
     * onActivityCreated; null until a non-empty id is found.
     */
    private var infoViewModel: ChannelInfoViewModel? = null
    private lateinit var contentLoadingHelper: ContentLoadingHelper
    /**
     * Shared with the activity, so the source id and channel name outlive this fragment and are
     * visible to the other screens of that activity.
     */
    private val viewModel: ChannelScreenViewModel by activityViewModels()
    /**
     * Holds a color resource id, not a resolved color, so setToolbarColor can skip a request equal
     * to the last one.
     */
    private var toolbarColor: Int = android.R.color.transparent
    /**
     * These three are only assigned in onCreateView under the new-page flag, so any code that
     * touches them must run under the same flag or it throws on an uninitialised lateinit.
     */
    lateinit var favouriteText: TextView
    lateinit var toolbar: View
    lateinit var backText: TextView
    /**
     * Guards trackPageView so that the observer and onResume together report at most one page view
     * per fragment instance.
     */
    private var pageTracked = false

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChannelBinding.inflate(inflater, container, false)
        val view = binding.root
        errorLayoutBinding = binding.errorLayout
        // Downloads hides the toolbar, and the back label hands off to the activity's back
        // handling.
        if (FeatureFlags.isNewChannelPage()) {
            favouriteText = view.findViewById(R.id.add_to_favorite)
            toolbar = view.findViewById(R.id.toolbar)
            backText = view.findViewById(R.id.back_button)
            if (isDownloadsChannel()) toolbar.visibility = View.GONE
            backText.setOnClickListener { requireActivity().onBackPressed() }
        }
        // Needed so that the options-menu callbacks below are called at all.
        setHasOptionsMenu(true)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        playbackCallbacks = null
        // Stops lifecycle events reaching the connector once the fragment leaves its host; the
        // field itself keeps its value.
        podcastPlayer?.let { lifecycle.removeObserver(it) }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The follow item is only made visible after channel data exists, which is why the
        // observer calls invalidateOptionsMenu after each emission.
        if (shouldShowFollowMenu()) {
            val item = menu.findItem(R.id.channel_page_menu_follow)
            infoViewModel?.channelLiveData?.value?.also {
                item?.apply {
                    isVisible = true
                }
                updateFollowMenuItem(item!!, it.isFavourite)
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (shouldShowFollowMenu()) {
            inflater.inflate(R.menu.channel_page_menu, menu)
            // The legacy page uses a custom action view, and a click on it bypasses
            // onOptionsItemSelected, so the toggle is wired here as well.
            if (FeatureFlags.isLegacyChannelPage()) {
                val item = menu.findItem(R.id.channel_page_menu_follow)
                item.actionView?.setOnClickListener {
                    infoViewModel?.channelLiveData?.value?.also { info ->
                        toggleFollow(item, info)
                    }
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.channel_page_menu_follow -> {
                // If no channel data has loaded, the tap is consumed without changing anything.
                infoViewModel?.channelLiveData?.value?.also { info ->
                    toggleFollow(item, info)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers a return to the screen when the data is already loaded and the observer has not
        // yet tracked the view.
        if (!pageTracked) {
            infoViewModel?.channelLiveData?.value?.also { trackPageView(it) }
        }
        // Posted so that it runs after the list has laid out, when canScrollVertically reflects
        // the restored scroll position.
        binding.recyclerView.post {
            if (
                FeatureFlags.isNewChannelPage() ||
                FeatureFlags.isLegacyChannelPage()
            ) {
                // Force the dark toolbar back on when the list is already scrolled
                if (binding.recyclerView.canScrollVertically(-1)) {
                    // Resetting first means setToolbarColor sees a change and animates again; if
                    // toolbarColor were still dark from before, the call would be skipped and the
                    // bar could stay transparent.
                    toolbarColor = android.R.color.transparent
                    setToolbarColor(R.color.color_solid_dark)
                }
            }
        }
    }

    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A value of -1 asks whether the list can still scroll up, i.e. it is not at the
                // top, so the bar is dark only while scrolled down.
                val newColorId =
                    if (binding.recyclerView.canScrollVertically(-1)) R.color.color_solid_dark
                    else android.R.color.transparent
                // Called on every scroll event, but setToolbarColor only animates when the color
                // id actually changes.
                setToolbarColor(newColorId)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sources are tried in order: the newInstance key, then the navigation args, then the id
        // already held by the screen view model; when arguments are null all three are skipped.
        var channelId: String? = null
        arguments?.also {
            channelId = it.getString(KeyBundleChannel)
            channelId = channelId ?: ChannelFragmentArgs.fromBundle(it).channelId
            channelId = channelId ?: viewModel.sourceId
        }
        channelId?.also { id ->
            if (id.isNotEmpty()) {

                viewModel.initSourceId(id)
                activity?.also { ctx ->

                    infoViewModel = ViewModelProvider(
                        this,
                        ChannelViewModelFactory(ctx.application, id)
                    ).get(ChannelInfoViewModel::class.java)
                    // onViewCreated has already run at this point, so contentLoadingHelper is
                    // initialised before the observer can fire.
                    infoViewModel?.channelLiveData?.observe(
                        viewLifecycleOwner,
                        Observer {
                            it?.apply {
                                if (!pageTracked) trackPageView(infoViewModel?.channelLiveData?.value)
                                initPlayer()
                                // Inside apply the receiver is the emitted channel, so title and
                                // category below are its own properties.
                                setJsonCategory(viewModel.channelName)
                                viewModel.setPodcastDetails(
                                    title to category
                                )
                                refreshPlayingEpisode()
                                // Makes onPrepareOptionsMenu run again with the loaded follow
                                // state.
                                activity?.invalidateOptionsMenu()
                                bindContent()
                            } ?: contentLoadingHelper.showError()
                        }
                    )
                }
            }
        }
    }

    private fun shouldShowFollowMenu() =
        !PodcastUtils.INSTANCE.isDownloadsChannel(infoViewModel?.channelLiveData?.value)

    /**
     * Setting isChecked here is what toggleFollow later reads back as the new follow state.
     */
    private fun updateFollowMenuItem(menuItem: MenuItem, isSelected: Boolean) {
        menuItem.isChecked = isSelected
        if (FeatureFlags.isLegacyChannelPage()) {
            val view = menuItem.actionView?.findViewById<TextView>(
                R.id.add_to_favorite
            )
            view?.setText(if (isSelected) R.string.remove_from_favorite else R.string.add_to_favorite)
            view?.isSelected = isSelected
        } else {
            menuItem.setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isSelected) R.drawable.ic_followed_filled
                    else R.drawable.ic_followed_empty
                )
            )
        }
    }

    private fun toggleFollow(menuItem: MenuItem, channelInfo: ChannelInfo) {
        // Example: a checked item becomes unchecked, so the repository stores false and no
        // "audiosave" event is sent; only a follow, never an unfollow, is reported to the two
        // trackers.
        updateFollowMenuItem(menuItem, !menuItem.isChecked)
        val ctx = requireContext()
        FavouriteRepository(ctx).setChannelFollowed(channelInfo, menuItem.isChecked)
        if (menuItem.isChecked) {
            PodcastUtils.INSTANCE.trackEpisodeEvent("audiosave", channelInfo, -1)
            audioAnalyticsTracker.onConfigChanged("audiosave", PodcastMappersKt.toPodcastListItem(channelInfo, -1))
        }
    }

    private fun refreshPlayingEpisode() {
        val info = infoViewModel?.channelLiveData?.value
        // Only touches the list when the player's current channel is this channel, or when this is
        // the Downloads channel. Marks the episode that plays: a paused one shows its play control.
        if (info?.isSameChannelId(podcastPlayer?.channelInfo?.showId) == true ||
            PodcastUtils.INSTANCE.isDownloadsChannel(info)
        ) {
            info?.updateCurrentlyPlayingEpisodeById(podcastPlayer?.playingEpisodeId)
            updateAdapter()
        }
    }

    /**
     * Runs when the adapter is first created, taking the button's initial state from the channel's
     * isFavourite flag; the click handler below then keeps the state on the button itself.
     */
    private fun updateFavouriteButton() {
        infoViewModel?.channelLiveData?.value?.apply {
            favouriteText.visibility = View.VISIBLE
            if (isFavourite) {
                favouriteText.isSelected = true
                favouriteText.text = getString(R.string.remove_from_favorite)
                favouriteText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            } else {
                favouriteText.isSelected = false
                favouriteText.text = getString(R.string.add_to_favorite)
                favouriteText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_blue
                    )
                )
            }
        }
        favouriteText.setOnClickListener { onFavouriteClicked(it) }
    }

    /**
     * Toggles based on the button's isSelected rather than re-reading isFavourite, persisting the
     * new state through a new repository instance each time.
     */
    private fun onFavouriteClicked(view: View) {
        infoViewModel?.channelLiveData?.value?.apply {
            if (favouriteText.isSelected) {
                FavouriteRepository(requireContext()).setChannelFollowed(this, false)
                favouriteText.isSelected = false
                favouriteText.text = getString(R.string.add_to_favorite)
                favouriteText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_blue
                    )
                )
            } else {
                FavouriteRepository(requireContext()).setChannelFollowed(this, true)
                favouriteText.isSelected = true
                favouriteText.text = getString(R.string.remove_from_favorite)
                favouriteText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }

    private fun setToolbarColor(colorId: Int) {
        val toolbar = (requireActivity() as? AppCompatActivity)?.supportActionBar
        // Example: a scroll down requests dark while the bar is transparent, so it animates
        // transparent to dark; further scroll events request dark again and are skipped.
        if (toolbarColor != colorId) {
            toolbar?.apply {
                beginColorTransition(toolbarColor, colorId)
            }
            toolbarColor = colorId
        }
    }

    /**
     * Declared inside the fragment so it can resolve the color resources with requireContext,
     * which means the fragment must be attached while it runs.
     */
    fun ActionBar.beginColorTransition(
        @ColorRes fromColor: Int,
        @ColorRes toColor: Int,
        duration: Long = 250L
    ) {
        val from = ContextCompat.getColor(requireContext(), fromColor)
        val to = ContextCompat.getColor(requireContext(), toColor)
        // ArgbEvaluator blends each ARGB channel, and every animation frame installs a fresh
        // ColorDrawable as the action bar background over the 250 ms default.
        ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            setDuration(duration)
            addUpdateListener { animator ->
                val color = animator.animatedValue as Int
                val newBackground = ColorDrawable(color)
                this@beginColorTransition.setBackgroundDrawable(newBackground)
            }
            start()
        }
    }

    private fun createAdapter(channel: ChannelInfo, listener: PlayerCallbacks?) =
        if (FeatureFlags.isNewChannelPage() || FeatureFlags.isLegacyChannelPage()) {
            if (isDownloadsChannel()) {
                DownloadsAdapter(
                    requireContext(),
                    channel,
                    listener,
                    ::onRemoveClick
                )
            } else {
                ChannelListAdapter(requireContext(), channel, listener)
            }
        } else {
            ChannelAdapter(
                requireContext(),
                channel,
                listener,
                ::onRemoveClick
            )
        }

    private fun initPlayer() {
        // The elvis operator binds looser than the trailing apply, so the apply only runs on a
        // newly built connector; an existing one is kept and not registered a second time.
        podcastPlayer ?: PlaybackConnector(
            activity,
            object : PlaybackConnector.PlaybackListener {
                // Every playback event re-marks the playing episode in the list, so the
                // highlighted row follows the player.
                override fun onMediaItemTransition(index: Int?, reason: Int) {
                    refreshPlayingEpisode()
                }

                override fun onPlaybackStateChanged(playerState: PlayerState) {
                    if (playerState == PlayerState.ERROR) {
                        // The error dialog is shown before the list refresh; the refresh still
                        // happens for error states.
                        ErrorDialogs.INSTANCE.showPlaybackError(activity)
                    }
                    refreshPlayingEpisode()
                }

                override fun onServiceReady() {
                    refreshPlayingEpisode()
                }
            }
        ).apply {
            this.also {
                podcastPlayer = it
                lifecycle.addObserver(it)
            }
        }
    }

    private fun isDownloadsChannel() =
        arguments?.getString(KeyBundleChannel) == "DOWNLOADS_CHANNEL"

    private fun onRemoveClick(episodeId: String) {
        // The episode currently loaded in the player cannot be removed; the toast is shown
        // instead.
        if (podcastPlayer?.currentEpisodeId == episodeId) {
            Toast.makeText(activity, getString(R.string.warning_delete), Toast.LENGTH_SHORT).show()
        } else {
            // Asks the download service to drop the stored media for this id without starting in
            // the foreground, then tells listeners on the default event bus that a playing item
            // was deleted.
            DownloadService.sendRemoveDownload(
                requireContext(),
                PodcastDownloadService::class.java,
                episodeId,
                false
            )
            EventBus.getDefault().post(PodcastPlayingItemDeleteEvent.INSTANCE)
        }
    }

    private fun updateAdapter() {
        val adapter = binding.recyclerView.adapter
        adapter?.apply {
            val channelInfo = infoViewModel?.channelLiveData?.value
            // The cast must match the adapter that createAdapter chose under the same flags; on a
            // mismatch nothing is assigned, but the full rebind below still runs.
            if (FeatureFlags.isNewChannelPage() || FeatureFlags.isLegacyChannelPage()) {
                if (isDownloadsChannel()) (this as? DownloadsAdapter)?.channelInfo = channelInfo
                else (this as? ChannelListAdapter)?.channelInfo = channelInfo
            } else {
                (this as? ChannelAdapter)?.channelInfo = channelInfo
            }
            this.notifyDataSetChanged()
        }
    }

    private fun trackPageView(channelInfo: ChannelInfo?) {
        val isDownloads = PodcastUtils.INSTANCE.isDownloadsChannel(channelInfo)
        // Example: channel name "News" and title "Daily" give the path prefix|audio|News|Daily,
        // with audio.channel set to Daily; for Downloads the path is prefix|audio|downloads and no
        // channel keys are added.
        val data = mutableMapOf<String, String>(
            AnalyticsManager.AnalyticsKey.SECTION.toString() to "audio"
        )
        val navPath = StringBuffer().apply {
            append(getString(R.string.analytics_page_name_prefix))
            append("|audio")
        }
        if (isDownloads) {
            data[AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.toString()] = "downloads"
            navPath.append("|downloads")
        } else {
            viewModel.channelName?.also {
                data[AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.toString()] = it
                navPath.append("|$it")
            }
            channelInfo?.title?.also {
                data["audio.channel"] = it
                navPath.append("|$it")
            }
            channelInfo?.category?.also {
                data["audio.category"] = it
            }
        }

        channelInfo?.let { episodeCallbacks?.onChannelPageView(it, viewModel.channelName ?: "") }

        // The legacy flag reports directly, the new flag posts an event, both do with both flags
        // and neither does with neither; pageTracked is set in every case.
        if (FeatureFlags.isLegacyChannelPage()) {
            AnalyticsManager.getInstance().trackState(navPath.toString(), data)
        }
        if (FeatureFlags.isNewChannelPage()) {
            EventBus.getDefault().post(
                PodcastAnalyticsEvent(
                    AnalyticsEventType.PAGE_VIEW,
                    navPath.toString(), data
                )
            )
        }
        pageTracked = true
    }

    /**
     * The first emission creates the adapter and reveals the content; later ones, including those
     * triggered by a swipe refresh, only rebind it.
     */
    private fun bindContent() {
        val adapter = binding.recyclerView.adapter
        if (adapter != null) {
            updateAdapter()
        } else {
            infoViewModel?.channelLiveData?.value?.also {
                binding.recyclerView.adapter = createAdapter(it, playbackCallbacks)
                if (FeatureFlags.isNewChannelPage()) {
                    updateFavouriteButton()
                }
                contentLoadingHelper.showContent()
            } ?: contentLoadingHelper.showError()
        }

        // Ends the swipe indicator that the refresh listener in onViewCreated started once fresh
        // data has been bound.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = listOf(binding.recyclerView)
        // Must exist before onActivityCreated attaches the observer, since the observer calls
        // showError and showContent on it.
        contentLoadingHelper = ContentLoadingHelper(views, errorLayoutBinding)
        contentLoadingHelper.showLoading()
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
        }
        binding.swipeRefresh.setOnRefreshListener {
            infoViewModel?.refresh()
        }
        if (FeatureFlags.isNewChannelPage() || FeatureFlags.isLegacyChannelPage()) {
            addScrollListener()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fallback reads podcastPlayer and the channel when each call happens, so it does
        // nothing until initPlayer has run; episode updates are ignored.
        if (context is PlayerCallbacks) {
            playbackCallbacks = context
        } else {
            playbackCallbacks =
                object : PlayerCallbacks {
                    override fun onPlayRequested() {
                        infoViewModel?.channelLiveData?.value.let {
                            podcastPlayer?.playChannel(it)
                        }
                    }

                    override fun onEpisodeUpdated(episodeId: String?, state: Int) {}

                    override fun onPositionChanged(position: Int?) {
                        podcastPlayer?.playEpisodeByIndex(
                            infoViewModel?.channelLiveData?.value,
                            position
                        )
                    }
                }
        }
        // Stays null when the host does not implement the interface, and then page views reach no
        // host callback.
        episodeCallbacks = context as? EpisodeCallbacks
    }
}
