/*
 * Carries one video's display data as a UIModel; only videoId must be given.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * Omitted ids become fresh random UUIDs, so two otherwise identical instances compare unequal.
 */
data class SelriTiaCodSportsBodyVideoUiModel @JvmOverloads constructor(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoId: String,
    val videoTitle: String? = null,
    val origin: String? = null,
    val aspectRatio: String? = null,
    override val id: String = UUID.randomUUID().toString()
) : UIModel
