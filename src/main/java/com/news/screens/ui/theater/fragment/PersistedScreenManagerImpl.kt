package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.viewpager.widget.ViewPager
import com.news.screens.R
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.ChildPersistedScreenFragment
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.misc.withArguments
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

open class PersistedScreenManagerImpl : PersistedScreenManager {
    override val tag: String get() {
        return PersistedScreenFragment.TAG
    }

    override fun createPersistedScreenFragment(app: App<*>, theater: Theater<*, *>, screen: Screen<*>): PersistedScreenFragment {
        return PersistedScreenFragment().withArguments(app, theater, screen)
    }

    override fun createChildPersistedScreenFragment(): ChildPersistedScreenFragment {
        return ChildPersistedScreenFragment()
    }

    /**
     * Returns the FrameLayout where you can add the fragment to. If [persistedScreen]
     * is not null, this method will update the [ConstraintLayout]'s constraints so that the
     * FrameLayout is in the correct position. Additionally, this method will add the FrameLayout
     * to the rootView if it hasn't been added already.
     */
    override fun getContainer(
        rootView: ViewGroup,
        persistedScreen: TheaterViewModel.PersistedScreen?
    ): FrameLayout {
        // The container is looked up or created before constraints change, so the ViewPager can be
        // anchored to its id.
        val container = setupContainer(rootView)
        if (persistedScreen != null) {
            // When the root is not a ConstraintLayout, or the pager has no params, constraints are
            // left unchanged but a layout is still requested.
            getViewPagerLayoutParams(rootView)?.let { viewPagerLayoutParams ->
                setupScreenMode(viewPagerLayoutParams, persistedScreen, container)
            }
            // force re-layout since we might have changed constraints
            rootView.requestLayout()
        }
        return container
    }

    /**
     * Sets up the container View in the value returned by [getContainer]. You can override
     * this method
     */
    protected open fun setupContainer(rootView: ViewGroup): FrameLayout {
        // Reusing an existing container by id keeps repeated calls from stacking duplicate
        // FrameLayouts in the root.
        var container = rootView.findViewById<FrameLayout>(R.id.persisted_screen_container)
        if (container == null) {
            container = FrameLayout(rootView.context).apply {
                id = R.id.persisted_screen_container
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Pinned to the bottom and both sides of the parent, with height following its
                    // content, so it sits as a bottom bar.
                    leftToLeft = PARENT_ID
                    rightToRight = PARENT_ID
                    bottomToBottom = PARENT_ID
                }
            }
            rootView.addView(container)
        }
        return container
    }

    /**
     * Returns the layout parameters for the viewPager that is currently displaying the screens.
     * This method is provided so subclasses can obtain the viewPager's layoutParams
     * and perform any additional manipulation if necessary.
     */
    protected open fun getViewPagerLayoutParams(rootView: ViewGroup): ConstraintLayout.LayoutParams? {
        // findViewById is used without a null check, so the root must contain a ViewPager with
        // this id or this call throws.
        val viewPager = rootView.findViewById<ViewPager>(R.id.screenPager)
        // A safe cast returns null for non-ConstraintLayout params instead of throwing, which
        // makes getContainer skip repositioning.
        return viewPager.layoutParams?.let { layoutParams ->
            layoutParams as? ConstraintLayout.LayoutParams
        }
    }

    /**
     * Handles updating the ViewPager layout params so the viewPager and the persisted container
     * is in the right place. This method should only be called from [getContainer].
     */
    protected open fun setupScreenMode(
        layoutParams: ConstraintLayout.LayoutParams,
        persistedScreen: TheaterViewModel.PersistedScreen,
        container: FrameLayout) {
        // Any mode besides FIXED and OVERLAY leaves the pager's bottom constraint as it was.
        when (persistedScreen.mode) {
            Theater.PersistedScreenMode.FIXED -> {
                // FIXED stacks the pager above the container, so the two never overlap;
                // bottomToBottom is unset because both bottom constraints would conflict.
                layoutParams.bottomToTop = container.id
                layoutParams.bottomToBottom = UNSET
            }
            Theater.PersistedScreenMode.OVERLAY -> {
                // OVERLAY stretches the pager to the parent bottom, so the container draws over
                // the pager's lower edge.
                layoutParams.bottomToTop = UNSET
                layoutParams.bottomToBottom = PARENT_ID
            }
            else -> {}
        }
    }
}
