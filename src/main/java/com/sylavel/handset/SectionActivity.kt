/*
 * Shows a news section screen: an index list for the section, tabs for its subsections, a follow
 * button, and a route from a picked video to the video list, or first to a roadblock screen. The
 * section reaches onCreate through a companion field that createIntent sets, and is copied into
 * SectionViewModel. showSection, the tab callbacks and back-stack changes keep the view model's
 * section, the follow state and the header title in step with the fragment on screen. Details of
 * the picked video are kept in fields and saved across recreation, so the roadblock result can
 * rebuild the same video entry.
 */
package com.sylavel.handset

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData

import com.google.android.material.tabs.TabLayout
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Image
import com.sylavel.handset.fragment.IndexFragmentV2
import com.sylavel.handset.fragment.SectionFragment
import com.sylavel.handset.utils.EntitlementRepository
import com.sylavel.metroregional.common.viewmodel.FollowViewModel
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import com.sollario.pdftools.R

import core.EntitlementStatus
import core.IndexSource

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivitySectionBinding

import index.IndexV2

import models.FollowButtonState
import models.Followed
import models.Following
import models.HiddenFollowButton
import models.NotFollowed
import models.Unfollowing
import models.VisibleFollowButton

import viewmodel.SectionViewModel

@AndroidEntryPoint
class SectionActivity : Hilt_SectionActivity(), TabLayout.OnTabSelectedListener,
        SectionFragment.SectionListener {

    companion object {
        /**
         * Shared by all instances: createIntent sets it and onDestroy clears it, so it only
         * carries a section from the caller to the next onCreate.
         */
        private var currentSection: Section? = null

        /**
         * The section is not put in the Intent as an extra, so callers must start the returned
         * Intent for the section to reach onCreate.
         */
        fun createIntent(section: Section, context: Context) : Intent {
            currentSection = section
            return Intent(context, SectionActivity::class.java)
        }
    }

    /**
     * These fields hold the last video given to onVideoSelected so the roadblock result callback
     * can build the same VerticalVideo; onSaveInstanceState saves all of them except
     * commentsMetaData.
     */
    private var videoId:String?=null
    private var capiId:String?=null
    private var videoTitle:String?=null
    private var videoDescription:String?=null
    private var sharedLink:String?=null
    private var originalSource:String?=null
    private var creditedSource:String?=null
    private var contentType:String?=null
    private var mediaFormat:String?=null
    private var contentKeyword:String?=null
    private var commentsMetaData:CommentsMetaData?=null

    private val metroViewModel: FollowViewModel by viewModels()
    private val sectionViewModel: SectionViewModel by viewModels()
    /**
     * Set to false while showSection rebuilds the tabs, so onTabSelected ignores the selection
     * events that removeAllTabs and addTab fire.
     */
    private var tabSelectionEnabled = true
    /**
     * Maps a fragment tag, which is the section title, back to its Section for onBackStackChanged;
     * a later section with the same title overwrites the earlier entry.
     */
    private var sectionsByTitle = HashMap<String, Section>()


    private val binding by lazy { ActivitySectionBinding.inflate(layoutInflater) }




    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. On RESULT_OK from the roadblock it opens the video list with the stored video, as
     * the entitled path of onVideoSelected does; any other result does nothing.
     */
    private  val  activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        run {
            if (result?.resultCode == Activity.RESULT_OK) {
                val videoList = ArrayList<VerticalVideo>()
                // capiId falls back to an empty string, while every other stored field is asserted
                // non-null.
                videoList.add(VerticalVideo(videoId!!,videoTitle!!,capiId?:"",videoDescription!!,sharedLink!!,originalSource!!,
                    creditedSource!!, contentType!!, mediaFormat!!,contentKeyword!!, commentsMetaData =commentsMetaData))
                val objArgument= VideoArguments(0, videoList, true)
                val gson=GsonProvider.getGson()
                val responseFormat: String = gson.x(objArgument)
                // The serialized arguments are URI-encoded and passed to VideosListActivity under
                // the "videoListMetadata" key.
                val encodedURL = Uri.encode(responseFormat)

                val args = Bundle()
                args.putString("videoListMetadata", encodedURL)
                val intent=Intent(this, VideosListActivity::class.java)
                intent.putExtras(args)
                startActivity(intent)
            }
        }
    }

    private fun onFollowClicked(view: View) {
        // A click does nothing unless the state is VisibleFollowButton. While the status is
        // Following or Unfollowing the else branch runs, so taps made during a request send no
        // second one.
        val followButtonState = metroViewModel.followButtonUiState.value as? VisibleFollowButton ?: return
        followButtonState.let {
            when (it.status) {
                is NotFollowed -> sectionViewModel.section?.let { section -> metroViewModel.follow(section) }
                is Followed -> sectionViewModel.section?.let { section -> metroViewModel.unfollow(section) }
                else -> {}
            }
        }
    }

    /**
     * After a back-stack change, the fragment now in the container is looked up by its tag to
     * restore its section, follow state and title; a tag with no known section leaves all of them
     * unchanged.
     */
    private fun onBackStackChanged() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container) ?: return
        val section = sectionsByTitle[fragment.tag]
        section?.let {
            sectionViewModel.section = it
            metroViewModel.loadFollowState(it)
            binding.sectionTitle.text = it.title
        }
    }

    private fun onFollowButtonUiStateChanged(followButtonState: FollowButtonState) {
        when (followButtonState) {
            // INVISIBLE hides the button but keeps its space in the layout.
            HiddenFollowButton -> {
                // hide button
                binding.followButton.visibility = View.INVISIBLE
            }
            is VisibleFollowButton -> {
                // display relevant button text
                binding.followButton.visibility = View.VISIBLE
                // NotFollowed shows the follow label and Followed the unfollow label; the two
                // in-progress states show their own progress text.
                when (followButtonState.status) {
                    NotFollowed -> {
                        binding.followButton.text = getString(com.sylavel.thedailytelegraph.R.string.header_index_page_follow)
                    }
                    Unfollowing -> {
                        binding.followButton.text = getString(com.sylavel.thedailytelegraph.R.string.header_index_page_unfollowing)
                    }
                    Followed -> {
                        binding.followButton.text = getString(com.sylavel.thedailytelegraph.R.string.header_index_page_unfollow)
                    }
                    Following -> {
                        binding.followButton.text = getString(com.sylavel.thedailytelegraph.R.string.header_index_page_following)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A null section does nothing. Otherwise it becomes current, is recorded for back-stack
     * lookup, and its index fragment is added; a section with subsections also gets its tab row
     * rebuilt.
     */
    private fun showSection(section: Section?, viewInflatedFirstTime: Boolean) {
        section?.let {
            sectionViewModel.section = it
            metroViewModel.loadFollowState(it)
        }
        section?.let { section ->
            binding.sectionTitle.text = section.title
            sectionsByTitle[section.title] = section

            if (section.subSections.isNullOrEmpty()) {
                // A section counts as an author page if it is flagged or carries an authorId,
                // which picks AuthorIndex over SectionIndex.
                val isAuthor = section.isAuthor || section.authorId !=null
                val index = IndexV2(
                        if (isAuthor) {
                            IndexSource.AuthorIndex(section)
                        } else {
                            IndexSource.SectionIndex(section)
                        }
                )
                // The fragment is tagged with the section title, which is the key
                // onBackStackChanged uses in sectionsByTitle.
                addFragment(IndexFragmentV2.newInstance(index), section.title)
            } else {
                val isAuthor = section.isAuthor || section.authorId != null
                val index = IndexV2(
                        if (isAuthor) {
                            IndexSource.AuthorIndex(section)
                        } else {
                            IndexSource.SectionIndex(section)
                        }
                )
                addFragment(IndexFragmentV2.newInstance(index), section.title)

                tabSelectionEnabled = false
                binding.tabLayout.removeAllTabs()
                section.subSections?.let {
                    // Subsections whose slug is a link get no tab
                    for (subSection in it.filter { !it.slug.startsWith("http") }) {
                        // Each tab keeps its Section as its tag, which onTabSelected and
                        // onTabReselected cast back.
                        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                            setText(subSection.title)
                            tag = subSection
                        })
                    }
                }
                tabSelectionEnabled = true
            }
        }
    }

    /**
     * Pops back to an entry named after the fragment's class if one exists; only when nothing is
     * popped is the fragment added. When the container holds no fragment yet, it is added without
     * a back-stack entry, so Back cannot pop to an empty container.
     */
    private fun addFragment(fragment: Fragment, tittle: String?) {
        val backStateName = fragment.javaClass.name
        val manager = supportFragmentManager
        val fragmentPopped = manager.popBackStackImmediate(backStateName, 0)
        if (!fragmentPopped) {
            manager.run {
                val fragmentTransaction = beginTransaction()
                fragmentTransaction.add(R.id.container, fragment, tittle)
                if (supportFragmentManager.fragments.isNotEmpty()) {
                    fragmentTransaction.addToBackStack(null)
                }
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Swaps out whatever the container holds and adds no back-stack entry.
     */
    private fun replaceFragment(fragment: Fragment, tittle: String?){
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, tittle)
                .commit()
    }

    /**
     * Takes a View so it can serve as a click handler, and sends it through the dispatcher so back
     * callbacks and the fragment back stack still apply.
     */
    fun onBackPress(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Restores the stored video fields so a roadblock result that arrives after recreation
        // still has them.
        savedInstanceState?.let {
            videoId = it.getString("state_video_id")
            capiId = it.getString("state_capi_id")
            videoTitle = it.getString("state_video_title")
            videoDescription = it.getString("state_video_description")
            sharedLink = it.getString("state_shared_link")
            originalSource = it.getString("state_original_source")
            creditedSource = it.getString("state_credited_source")
            contentType = it.getString("state_content_type")
            mediaFormat = it.getString("state_media_format")
            contentKeyword = it.getString("state_content_keyword")
        }
        // When no new section was handed over, the section already in the view model is kept.
        currentSection?.also {
            sectionViewModel.section = it
        }

        // The screen cannot work without a section, so it fails at once instead.
        if (sectionViewModel.section == null) {
            throw IllegalStateException("Section can't be null in" + "SectionActivity")
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.w(false)

        sectionViewModel.section?.let { section ->
            binding.sectionTitle.text = section.title
            showSection(section, true)
        }

        binding.tabLayout.addOnTabSelectedListener(this)

        // Then replaces the container content with a fresh index for the same section, without a
        // back-stack entry.
        sectionViewModel.section?.let { section ->
            val isAuthor = section.isAuthor || section.authorId != null
            val index = IndexV2(
                if (isAuthor) {
                    IndexSource.AuthorIndex(section)
                } else {
                    IndexSource.SectionIndex(section)
                }
            )
            replaceFragment(IndexFragmentV2.newInstance(index), section.title)
        }

        // The observer is bound to this activity's lifecycle, so button updates only arrive while
        // it is active.
        metroViewModel.followButtonUiState.asLiveData().observe(this, this::onFollowButtonUiStateChanged)
        sectionViewModel.section?.let { metroViewModel.loadFollowState(it) }
        binding.followButton.setOnClickListener(this::onFollowClicked)
        // From here on each back-stack change puts the view model, follow state and title back to
        // the shown section.
        supportFragmentManager.addOnBackStackChangedListener(this::onBackStackChanged)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("state_video_id", videoId)
        outState.putString("state_capi_id", capiId)
        outState.putString("state_video_title", videoTitle)
        outState.putString("state_video_description", videoDescription)
        outState.putString("state_shared_link", sharedLink)
        outState.putString("state_original_source", originalSource)
        outState.putString("state_credited_source", creditedSource)
        outState.putString("state_content_type", contentType)
        outState.putString("state_media_format", mediaFormat)
        outState.putString("state_content_keyword", contentKeyword)
    }

    /**
     * Clears the shared section so a later launch that skips createIntent cannot pick up an old
     * one.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentSection = null
    }

    /**
     * Reselecting a tab shows its section again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        showSection(tab?.tag as Section?, false)
    }

    /**
     * Ignored while showSection is rebuilding the tabs.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tabSelectionEnabled) {
            showSection(tab?.tag as Section?, false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Stores the video details first, then checks entitlement. With access it opens the video list
     * at once; otherwise it launches the roadblock with the title and image link, and
     * activityLauncher continues once it returns RESULT_OK.
     */
    override fun onVideoSelected(
        videoId: String?,
        title: String?,
        description: String?,
        sharedLink: String?,
        originalSource: String?,
        creditedSource: String?,
        contentType: String?,
        mediaFormat: String?,
        contentKeyword: String?,
        mImage: Image?,
        commentsMetaData: CommentsMetaData,
        capiId: String?) {

        this.videoId=videoId
        this.videoTitle=title
        this.videoDescription=description
        this.sharedLink=sharedLink
        this.originalSource=originalSource
        this.creditedSource=creditedSource
        this.contentType=contentType
        this.contentKeyword=contentKeyword
        this.mediaFormat=mediaFormat
        this.commentsMetaData=commentsMetaData
        this.capiId=capiId
        if( EntitlementStatus.hasAccess(EntitlementRepository.entitlementStatus().value)) {
            val videoList = ArrayList<VerticalVideo>()
            videoList.add(VerticalVideo(videoId!!,title!!,this.capiId?:"",description!!,sharedLink!!,originalSource!!,creditedSource!!,
                contentType!!,mediaFormat!!,contentKeyword!!,commentsMetaData =commentsMetaData))
            val objArgument= VideoArguments(0, videoList, true)
            val gson= GsonProvider.getGson()
            val responseFormat: String = gson.x(objArgument)
            val encodedURL = Uri.encode(responseFormat)

            val args = Bundle()
            args.putString("videoListMetadata", encodedURL)
            val intent=Intent(this, VideosListActivity::class.java)
            intent.putExtras(args)
            startActivity(intent)
        }else{
            val intent2 = Intent(this,RoadblockActivity::class.java)
            intent2.putExtra("extra_roadblock_type", 7)
            intent2.putExtra("extra_actionbar_title", title)
            intent2.putExtra("extra_title", title)
            // mImage is asserted non-null only on this path.
            intent2.putExtra("extra_image_url", mImage!!.link)
            activityLauncher.launch(intent2)
        }
    }



}
