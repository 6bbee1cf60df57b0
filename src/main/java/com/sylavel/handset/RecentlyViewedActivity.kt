package com.sylavel.handset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.handset.v2.ArticlePagerActivityV2
import com.sylavel.metroregional.common.data.ArticleArgs
import com.sylavel.thedailytelegraph.R
import viewmodels.RecentlyViewedViewModel

/**
 * The full list of recently viewed stories (missing from the tree; the menu's "view more" opens it with
 * [newIntent]): each story's title under the list's title; a tapped story opens in the article reader.
 * Its Hilt base injects nothing into it.
 */
class RecentlyViewedActivity : Hilt_RecentlyViewedActivity() {

    private val recentlyViewedViewModel by viewModels<RecentlyViewedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val entries by recentlyViewedViewModel.recentlyViewedEntries.collectAsStateWithLifecycle()
            Column {
                Text(getString(R.string.recently_viewed_title), Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
                entries.forEach { entry ->
                    Text(entry.title ?: entry.articleId, Modifier.fillMaxWidth().clickable {
                        startActivity(ArticlePagerActivityV2.createIntent(this@RecentlyViewedActivity, ArticleArgs(id = entry.articleId)))
                    }.padding(16.dp, 8.dp))
                }
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, RecentlyViewedActivity::class.java)
    }
}
