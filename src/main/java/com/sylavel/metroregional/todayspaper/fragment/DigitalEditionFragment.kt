/*
 * Hosts the reader library's TodaysPaperFragment as a child and routes comment taps inside the
 * reader to the app's own comment screen. newInstance stores the configuration in the arguments
 * bundle, and onViewCreated copies it into fields before it adds or reuses the child fragment. The
 * lambda given to a newly created TodaysPaperFragment registers CustomReaderActivity, sets up
 * commenting and then posts ReaderReady to the view model. A comment tap reaches launchComments,
 * which builds tracking metadata from the tapped page and the current edition. It serializes that
 * metadata with Gson and passes it, with the stored flags, to AppCommunicator.
 */
package com.sylavel.metroregional.todayspaper.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.sylavel.metroregional.todayspaper.R
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import com.sylavel.metroregional.todayspaper.manager.CommentTrackingMetaData
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.commenting.CommentingViewFactory
import com.sollario.reader_sdk.component.commenting.CoralCommentProvider
import com.sollario.reader_sdk.component.commenting.ICommentable
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.readerui.fragment.TodaysPaperFragment
import communicator.AppCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewmodels.DigitalEditionViewModel

@AndroidEntryPoint
class DigitalEditionFragment : Hilt_DigitalEditionFragment() {
    /**
     * activityViewModels scopes this view model to the host activity, so the ReaderReady event
     * reaches anything that observes the same activity-level instance.
     */
    private val viewModel: DigitalEditionViewModel by activityViewModels()
    /**
     * These fields keep their defaults until onViewCreated copies the arguments, and
     * launchComments forwards them unchanged.
     */
    private var coralV9Enabled: Boolean = false
    private var coralMaintenanceEnabled: Boolean = false
    private var updateWindowEnabled: Boolean = false
    private var termsConditionUrl: String = ""
    private var guidelineUrl: String = ""
    private var maintenanceMessage: String = ""
    private var updateAppMessage: String = ""
    private var linkTextWord: String = ""

    @Inject
    lateinit var appCommunicator: AppCommunicator

    companion object {
        /**
         * The bundle keys written here must match the keys read in onViewCreated, or the fields
         * silently keep their defaults.
         */
        fun newInstance(
            termsConditionUrl: String,
            guidelineUrl: String,
            coralV9Enabled:Boolean,
            coralMaintenanceEnabled:Boolean,
            maintenanceMessage:String,
            updateWindowEnabled:Boolean,
            updateAppMessage:String,
            linkTextWord: String
        ): DigitalEditionFragment = DigitalEditionFragment().apply {
            arguments = Bundle().apply {
                putString("termsConditionUrl", termsConditionUrl)
                putString("guidelineUrl", guidelineUrl)
                putBoolean("isCoralV9Enabled", coralV9Enabled)
                putBoolean("isCoralMaintenanceEnabled", coralMaintenanceEnabled)
                putString("maintenanceMessage", maintenanceMessage)
                putBoolean("isUpdateWindowEnabled", updateWindowEnabled)
                putString("updateAppMessage", updateAppMessage)
                putString("linkTextWord", linkTextWord)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_todays_paper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments is null, every field keeps its default, and a missing boolean key reads
        // as false.
        arguments?.let {
            termsConditionUrl = it.getString("termsConditionUrl") ?: ""
            guidelineUrl = it.getString("guidelineUrl") ?: ""
            coralV9Enabled=it.getBoolean("isCoralV9Enabled")
            coralMaintenanceEnabled=it.getBoolean("isCoralMaintenanceEnabled")
            maintenanceMessage = it.getString("maintenanceMessage") ?: ""
            updateWindowEnabled = it.getBoolean("isUpdateWindowEnabled")
            updateAppMessage=it.getString("updateAppMessage") ?: ""
            linkTextWord= it.getString("linkTextWord") ?: ""
        }

        // Looking up the child by the tag that replace uses lets a child restored by the fragment
        // manager be reused instead of stacking a second copy.
        var paperFragment: TodaysPaperFragment? =
            childFragmentManager.findFragmentByTag("TodaysPaperFragment") as? TodaysPaperFragment


        if (paperFragment == null) {
            // Only a newly created child receives this lambda, so the reader activity class,
            // commenting setup and ReaderReady event are wired from here only on that path.
            paperFragment = TodaysPaperFragment {
                ReaderManagerInstance.getInstance()
                    .classManager.readerActivityClass = CustomReaderActivity::class.java
                setUpCommenting()
                viewModel.setEvent(events.DigitalEditionEvent.ReaderReady)
            }
            paperFragment.initReaderSdk(requireActivity().application)

            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.todays_paper_con_view, paperFragment, "TodaysPaperFragment")
            transaction.commit()
        } else {
            // A reused child skips the lambda but is still initialised with the application.
            paperFragment.initReaderSdk(requireActivity().application)
        }
    }

    private fun setUpCommenting() {
        // When the reader has no commenting manager, no provider, callback or button colour is
        // registered.
        if (ReaderManagerInstance.getInstance().commentingManager == null)
            return
        ReaderManagerInstance.getInstance().commentingManager.apply {
            commentProvider = CoralCommentProvider("comments.publisher.example")
            // Each comment request from the reader is forwarded to launchComments with the
            // activity, item and index it supplies.
            setCommentingCallback { activity, commentable, index ->
                launchComments(activity, commentable, index)
            }
            CommentingViewFactory.setButtonColor(
                ContextCompat.getColor(requireContext(), R.color.colorAccent),
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
            trendingThreshold = 10
        }
    }

    private fun launchComments(activity: Activity?, commentable: ICommentable?, index: Int) {
        // Nothing is shown if injection has not completed or the reader gives no activity.
        if (!::appCommunicator.isInitialized || activity == null) return
        // parentPage is treated as one-based, so subtracting one gives the section index:
        // parentPage 3 looks up index 2, and a non-BaseReaderPage gives 0, which looks up index
        // -1.
        val pageInEdition: Int = (commentable as? BaseReaderPage)?.parentPage ?: 0
        val section: String? = ReaderManagerInstance.getInstance()
            ?.reader?.pageCollection
            ?.getSectionForIndex(pageInEdition - 1)?.name

        // The page collection is cast to ReaderEdition to read the edition date and publication
        // name.
        val edition: ReaderEdition =
            ReaderManagerInstance.getInstance().reader.pageCollection as ReaderEdition


        // Null values from the commentable or the edition become empty strings, while section
        // stays nullable.
        val data = CommentTrackingMetaData(
            author = commentable?.author ?: "",
            date = edition.date ?: "",
            commentArticleId = commentable?.commentArticleId ?: "",
            author_type = "restricted",
            page_title = commentable?.name ?: "",
            publication_name = edition.publicationName ?: "",
            section = section,
            sub_section = "",
            isHomePage = false,
            isUserFollowing = false,
            openComments = false,
            type_id = "",
            type_name = null,
            url_path = "",
            app_platform = "",
            is_paid_content = false,
            logo_is_fingerprinted = false,
            publication_id = "0",
            terms_url = termsConditionUrl,
            guidelines_url = guidelineUrl,
            is_advertorial = false
        )
        // The metadata travels to showComments as a JSON string rather than as an object.
        val json = Gson().toJson(data)
        // The asset id is the same commentArticleId that is put into the metadata, and the flags
        // and messages are the values copied from the arguments.
        appCommunicator.showComments(

            context = activity,
            assetId = commentable?.commentArticleId ?: "",
            metaData = json,
            isDarkTheme = false,
            coralV9Enabled = coralV9Enabled,
            isCoralMaintenanceEnabled = coralMaintenanceEnabled,
            maintenanceMessage=maintenanceMessage,
            isUpdateWindowEnabled=updateWindowEnabled,
            updateAppMessage=updateAppMessage,
            linkTextWord = linkTextWord
        )
    }

}
