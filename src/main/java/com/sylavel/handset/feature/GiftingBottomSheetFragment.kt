/*
 * Shows a gifting sheet for a news story as Compose content inside an expanded BottomSheetDialog.
 * newInstance packs the story and a route string into the fragment arguments. The sheet reads the
 * story and the gift details from a view model scoped to this fragment; the details come from a
 * flow collected as state, so the sheet recomposes when a tokenised link arrives. Each user action
 * posts a tracking event on the default EventBus, then asks the view model to load a gifting route
 * or show the gifting limit.
 */
package com.sylavel.handset.feature

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylavel.api.content.model.NewsStory
import com.sylavel.thedailytelegraph.R
import dagger.hilt.android.AndroidEntryPoint
import gifting.HiltBottomSheetFragment
import model.ContentLinkInfo
import ui.GiftingSheet
import com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel
import events.LimitEvent as TrackingEvent
import org.greenrobot.eventbus.EventBus
import navigation.Routes
import components.SheetContainer

@AndroidEntryPoint
class GiftingBottomSheetFragment : HiltBottomSheetFragment() {

    /**
     * The owner is this fragment, so the view model lives and is cleared with this sheet instead
     * of being shared with the host activity.
     */
    private val viewModel: GiftingViewModel by viewModels(ownerProducer = { this })

    companion object {

        /**
         * Use this to instantiate the fragment.
         */
        fun newInstance(
            newsStory: NewsStory,
            route: String
        ) = GiftingBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The story goes in as Serializable, so NewsStory must be serializable for the
                // arguments to survive being saved and restored.
                putSerializable("arg_news_story", newsStory)
                putString("arg_route", route)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.apply {
            // Setting the state on the dialog's behavior before it is shown makes the sheet open
            // fully instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // This strategy ties the composition to the fragment's view lifecycle, so it is
            // disposed when the view is destroyed, even though the fragment itself may live on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // Reading giftDetailsFlow with collectAsState subscribes this content, so each new
            // value redraws the sheet; until a value arrives, the link passed is null.
            setContent {
                CompositionLocalProvider() {
                    // The callbacks below run on the fragment, so dismiss, requireContext and
                    // getString need it to still be attached when the sheet calls them.
                    SheetContainer {
                        // With no story, the link argument is null, but ContentLinkInfo gets empty
                        // strings in its place. The gift link is the one the gifting service made.
                        GiftingSheet(
                            viewModel.giftDetailsFlow.collectAsState().value?.pathWithToken,
                            viewModel.newsStory?.link,
                            giftingTitle = "Gift an Article",
                            freeArticleCount = "10 free articles",
                            contentLinkInfo = ContentLinkInfo(
                                viewModel.newsStory?.id ?: "",
                                viewModel.newsStory?.link ?: ""
                            ),
                            onClose = {
                                dismiss()
                            },
                            onRequestToast = {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.generic_api_error_message),
                                    Toast.LENGTH_SHORT
                                ).show()
                            },
                            onGenerateLink = {
                                EventBus.getDefault()
                                    .post(TrackingEvent("gifting_generatelink"))
                                viewModel.loadRoute(Routes.GiftingRoute.GIFTING_GENERATE_LINK.value)
                            },
                            onCopyLink = {
                                EventBus.getDefault()
                                    .post(TrackingEvent("gifting_copylink"))
                                viewModel.loadRoute(Routes.GiftingRoute.GIFTING_COPY_LINK.value)

                            },
                            onViewStock = {
                                EventBus.getDefault()
                                    .post(TrackingEvent("article.giftinglimit"))
                                viewModel.showGiftingLimit()
                            }
                        )
                    }
                }
            }
        }


    }
}
