/*
 * Index result: optional featured channel, categories and channels; featured and categories can be
 * reassigned.
 */
package com.sylavel.handset.podcast.api.model

import com.sylavel.handset.podcast.model.ChannelInfo

data class PodcastIndexResponse (
    var featured: ChannelInfo?,
    var categories: List<Category>?,
    val channels: List<ChannelInfo>?
)
