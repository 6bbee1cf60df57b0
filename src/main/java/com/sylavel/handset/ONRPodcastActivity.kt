/*
 * Shows the podcast screen inside a host activity. onCreate inflates the layout and adds a
 * PodcastFragment under a fixed tag unless one already exists. It also registers a back handler
 * that simply finishes the activity. The binding set in onCreate supplies the mini player view.
 */
package com.sylavel.handset

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.sylavel.handset.podcast.ui.view.MiniPlayerView
import com.sylavel.thedailytelegraph.R
import databinding.ActivityPodcastBinding
import app.ui.ViewUtils

class ONRPodcastActivity : PodcastHostActivity() {

    private var binding: ActivityPodcastBinding? = null
    private var podcastFragment: Fragment? = null

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Needs onCreate to have run first, because binding is only assigned there.
     */
    override fun getMiniPlayerView(): MiniPlayerView = binding!!.activityPodcastMiniPlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPodcastBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Looking the fragment up by its tag keeps the one restored after recreation instead of
        // adding a second copy.
        podcastFragment = supportFragmentManager.findFragmentByTag("PodcastFragmentNew")

        if (podcastFragment == null) {
            podcastFragment = PodcastFragment()
            supportFragmentManager.beginTransaction().apply {
                this.add(R.id.nav_host_fragments, podcastFragment!!, "PodcastFragmentNew")
            }.commit()
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)

        binding?.root
            ?.let { ViewUtils.setUpRootView(it) }
    }

    override fun onTabSelected(position: Int) {
        // do nothing
    }
}
