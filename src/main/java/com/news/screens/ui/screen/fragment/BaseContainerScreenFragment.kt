/*
 * Hosts one screen's container view inside a theater fragment and keeps that view's state when the
 * view is recreated. onAttach injects dependencies and then builds the ScreenViewModel, whose
 * factory needs the injected provider and the params read lazily from arguments. onViewCreated
 * asks the subclass to build the view and adds it to the layout's screen frame. Its saved state
 * comes either from the normal instance-state bundle or, for the screen selected in the pager,
 * from the theater view model's screenState written in onDestroyView. App, theater and colors are
 * all read through the parent theater's view model.
 */
package com.news.screens.ui.screen.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe
import javax.inject.Inject

/**
 * Base class for fragments that host a screen container view inside a theater
 */
abstract class BaseContainerScreenFragment(
    @LayoutRes val layoutId: Int = R.layout.fragment_screen_container_view
) : Fragment(layoutId) {

    protected lateinit var viewModel: ScreenViewModel
        private set

    protected open val applicationHandler: ApplicationHandler? = null

    /**
     * Read on first use. Missing or wrongly typed arguments throw IllegalArgumentException, so
     * params must not be read before the arguments are set.
     */
    protected val params: ScreenFragmentParams by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_SCREEN_FRAGMENT_PARAMS) as? ScreenFragmentParams
            ?: throw IllegalArgumentException("ScreenFragment arguments must contain valid ScreenFragmentParams")
    }

    class Injected {
        @Inject
        lateinit var screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
    }

    private val injected: Injected = Injected()

    /**
     * Colors passed in params are used when non-empty. Otherwise the app's color styles are keyed
     * by identifier, and with no app or styles the map is empty.
     */
    open val colorStyles: Map<String, ColorStyle>
        get() = params
            .colorStyles
            .takeIf { it.isNotEmpty() }
            ?: app
                ?.styles
                ?.colorStyles
                ?.associateBy { it.identifier }
                .orEmpty()


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must come first, because initViewModel reads the factory provider from the
        // injected holder.
        inject()

        initViewModel().also {
            lifecycle.addObserver(it)
            viewModel = it
        }
    }

    protected val screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
        get() = injected.screenViewModelFactoryProvider

    protected open fun initViewModel(): ScreenViewModel {
        val factory = screenViewModelFactoryProvider.get(params)
        return ViewModelProvider(viewModelStore, factory)
            .get(ScreenViewModel::class.java)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The parent's screenState is used only for the visible screen when there is no saved
        // bundle. Both sources hold the view state under STATE_SCREEN_VIEW, so the next line reads
        // either one the same way.
        val state = if (isCurrentVisibleScreen() && savedInstanceState == null) parentViewModel?.screenState else savedInstanceState

        buildScreenView(state?.getParcelable<Bundle>(STATE_SCREEN_VIEW))
            .also { it.id = R.id.screen_container_view_id }
            .let { requireView().findViewById<FrameLayout>(R.id.screen).addView(it) }
    }

    /**
     * A non-null parent is cast to BaseTheaterFragment, so this fragment is expected to sit only
     * under a theater fragment.
     */
    val theaterFragment: BaseTheaterFragment?
        get() = if (parentFragment != null) parentFragment as BaseTheaterFragment else null

    protected val parentViewModel: TheaterViewModel?
        get() = theaterFragment?.viewModel

    val theater: Theater<*, *>?
        get() = parentViewModel?.data?.value?.second

    val app: App<*>?
        get() = parentViewModel?.data?.value?.first

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only when the container view holds a Screen.
        getContainerView()
            ?.takeIf { it.screen is Screen<*> }
            ?.let { outState.putParcelable(STATE_SCREEN_VIEW, it.onSaveInstanceState()) }
    }
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        viewModel.inflateMenu(menu, inflater, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.handleMenuItemSelected(item)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Key of the bar style applied to the toolbar
     */
    abstract val barStyleKey: String?

    override fun onDestroyView() {
        // Stores the view state in the theater view model before the view is destroyed, so
        // onViewCreated can restore it for the selected screen.
        if(isCurrentVisibleScreen()) {
            getContainerView()
                ?.takeIf { it.screen is Screen<*> }
                ?.let { parentViewModel?.screenState = bundleOf(STATE_SCREEN_VIEW to it.onSaveInstanceState()) }
        }

        super.onDestroyView()
    }

    abstract fun buildScreenView(savedInstanceState: Bundle?): View

    protected open fun getContainerView(): BaseContainerView<*>? = view?.findViewById(R.id.screen_container_view_id)

    protected open fun isCurrentVisibleScreen(): Boolean {
        // Only Simple params can match. The screen counts as visible when the pager's selected
        // index equals its position in theater.screensIds: with IDs [a, b, c] and screenId b, it
        // matches selected index 1.
        return (params as? ScreenFragmentParams.Simple?)?.let {
            parentViewModel?.viewPagerIndexSelected?.value == theater?.screensIds?.indexOf(it.screenId)
        } ?: false
    }

    abstract val actionBar: ActionBar?

    protected open fun inject() {
        val appContext = requireContext().applicationContext
        (appContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    companion object {
        const val ARG_SCREEN_FRAGMENT_PARAMS = "ARG_SCREEN_FRAGMENT_PARAMS"

        const val STATE_SCREEN_VIEW = "STATE_SCREEN_VIEW"
    }
}
