/*
 * Image subclass adding an optional Margin, which the ImageLoader.load extension applies before
 * loading.
 */
package com.news.metroreel.frame.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Margin
import java.io.Serializable

data class MEImage(
    val margin: Margin?
) : Image(), Serializable
