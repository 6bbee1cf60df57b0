/*
 * Hosts a comics fragment below a toolbar that reacts to it. Page titles set the toolbar text and
 * icon and are sent to ComicsTracker. The close callback toggles the toolbar, zooming in hides it
 * and zooming out shows it, each change fading over 200 ms. createIntent supplies the starting
 * page, and onSaveInstanceState writes the current page back into the intent.
 */
package com.sylavel.module.comics.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import com.sylavel.module.comics.R
import com.sylavel.module.comics.fragment.ComicsFragment
import databinding.ComicsActivityBinding
import extras.IntentExtraKeys
import tracking.ComicsTracker

class ComicsActivity : ComicsBaseActivity() {

    /**
     * Lazy, so the layout is inflated on first access, which is setContentView in onCreate.
     */
    private val binding: ComicsActivityBinding by lazy {
        ComicsActivityBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Puts the page position and the theme value into the intent's extras under
         * IntentExtraKeys names.
         */
        fun createIntent(context: Context, selectedPosition: Int, theme: Int): Intent {
            return Intent(context, ComicsActivity::class.java).apply {
                putExtra(IntentExtraKeys.selectedPositionKey(), selectedPosition)
                putExtra(IntentExtraKeys.themeKey(), theme)
            }
        }
    }

    /**
     * Acts only while the toolbar is visible, so repeated zoom callbacks don't replay the fade.
     */
    private fun hideToolbar() {
        if(binding.toolbarComics.visibility == View.VISIBLE) {
            binding.toolbarComics.visibility = View.GONE
            binding.toolbarComics.animateAlpha(1.0f, 0.0f)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarComics)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.toolbarComics.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Acts only while the toolbar is hidden, so repeated zoom callbacks don't replay the fade.
     */
    private fun showToolbar() {
        if(binding.toolbarComics.visibility != View.VISIBLE) {
            binding.toolbarComics.visibility = View.VISIBLE
            binding.toolbarComics.animateAlpha(0.0f, 1.0f)
        }
    }

    /**
     * Flips the current state, fading out when visible and fading in when hidden.
     */
    private fun toggleToolbarVisibility() {
        if(binding.toolbarComics.visibility == View.VISIBLE) {
            binding.toolbarComics.animateAlpha(1.0f, 0.0f)
            binding.toolbarComics.visibility = View.GONE
        } else {
            binding.toolbarComics.animateAlpha(0.0f, 1.0f)
            binding.toolbarComics.visibility = View.VISIBLE
        }
    }

    /**
     * Example: a scale of 1.5 hides the toolbar, 0.8 shows it, and exactly 1.0 leaves it as it is.
     */
    private fun onComicsScaleChange(scale: Float) {
        if(scale > 1) {
            hideToolbar()
        } else if(scale < 1){
            showToolbar()
        }
    }

    /**
     * Starts a 200 ms fade on the receiver view at once.
     */
    private fun View.animateAlpha(from: Float, to: Float) {
        AlphaAnimation(from, to).apply {
            duration = 200
        }.also { startAnimation(it) }
    }

    /**
     * Connects the fragment's callbacks to this activity through function references.
     */
    private fun bindFragment(fragment: ComicsFragment) = fragment.run {
        setPageTitleListener(::setToolbarItem)
        setCloseListener(::toggleToolbarVisibility)
        setScaleChangeListener(::onComicsScaleChange)
        // The selected position is read from the intent only; onSaveInstanceState writes the current one back into it
        setSelectedPosition(intent.getIntExtra(IntentExtraKeys.selectedPositionKey(), 0))
    }

    /**
     * Runs each time the fragment reports a page, so every reported title is tracked.
     */
    private fun setToolbarItem(title: String, icon: Int) {
        binding.titleText.text = title
        binding.iconImage.setImageResource(icon)
        ComicsTracker.trackTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        (supportFragmentManager.findFragmentById(R.id.fragmentComics) as? ComicsFragment)?.let {
            bindFragment(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        intent.putExtra(
            IntentExtraKeys.selectedPositionKey(),
            (supportFragmentManager.findFragmentById(R.id.fragmentComics) as? ComicsFragment)?.getSelectedPosition()
        )
    }
}
