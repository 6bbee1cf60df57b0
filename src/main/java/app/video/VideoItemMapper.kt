package app.video

import app.peltavio.StoryFilters
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.videos.ui.models.CommentsMetaData
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Collects the values of the map in key order; iterable values are expanded into their elements
 * and null values are skipped.
 */
fun <K : Comparable<K>, V> LinkedHashMap<K, V>.flattenValues(): List<Any> {
    val list = ArrayList<Any>()
    // Sorting by key ignores insertion order: keys 2→[a, b] and 1→c, inserted in that order, give
    // c, a, b.
    for (value in toSortedMap().values) {
        if (value is Iterable<*>) {
            for (item in value) {
                // A null element inside an iterable is skipped.
                if (item != null) list.add(item)
            }
            continue
        }
        if (value != null) {
            list.add(value)
        }
    }
    return list
}

fun NewsStory.toVideoItem(): VideoItem {
    // The image falls back from the portrait link to the primary link, then to an empty string.
    return VideoItem(
        primaryVideo.originId, this.images?.portrait?.link?: this.images?.primary?.link ?: "", this.title, this.standFirst,
        StoryFilters.formatVideoDuration(this)!!,
        isLiveArticle, this.link,
        primaryVideo.originalSource, credited_source, contentType.name, primaryVideo.videoTypes, keywords,
        this.primaryVideo.duration.toString(),primary_video.videoAccessType, CommentsMetaData(this.byline, dateLive?: "", id, paidStatus.name, headline, originalSource,
            primarySection.route, contentType.name, isCommentsAllowed, isCommentsShown, canonicalUrl, commentsCount),
        this.id, primarySection.route, primary_video.aspectRatio
    )
}
