/*
 * Hosts the notification-permission step of onboarding as a Compose screen. The screen gets two
 * callbacks: one leaves onboarding at once, the other runs the permission flow. Every path out,
 * whether the permission is granted, denied or not needed, ends in finishAndStartMain. Back
 * presses instead move the shared activity-scoped OnboardingViewModel to an earlier step, chosen
 * by the current entitlement status.
 */
package com.sylavel.handset.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.EntitlementStatusHolder
import com.sylavel.handset.v2.MainActivityV2
import dagger.hilt.android.AndroidEntryPoint
import entitlement.isEntitled
import kotlinx.coroutines.launch
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import app.ui.composables.OnboardingNotificationScreenKt
import androidx.compose.runtime.currentComposer
import s0.Composer
import theme.AppTheme

@AndroidEntryPoint
class OnboardingNotificationFragment : Fragment() {
    private val viewModel: OnboardingViewModel by activityViewModels()

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * The launcher is registered here because registerForActivityResult must be called before the
     * fragment is created. The back callback is added with this fragment as its lifecycle owner,
     * so it stops working when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Initialize the permission launcher
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // The granted flag is not read, so a denial leads to the main screen just as a
                // grant does.
                finishAndStartMain()
            }

        // Back press returns to the previous onboarding step
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // This reads the entitlement flow's value at the moment of the press, so
                    // entitled users go back to the welcome step instead of the subscription
                    // offer.
                    if (isEntitled(EntitlementStatusHolder.INSTANCE.entitlementStatusFlow.value)) {
                        viewModel.navigateTo(OnboardingStep.WELCOME)
                    } else {
                        // Otherwise go back to the subscription step
                        viewModel.navigateTo(OnboardingStep.SUBSCRIPTION_FEATURE)
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This disposes the composition when the fragment view's lifecycle is destroyed,
            // rather than when the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            viewLifecycleOwner.lifecycleScope.launch {
                setContent {
                    AppTheme {
                        // The first lambda exits onboarding directly, and the second asks for the
                        // notification permission first.
                        OnboardingNotificationScreenKt.OnboardingNotificationScreen(
                            childFragmentManager,
                            { finishAndStartMain() },
                            { onEnableNotificationClick() },
                            Composer.of(currentComposer), 0, 0
                        )
                    }
                }
            }
        }
    }

    /**
     * The onboarding-shown flag is stored before leaving. Finishing the host activity afterwards
     * keeps back presses on the main screen from returning to onboarding.
     */
    private fun finishAndStartMain() {
        AppPreferences.setOnboardingShown(requireContext())
        startActivity(Intent(activity, MainActivityV2::class.java))
        requireActivity().finish()
    }

    private fun onEnableNotificationClick() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices have
        // nothing to request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Permission already granted
                    finishAndStartMain()
                }

                else -> {
                    // Request permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            // For older versions, directly continue
            finishAndStartMain()
        }
    }
}
