package com.sylavel.handset.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.composables.SubscriptionFeatureScreenKt
import com.sylavel.handset.LoginActivity
import onboarding.OnboardingStep
import s0.Composer
import onboarding.OnboardingViewModel
import theme.AppTheme

/**
 * Onboarding page that presents the subscription offer: choose a plan, sign in as an existing
 * subscriber, or skip on to the notification step.
 */
class SubscriptionFeatureFragment : Fragment() {
    private val viewModel: OnboardingViewModel by activityViewModels()

    /** Set only by newInstance, like the welcome page's flag. */
    private var tutorialMode = false

    companion object {
        @JvmStatic
        fun newInstance(tutorialMode: Boolean): SubscriptionFeatureFragment =
            SubscriptionFeatureFragment().also { it.tutorialMode = tutorialMode }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    SubscriptionFeatureScreenKt.subscriptionFeatureScreen(
                        { openSubscribe() },
                        { startActivity(Intent(requireContext(), LoginActivity::class.java)) },
                        { viewModel.navigateTo(OnboardingStep.NOTIFICATION) },
                        Composer.of(currentComposer),
                        0,
                        0,
                    )
                }
            }
        }

    /**
     * Opens the roadblock (com.sylavel.handset.RoadblockActivity) by name: the roadblock's subscribe
     * screen (MESubscribeActivity) and its paywall are not in the build yet, and this page must not
     * wait for them.
     */
    private fun openSubscribe() {
        // Type 0 is the plain subscription roadblock (without a type it would show the rewards one).
        startActivity(
            Intent().setClassName(requireContext(), "com.sylavel.handset.RoadblockActivity")
                .putExtra("extra_roadblock_type", 0)
        )
    }
}
