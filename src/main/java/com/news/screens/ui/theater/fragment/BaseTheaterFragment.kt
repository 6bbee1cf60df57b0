/*
 * Shows a theater's screens in a ViewPager, driven by LiveData from a TheaterViewModel. onAttach
 * fills the Injected holder and builds the view model, and onViewCreated then registers observers
 * and a page listener. A data emission installs the adapter. Page selections go to the view model,
 * which echoes the index back to the pager. When enabled, a persisted screen is hosted as a child
 * fragment in a container from PersistedScreenManager, and it is removed before the view is
 * destroyed.
 */
package com.news.screens.ui.theater.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe
import kotlinx.android.synthetic.main.fragment_theater.*
import kotlinx.android.synthetic.main.fragment_theater.view.*
import javax.inject.Inject

abstract class BaseTheaterFragment(@LayoutRes val layoutId: Int = R.layout.fragment_theater) : Fragment(layoutId) {
    companion object {
        const val ARG_THEATER_FRAGMENT_PARAMS = "ARG_THEATER_FRAGMENT_PARAMS"
    }

    /**
     * Read on first access from the arguments that withArguments sets. It throws
     * IllegalArgumentException if they are missing or not TheaterFragmentParams, so arguments must
     * be set before onAttach, where initViewModel reads it.
     */
    protected val params: TheaterFragmentParams by lazyNotThreadSafe {
        val params = arguments?.getSerializable(ARG_THEATER_FRAGMENT_PARAMS)
        params as? TheaterFragmentParams
            ?: throw IllegalArgumentException("TheaterFragment arguments must contain valid TheaterFragmentParams")
    }
    lateinit var viewModel: TheaterViewModel
        private set
    /**
     * The getters below read this holder's lateinit fields, so they fail if accessed before
     * inject() has run in onAttach.
     */
    private val injected = Injected()
    protected val skAppConfig: SKAppConfig get() = injected.appConfig
    protected val theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider
        get() = injected.theaterViewModelFactoryProvider
    protected val errorHandler: TheaterErrorHandler get() = injected.errorHandler
    protected val persistedScreenManager: PersistedScreenManager
        get() = injected.persistedScreenManager
    abstract val screenPagerAdapter: BaseScreenPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before initViewModel, which reads theaterViewModelFactoryProvider from the
        // injected holder.
        inject()
        viewModel = initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // Prepares the persisted screen container inside the root layout
            if (skAppConfig.persistedScreensEnabled) {
                // Called with the default null persistedScreen, and the returned container is
                // discarded; only the preparation side effect is used.
                persistedScreenManager.getContainer(rootView = findViewById(R.id.root))
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        configureViewPager()
    }

    override fun onDestroyView() {
        // Removes the persisted child fragment while its container is still present, before the
        // base class tears the view down.
        removePersistedScreen()
        super.onDestroyView()
    }

    @CallSuper
    protected open fun initViewModel(): TheaterViewModel {
        val provider = theaterViewModelFactoryProvider.get(params)
        // Uses this fragment's own viewModelStore, so the model is scoped to this fragment rather
        // than shared with the activity.
        return ViewModelProvider(viewModelStore, provider).get(TheaterViewModel::class.java)
    }

    @CallSuper
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun inject() {
        (requireContext().applicationContext as HasScreenKitComponent)
            .screenKitComponent.inject(injected)
    }

    @CallSuper
    protected open fun registerObservers() {
        with(viewModel) {
            progress.observe(
                viewLifecycleOwner,
                Observer { show -> progressBar.visibility = if (show) View.VISIBLE else View.GONE })
            data.observe(viewLifecycleOwner,
                Observer { pair: Pair<App<*>, Theater<*, *>> -> this@BaseTheaterFragment.onDataLoaded(pair.first, pair.second) })
            if (skAppConfig.persistedScreensEnabled) {
                persistedScreen.observe(viewLifecycleOwner, Observer { persistedScreen ->
                    setupPersistedScreen(
                        persistedScreen
                    )
                })
            }
            // The view model echoes pager selections back here, and setCurrentItem triggers
            // onPageSelected, which updates the view model again; the equality check ends that
            // loop. A jump from page 0 to page 2 moves without animation.
            viewPagerIndexSelected.observe(viewLifecycleOwner, Observer { position ->
                screenPager.apply {
                    if (currentItem != position) {
                        setCurrentItem(position, false)
                    }
                }
            })
            error.observe(viewLifecycleOwner,
                Observer { errorStringRes -> this@BaseTheaterFragment.showError(errorStringRes) })
            tabsTitles.observe(viewLifecycleOwner, Observer<List<String>> { setupTabs(it) })
        }
    }

    protected open fun setupTabs(tabsTitles: List<String>) {
        tabLayout()?.let { tabLayout ->
            (tabLayout as View).visibility = View.VISIBLE
            // Throws if no view exists; the observers that call this are bound to
            // viewLifecycleOwner, so they only fire while a view exists.
            tabLayout.setupWithViewPager(view!!.screenPager)
            tabLayout.setupWithTitles(tabsTitles)
        }
    }

    protected open fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        // Replaces the adapter on each data emission; makeAdapter reconfigures the same
        // screenPagerAdapter instance rather than creating a new one.
        view!!.screenPager.adapter = makeAdapter(app, theater, params.colorStyles)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun configureViewPager() {
        view!!.screenPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) = viewModel.updateViewPagerIndexSelected(position)
        })
    }

    @CallSuper
    protected open fun showError(message: String) {
        // Passes the fixed error_loading_content string to the injected handler together with this
        // fragment.
        errorHandler.show(this, getString(R.string.error_loading_content))
    }

    @CallSuper
    protected open fun makeAdapter(
        app: App<*>,
        theater: Theater<*, *>,
        colorStyles: Map<String, ColorStyle>
    ): PagerAdapter = screenPagerAdapter.apply {
        this.theater = theater
        this.colorStyles = colorStyles
        // Null screens give an empty list; screens with ids "a" and "b" give ["a", "b"].
        screenIds = theater.screens?.map { screen -> screen.id } ?: emptyList()
    }

    protected open fun setupPersistedScreen(persistedScreen: TheaterViewModel.PersistedScreen) {
        val container = persistedScreenManager.getContainer(
            rootView = view!!.findViewById<ConstraintLayout>(R.id.root),
            persistedScreen = persistedScreen
        )
        val tag = persistedScreenManager.tag
        // Flushes queued transactions so that removePersistedScreen's tag lookup finds a fragment
        // whose add was still pending. The replace then runs synchronously and is allowed after
        // state is saved.
        childFragmentManager.executePendingTransactions()
        removePersistedScreen()
        childFragmentManager.beginTransaction()
            .replace(container.id, persistedScreenManager.createChildPersistedScreenFragment(), tag)
            .commitNowAllowingStateLoss()
    }

    protected open fun removePersistedScreen() {
        // Does nothing when no fragment with the manager's tag is attached.
        childFragmentManager.findFragmentByTag(persistedScreenManager.tag)?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitNowAllowingStateLoss()
        }
    }

    @CallSuper
    open fun toolbar(@IdRes id: Int = R.id.toolbar): Toolbar? {
        // Looks up the id in the activity's layout, not in this fragment's view, and returns null
        // if no view with that id exists.
        return requireActivity().findViewById(id)
    }

    /**
     * Returns null before the view is created or after it is destroyed.
     */
    open fun tabLayout(@IdRes id: Int = R.id.collectionTabLayout): TabLayoutStyleableText? = view?.findViewById(id)

    /**
     * Field-injection target filled by screenKitComponent.inject; it keeps the injected
     * dependencies apart from the fragment's own fields.
     */
    class Injected {
        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var errorHandler: TheaterErrorHandler

        @Inject
        lateinit var persistedScreenManager: PersistedScreenManager

        @Inject
        lateinit var theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider
    }
}

@Suppress("FunctionName")
fun BaseTheaterFragment.withArguments(params: TheaterFragmentParams) = this.apply {
    // Returns the same fragment for chaining, and must run before the fragment is attached so that
    // params can be read.
    arguments = bundleOf(BaseTheaterFragment.ARG_THEATER_FRAGMENT_PARAMS to params)
}
