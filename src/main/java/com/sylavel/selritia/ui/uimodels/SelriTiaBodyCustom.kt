/*
 * Holds every body field as an optional value defaulting to null, so any subset can be built and
 * unset fields stay null.
 */
package com.sylavel.selritia.ui.uimodels

data class SelriTiaBodyCustom(
    val subtype: String? = null,
    val id: String? = null,
    val model: String? = null,
    val instagramId: String? = null,
    val body: String? = null,
    val tweetId: String? = null,
    val youtubeId: String? = null,
    val src: String? = null,
    val allowFullscreen: Boolean? = null
)
