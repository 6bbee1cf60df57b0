/*
 * Pages through the supported comics in a ViewPager and reports the current page to its host
 * through callbacks. Once the view exists, it observes the view model's features for the view's
 * lifetime. Each emission filters and orders the comics, builds a new pager adapter and restores
 * selectedPosition. It also wires the click, scale and page-change handlers. Page changes store
 * the new position and call updateHeader, which sends the comic's display name and an avatar
 * drawable id to the title listener. The host supplies listeners and a starting position through
 * setters. Events fired before a listener is set are dropped.
 */
package com.sylavel.module.comics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.sylavel.module.comics.R
import com.sylavel.module.comics.model.Comics
import com.sylavel.module.comics.utils.ComicsUtils
import databinding.ComicsBinding
import pager.ComicsPagerAdapter
import viewmodel.ComicsViewModel

class ComicsFragment : Fragment() {

    companion object

    /**
     * Applied as the pager's currentItem on every render, so a value set through
     * setSelectedPosition before data arrives selects the starting page.
     */
    private var selectedPosition = 0
    private var binding: ComicsBinding? = null

    /**
     * Every listener is invoked through a null-safe call, so nothing happens until the host sets
     * it.
     */
    private var closeListener: (() -> Unit)? = null
    private var scaleChangeListener: ((Float) -> Unit)? = null
    private var pageTitleListener: ((String?, Int) -> Unit)? = null

    private var comics: List<Comics.Comic>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ComicsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFeatures()
    }

    private fun observeFeatures() {
        // Without an attached context, no subscription is made.
        if (context == null) {
            return
        }

        // Observing with viewLifecycleOwner ties the subscription to the view, whose binding is
        // nulled in onDestroyView.
        ViewModelProvider(this)
            .get(ComicsViewModel::class.java)
            .getFeatures()
            .observe(viewLifecycleOwner) {
                renderComics(it)
            }
    }

    private fun renderComics(comics: Comics.Features?) {
        // Skips rendering when an emission reaches a fragment that is not added.
        if (!isAdded) {
            return
        }

        val filteredComics = comics
            ?.comics
            ?.filter { ComicsUtils.isSupportedComic(it) }

        // Kept in a field so updateHeader can look up the comic at selectedPosition.
        this.comics = ComicsUtils.orderComics(context, filteredComics)

        val adapter = ComicsPagerAdapter(context, childFragmentManager, this.comics)

        binding?.viewPager?.apply {
            this.adapter = adapter
            currentItem = selectedPosition
            setOnClickListener { closeListener?.invoke() }
            setOnScaleChangeListener { scaleChangeListener?.invoke(it) }

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Example: swiping to the third page sets selectedPosition to 2, and the
                    // header then shows the comic at index 2.
                    selectedPosition = position
                    updateHeader()
                }
            })
        }

        // The page-change listener is added after currentItem is set, so this call fills the
        // header for the starting page.
        updateHeader()
    }

    fun getSelectedPosition() = selectedPosition

    fun updateHeader() {
        val feature = comics?.get(selectedPosition)?.name
        // A null name, or a name with no avatar listed here, gives 0 as the drawable id.
        val drawableResId = when (feature) {
            Comics.Name.CALVIN_AND_HOBBES -> R.drawable.comics_avatar_calvin_hobbes
            Comics.Name.DILBERT -> R.drawable.comics_avatar_dilbert
            Comics.Name.GARFIELD -> R.drawable.comics_avatar_garfield
            Comics.Name.MARK_KNIGHT_CARTOONS -> R.drawable.comics_avatar_mark_knight
            Comics.Name.VALDMANS_VIEW -> R.drawable.comics_avatar_jos_valdman
            else -> 0
        }

        // The name is null when there is no comic at the position.
        pageTitleListener?.invoke(feature?.featureName, drawableResId)

        // Whenever the current comic has a non-null id, the scale listener receives 0f. This
        // happens on every header update, page changes included.
        comics?.get(selectedPosition)?.id?.let {
            scaleChangeListener?.invoke(0f)
        }
    }

    /**
     * Replaces any earlier title listener.
     */
    fun setPageTitleListener(listener: ((String?, Int) -> Unit)) {
        pageTitleListener = listener
    }

    fun setScaleChangeListener(listener: ((Float) -> Unit)) {
        scaleChangeListener = listener
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun setCloseListener(listener: (() -> Unit)) {
        closeListener = listener
    }
}
