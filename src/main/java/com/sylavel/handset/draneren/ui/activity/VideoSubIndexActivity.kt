/*
 * Hosts one TVHubSubIndexFragment. createIntent stores a string under subIndexArg, and onCreate
 * copies that extra into the fragment's arguments under the same key. onPostCreate then applies
 * window insets to the inflated root.
 */
package com.sylavel.handset.draneren.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylavel.handset.draneren.ui.fragment.TVHubSubIndexFragment
import com.sylavel.thedailytelegraph.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.VideoSubIndexBinding
import app.ui.ViewUtils as WindowUtils

@AndroidEntryPoint
class VideoSubIndexActivity : Hilt_VideoSubIndexActivity() {

    private lateinit var binding: VideoSubIndexBinding

    companion object Launcher {
        /**
         * The key written here must match the one onCreate reads back.
         */
        fun createIntent(args: String, context: Context): Intent {
            return Intent(context, VideoSubIndexActivity::class.java).apply {
                putExtra("subIndexArg", args)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the activity is started without createIntent, and the null is
        // forwarded to the fragment unchanged.
        val subIndexArg = intent.getStringExtra("subIndexArg")
        binding = VideoSubIndexBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragment = TVHubSubIndexFragment()

        val bundle = Bundle().also {
            it.putString("subIndexArg", subIndexArg)
        }

        fragment.arguments = bundle

        // replace runs on every onCreate, including recreation, so a new fragment takes the
        // container's place each time.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentPlaceholder, fragment)
            .commit()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onCreate, so binding is already set here.
        WindowUtils.applyWindowInsets(binding.root)
    }
}
