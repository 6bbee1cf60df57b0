/*
 * Holds the nullable fields MEAvatarHeaderFrame binds: three texts, two images, an icon margin, a
 * logo corner radius and a style string.
 */
package com.news.metroreel.frame

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text

data class MEAvatarHeaderFrameParams(
    val title: Text?,
    val description: Text?,
    val header: Text?,
    val logo: Image?,
    val decorationIcon: Image?,
    val decorationIconMargin: Margin?,
    val cornerRadius: Int?,
    val style: String?
): FrameParams()
