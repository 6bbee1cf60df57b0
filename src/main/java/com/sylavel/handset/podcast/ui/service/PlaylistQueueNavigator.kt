/*
 * Gives the media session a description for each queue item. It looks up the item by index in the
 * service's current channel playlist, and throws if channelInfo or its playList is null.
 */
package com.sylavel.handset.podcast.ui.service

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.Player

import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

internal class PlaylistQueueNavigator(
  mediaSession: MediaSessionCompat,
  private val service: PodcastService
) : TimelineQueueNavigator(mediaSession) {
  override fun getMediaDescription(player: Player, i: Int): MediaDescriptionCompat {
    val channelInfo = service.channelInfo
    return channelInfo!!.playList!![i]
  }
}
