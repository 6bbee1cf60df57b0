/*
 * Shows the supported comics as a list fed by a view model and opens the chosen one in the comics
 * viewer. onCreate inflates the binding, keeps non-tablet devices in portrait, subscribes to the
 * view model's features, then sets up the toolbar from intent extras. Each non-null emission goes
 * to showComics, which filters out unsupported comics, orders the rest and hands them to a new
 * adapter. A null emission takes the empty-state path instead. A click passes the list position
 * and the intent's version number on to ComicsActivity.
 */
package com.sylavel.module.comics.activity

import adapter.ComicsChooserAdapter
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cleanup.releaseResources
import com.sylavel.module.comics.R
import com.sylavel.module.comics.model.Comics
import com.sylavel.module.comics.utils.ComicsUtils
import constants.IntentExtraKeys
import databinding.ComicsChooserBinding
import viewmodel.ComicsViewModel

class ComicsChooserActivity : ComicsBaseActivity() {

    companion object

    /**
     * Built lazily on first access, which happens in onCreate through setContentView.
     */
    private val binding: ComicsChooserBinding by lazy {
        ComicsChooserBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // R.bool.is_tablet is false on phones, so phones are pinned to portrait while tablets can
        // still rotate.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        observeFeatures()

        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()

        releaseResources()
    }

    private fun observeFeatures() {
        val liveData = ViewModelProvider(this)
            .get(ComicsViewModel::class.java)
            .getFeatures()

        // The activity is the lifecycle owner, so updates stop reaching this observer once it is
        // destroyed.
        liveData.observe(this) {
            when (it) {
                null -> showEmptyState()
                else -> showComics(it)
            }

            // Hidden after both branches, so a null result also clears the loading view.
            binding.loadingView.hide()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            E(intent.getStringExtra(IntentExtraKeys.TITLE))
            u(true)
            v(true)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The style id falls back to 0 when the extra is absent.
        binding.toolbar.setTitleTextAppearance(applicationContext, intent.getIntExtra(IntentExtraKeys.TITLE_STYLE, 0))
    }

    private fun showEmptyState() {
    }

    private fun showComics(comics: Comics.Features?) {
        val context = applicationContext

        val filteredComics = comics
            ?.comics
            ?.filter { ComicsUtils.isSupportedComic(it) }

        // filteredComics is null when either the features or their comics list is null, and that
        // null is passed on unchanged.
        val comicsList = ComicsUtils.orderComics(context, filteredComics)

        // The column count goes to the adapter, while the layout manager stays a plain
        // LinearLayoutManager.
        val numColumns = resources.getInteger(R.integer.comics_chooser_grid_num_of_columns)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.adapter = ComicsChooserAdapter(
            comicsList,
            numColumns,
            ::onItemClicked
        )
    }

    /**
     * The position indexes the list built in showComics. ComicsFragment uses the same filter and
     * ordering, so both give the same index for a comic.
     */
    private fun onItemClicked(position: Int) {
        val comicsIntent = ComicsActivity.newIntent(
            this,
            position,
            intent.getIntExtra(IntentExtraKeys.VERSION_NUMBER, 0)
        )
        startActivity(comicsIntent)
    }
}
