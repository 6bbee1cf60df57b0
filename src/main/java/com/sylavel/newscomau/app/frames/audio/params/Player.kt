package com.sylavel.newscomau.app.frames.audio.params

import com.news.screens.models.Image
import com.news.screens.models.styles.Text

import java.io.Serializable

/**
 * Player styling. It is Serializable, so every field type must also serialize.
 */
data class Player(
    val rewindControlImage: Image?,
    val forwardControlImage: Image?,
    /** Hex color string to be applied to played progress
     */
    val showProgressTintColorHex: String?,
    /** Hex color string to be applied to un-played progress
     */
    val showUnPlayedProgressTintColorHex: String?,
    val fullScreenThumbnail: Image?,
    val fullScreenBackgroundImageUrl: String?,
    val closeButtonImage: Image?,
    var duration: Text?
) : Serializable
