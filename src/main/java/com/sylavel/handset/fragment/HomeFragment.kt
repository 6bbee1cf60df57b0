/*
 * Builds the home screen: it inflates a binding that holds a masthead logo, a search button and a
 * container, embeds a sections child fragment, and picks the masthead image on every resume. The
 * viewBinding field is lateinit, so onCreateView must run before any masthead or listener code
 * reads it. onViewCreated adds the child fragment and then starts collecting the view model's
 * flow, tied to the view lifecycle. The masthead choice combines today's weekday, a boolean
 * resource and an optional AppConfig flag, and in night mode the weekend logo is tinted white.
 */
package com.sylavel.handset.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.handset.SearchActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.NewsStoryLogger as FirebaseCustomLogger
import com.sylavel.thedailytelegraph.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeFragmentBinding as HomeBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.peltavio.HomeSectionsFragment
import app.ui.ViewUtils
import com.sylavel.handset.viewmodel.HomeViewModel
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase() {

    private lateinit var viewBinding: HomeBinding
    val viewModel: HomeViewModel by viewModels()

    companion object {
        private val defaultSection = Section("Top Stories", "home", true)

        // A companion function has no instance, so the fragment is passed in, and its activity
        // serves as the Intent context.
        private fun openSearch(
            fragment: HomeFragment,
            view: View,
        ) {
            val intent = Intent(fragment.activity, SearchActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    private val TAG: String = HomeFragment::class.java.simpleName

    @Inject
    lateinit var firebaseCustomLogger: FirebaseCustomLogger

    private fun observeMustWatchUpdates() {
        // The carousel load is requested before collection starts, so the flow may already hold
        // the result when the collector attaches.
        viewModel.loadHubCarousel()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so a value can be collected again after a stop and start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recipeStateFlow.collect { isUpdated ->
                    if (isUpdated) {
                        requireActivity()
                    }
                }
            }
        }
    }

    private fun updateMastheadLogo(isWeekend: Boolean) {
        // The safe cast yields null when the loaded config is absent or of another type, and null
        // takes the default branch below.
        val appConfig =
            ConfigManager
                .getInstance(activity)
                .getConfigOrLoad(AppConfig::class.java) as? AppConfig
        // Masking uiMode keeps only the night bits, so other mode flags cannot break the
        // comparison.
        val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // Clearing first stops a white tint from an earlier resume being kept on a new image, for
        // example after switching from night to day.
        viewBinding.mastheadLogo.colorFilter = null
        // With the flag on, only the weekday image differs: the weekend path is the same as in the
        // default branch.
        if (appConfig != null && appConfig.isOlympicLogosEnabled) {
            if (isWeekend) {
                viewBinding.mastheadLogo.setImageResource(
                    R.drawable.logo_masthead_main_sunday,
                )
                if (isNightMode) {
                    try {
                        val whiteColor =
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white,
                            )
                        // SRC_IN keeps the logo's alpha shape but fills it with solid white, so a
                        // dark logo stays readable on a night background.
                        viewBinding.mastheadLogo.colorFilter =
                            PorterDuffColorFilter(
                                whiteColor,
                                PorterDuff.Mode.SRC_IN,
                            )
                    } catch (e: Exception) {
                        // On failure the logo stays untinted, since the filter was already
                        // cleared.
                        e.printStackTrace()
                    }
                }
            } else {
                viewBinding.mastheadLogo.setImageResource(
                    R.drawable.logo_masthead_main_paralympic,
                )
            }
        } else {
            if (isWeekend) {
                viewBinding.mastheadLogo.setImageResource(
                    R.drawable.logo_masthead_main_sunday,
                )
                if (isNightMode) {
                    try {
                        val whiteColor =
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white,
                            )
                        viewBinding.mastheadLogo.colorFilter =
                            PorterDuffColorFilter(
                                whiteColor,
                                PorterDuff.Mode.SRC_IN,
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                viewBinding.mastheadLogo.setImageResource(
                    R.drawable.logo_masthead_main,
                )
            }
        }
    }

    private fun refreshMastheadForToday() {
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        val originalIsSunday = dayOfWeek == Calendar.SUNDAY
        val hasWeekendEdition = resources.getBoolean(R.bool.has_weekend_edition)

        // Sunday always counts as a weekend. Saturday counts only when has_weekend_edition is
        // true, so on a Saturday with the resource false the weekday logo is shown.
        val shouldShowWeekendLogo = originalIsSunday || (hasWeekendEdition && dayOfWeek == Calendar.SATURDAY)

        updateMastheadLogo(shouldShowWeekendLogo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without attaching it to the container, and the fragment manager
        // attaches the returned root.
        this.viewBinding = HomeBinding.inflate(
            layoutInflater,
        )

        viewBinding.searchButton.setOnClickListener { view -> openSearch(this, view) }

        // apply runs the inset handler on the root and still returns that root as the fragment's
        // view.
        return viewBinding.root.apply(ViewUtils::applyWindowInsets)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Running on each resume lets a day change while the app was in the background update the
        // logo.
        refreshMastheadForToday()
        firebaseCustomLogger.logTagged(TAG, "Resumed")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        firebaseCustomLogger.logTagged(TAG, " #Created")
        // After recreation the fragment manager restores the child itself, and this check stops a
        // second copy being added.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.container, HomeSectionsFragment())
                .commit()
        }

        observeMustWatchUpdates()
    }
}
