/*
 * Converts podcast channel frames to and from stored Favourite records.
 * articleTrailFrameToFavourite flattens styled fields to plain strings for saving;
 * getCurrentFavouriteFrameList reads all favourites from the DAO and rebuilds each with
 * favouriteToArticleTrailFrame, taking styling from the list frame's template.
 */
package com.sylavel.newscomau.app.utils

import android.content.Context

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newscomau.app.PodcastDatabase
import com.sylavel.newscomau.app.frames.MEFavouriteListFrameParams
import com.sylavel.newscomau.app.frames.NAPodcastArticleTrailFrameParams
import com.sylavel.newscomau.app.models.Favourite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PodcastFavouriteHelper {

    fun articleTrailFrameToFavourite(
        articleId: String,
        params: NAPodcastArticleTrailFrameParams): Favourite {
        // Missing fields are stored as empty strings, so a Favourite built here never holds null
        // for them.
        val title: String = params.title?.text ?: ""
        val summary: String = params.summary?.text ?: ""
        val image: String = params.image?.url ?: ""
        val totalEpisode: String = params.totalEpisodes?.text ?: ""
        return Favourite(articleId, title, summary, image, totalEpisode)
    }

    fun favouriteToArticleTrailFrame(frame: MEFavouriteListFrameParams, favourite: Favourite): NAPodcastArticleTrailFrameParams{
        // Styling comes from the template element and only the text or url comes from the
        // favourite; if the template lacks an element, that field stays null even when the
        // favourite has a value.
        val titleText: Text? = frame.templatePodcastFavouriteFrame?.title?.let { Text(it) }?.apply { text = favourite.title }
        val summaryText = frame.templatePodcastFavouriteFrame?.summary?.let { Text(it) }?.apply { text = favourite.summary }
        val imageText = frame.templatePodcastFavouriteFrame?.image?.let { Image(it) }?.apply { url = favourite.image }
        val totalEpisodeText: Text? = frame.templatePodcastFavouriteFrame?.totalEpisodes?.let { Text(it) }?.apply { text = favourite.totalEpisodes }

        return NAPodcastArticleTrailFrameParams().apply {
            articleId    =  favourite.articleId
            title        =  titleText
            summary      =  summaryText
            image        =  imageText
            totalEpisodes = totalEpisodeText
            type ="podcastChannel"
            style ="newsAuPodcast"
        }
    }

    suspend fun getCurrentFavouriteFrameList(context: Context, frame: MEFavouriteListFrameParams):List<NAPodcastArticleTrailFrameParams>{
        // Only the DAO query runs on the IO dispatcher; mapping to frames happens after returning
        // to the caller's context.
        val listArticleTrailFrame = withContext(Dispatchers.IO) {
            val dao = PodcastDatabase(context).favouriteDao()
            dao.getFavouriteList()
        }.map { favouriteToArticleTrailFrame(frame, it) }

        return listArticleTrailFrame
    }



}
