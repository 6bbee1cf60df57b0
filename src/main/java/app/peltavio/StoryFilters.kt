package app.peltavio

import android.content.Context
import app.article2.DateFormatter
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.VideoStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.config.CollectionId

/**
 * Story-filtering / featured-article rules and helpers.
 *
 *   - [filterExcludedContent] drops VideoStory/ImageGallery/NewsStory entries
 *     whose `collectionId` is in the home vertical-videos exclusion list when
 *     the feature is on.
 *   - [applyFeaturedArticles] groups the content by featured-article
 *     collection, marks the first story of each group as the hero, and tags
 *     every matching NewsStory with `storyAsFeaturedArticle` + its bg colour
 *     from config.
 *   - [groupByCollection] / [containsCollectionId] / [formatVideoDuration]
 *     are small helpers.
 */
object StoryFilters {

    /**
     * Returns [mContent] without the VideoStory / ImageGallery / NewsStory entries
     * whose `collectionId` is in the home vertical-videos config list, when its
     * `shouldExcluded` flag is on. Returns the input untouched when the flag is
     * off or when the collection id list is missing or empty.
     */
    @JvmStatic
    fun filterExcludedContent(context: Context, mContent: List<Content?>): List<Content?> {
        // This cast fails if the config is missing, unlike the nullable cast in
        // applyFeaturedArticles.
        val appConfig = ConfigFetcher.getInstance(context).getConfig(AppConfig::class.java) as AppConfig
        val shouldExcluded = appConfig.getHomeVerticalVideosConfig()?.shouldExcluded
        val collectionIds: List<String>? = appConfig.getHomeVerticalVideosConfig()?.collectionId
        // A null flag counts as off. An empty or missing id list leaves the content unfiltered.
        if (shouldExcluded == true && !collectionIds.isNullOrEmpty()) {
            // Null entries and other content types reach the else branch and are always kept.
            return mContent.filterNot { video: Content? ->
                when (video) {
                    is VideoStory -> {
                        collectionIds.contains(video.collectionId)
                    }

                    is ImageGallery -> {
                        collectionIds.contains(video.collectionId)
                    }

                    is NewsStory -> {
                        collectionIds.contains(video.collectionId)
                    }

                    else -> false
                }
            }
        }
        return mContent
    }

    /**
     * Returns the formatted duration string for the [NewsStory]'s primary video
     * (via `DateFormatter.format(int)`), or null when the story has no primary
     * video or its duration is not positive.
     */
    @JvmStatic
    fun formatVideoDuration(story: NewsStory): String? {
        val primaryVideo = story.primaryVideo ?: return null
        val duration = primaryVideo.duration
        // Durations that truncate to zero or below give null, so a fractional value under 1 shows
        // no duration.
        return if (duration.toInt() > 0) DateFormatter.format(duration.toInt()) else null
    }

    /** Groups stories by their `collectionId` and keeps only the audience-choice collections. */
    @JvmStatic
    fun groupByCollection(
        list: List<Content?>,
        audienceChoiceIds: List<CollectionId>,
    ): Map<String?, List<NewsStory>> {
        // LinkedHashMap keeps collections in first-appearance order. Each list holds stories in
        // their order within the input.
        val collectionMap: MutableMap<String?, MutableList<NewsStory>> = LinkedHashMap()
        for (newsStory in list.filterIsInstance<NewsStory>()) {
            val collectionId: String? = newsStory.collectionId
            collectionMap.getOrPut(collectionId) { mutableListOf() }.add(newsStory)
        }
        // The null key survives only if some CollectionId has a null collection_id.
        return collectionMap.filterKeys { key: String? ->
            audienceChoiceIds.any { it.collection_id == key }
        }
    }

    /** True if the given collection id is among the audience-choice collections. */
    @JvmStatic
    fun containsCollectionId(ids: List<CollectionId>, storyCollectionId: String): Boolean =
        ids.any { storyCollectionId == it.collection_id }

    /**
     * Walks [mContent], promotes the first item per featured-article collection
     * to "hero" status, and tags every NewsStory whose collection_id matches as
     * a featured article with its background hex colour.
     */
    @JvmStatic
    fun applyFeaturedArticles(context: Context, mContent: List<Content?>) {
        // A missing config or id list returns early and changes nothing. Otherwise stories are
        // changed in place and nothing is returned.
        val appConfig = ConfigFetcher.getInstance(context).getConfig(AppConfig::class.java) as AppConfig?
        val audienceChoiceIds = appConfig?.featuredArticleCollectionIds ?: return
        val groupedMap = groupByCollection(mContent, audienceChoiceIds)
        // first() cannot throw, because a group list exists only once a story is added to it. The
        // hero is the earliest story of each collection in mContent.
        val firstHeroItemIds = groupedMap.values.map { it.first().id }
        val audienceItemIds = groupedMap.values.flatten().map { it.id }

        // Matching is by id, so a story that shares an id with a group's first story is also
        // marked as hero.
        mContent.filterIsInstance<NewsStory>().forEach { newsStory ->
            if (audienceItemIds.contains(newsStory.id)) {
                val storyCollectionId = newsStory.collectionId

                // Stories with a null or empty collectionId are never tagged, even if a null-keyed
                // group matched.
                if (!storyCollectionId.isNullOrEmpty() &&
                    containsCollectionId(audienceChoiceIds, storyCollectionId)
                ) {
                    val collection = audienceChoiceIds.find {
                        it.collection_id == newsStory.collectionId
                    }
                    newsStory.setStoryAsFeaturedArticle(true)
                    // This is null when the matching CollectionId has no hexColor.
                    newsStory.bgHexColor = collection?.hexColor
                    newsStory.featuredArticleHero = firstHeroItemIds.contains(newsStory.id)
                }
            }
        }
    }
}
