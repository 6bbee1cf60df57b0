/*
 * Opens the video list screen from an article: it packs the given list metadata and the source tag
 * "article" into extras and starts the activity from the row's context.
 */
package com.sylavel.api.article.component

import android.content.Intent
import android.os.Bundle
import com.sylavel.videos.ui.VideosListActivity

/**
 * Class that is responsible of launching the video list screen
 */
internal class LaunchVideosListAction(private val row: VideoRowItem, private val videoListMetadata: String) {
    operator fun invoke() {
        val bundle = Bundle()
        bundle.putString("videoListMetadata", videoListMetadata)
        bundle.putString("videoSource", "article")

        // The row's context must be able to start an activity, since the intent is launched from
        // it directly.
        val intent = Intent(row.context, VideosListActivity::class.java)
        intent.putExtras(bundle)
        row.context.startActivity(intent)
    }
}
