/*
 * Displays a tally or feed screen chosen by an intent flag. createIntent packs the title, slug,
 * url, five optional layout resource ids and the is_fifa flag as extras. onCreate reads them back,
 * sets the toolbar title with an up button, and builds either a FifaFeedFragment or an
 * OlympicFragment from the same arguments. The extra keys written in createIntent must match the
 * keys read in onCreate.
 */
package com.sylavel.handset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.push.BaseActivity as BaseAppCompatActivity
import app.peltavio.FifaFeedFragment
import app.peltavio.OlympicFragment
import com.sylavel.thedailytelegraph.R
import app.databinding.ActivityOlympicBinding

class OlympicActivity : BaseAppCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context, title: String, slug: String, url: String, tallyHeaderLayout: Int?,
            tallyBodyLayout: Int?, menuLayout: Int?, eventLayout: Int?, rowLayout: Int?, isFifa: Boolean,
        ): Intent =
            Intent(context, OlympicActivity::class.java).apply {
                putExtra("title", title)
                putExtra("slug", slug)
                putExtra("url", url)
                // The layout ids are nullable; a null or absent value is read back in onCreate as
                // 0, the default given to getIntExtra.
                putExtra("tally_header_layout", tallyHeaderLayout)
                putExtra("tally_body_layout", tallyBodyLayout)
                putExtra("menu_layout", menuLayout)
                putExtra("event_layout", eventLayout)
                putExtra("row_layout", rowLayout)
                putExtra("is_fifa", isFifa)
            }
    }

    /**
     * The binding is inflated on first access, which happens in onCreate once layoutInflater is
     * available.
     */
    private val bindingLazy = lazy { ActivityOlympicBinding.inflate(layoutInflater) }

    private val binding get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            title = intent.getStringExtra("title")
            setDisplayHomeAsUpEnabled(true)
        }

        // For example, is_fifa true yields a FifaFeedFragment, while false or a missing flag
        // yields an OlympicFragment; a missing slug or url becomes an empty string.
        val fragment = if (intent.getBooleanExtra("is_fifa", false)) {
            FifaFeedFragment.newInstance(
                intent.getStringExtra("slug") ?: "",
                intent.getStringExtra("url") ?: "",
                intent.getIntExtra("tally_header_layout", 0),
                intent.getIntExtra("tally_body_layout", 0),
                intent.getIntExtra("menu_layout", 0),
                intent.getIntExtra("event_layout", 0),
                intent.getIntExtra("row_layout", 0)
            )
        } else {
            OlympicFragment.newInstance(
                intent.getStringExtra("slug") ?: "",
                intent.getStringExtra("url") ?: "",
                intent.getIntExtra("tally_header_layout", 0),
                intent.getIntExtra("tally_body_layout", 0),
                intent.getIntExtra("menu_layout", 0),
                intent.getIntExtra("event_layout", 0),
                intent.getIntExtra("row_layout", 0)
            )
        }

        // The fragment is built on every onCreate but only committed when contentFrame is empty,
        // so after recreation the restored fragment stays and the new one is discarded.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.contentFrame, fragment)
                .commit()
        }

    }

}
