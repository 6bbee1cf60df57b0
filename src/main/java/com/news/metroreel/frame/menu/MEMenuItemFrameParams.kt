/*
 * Holds a menu item's icon, title, style, card and navigation settings. isCardReFit is mutable:
 * the frame factory clears it, and the view holder sets it after shrinking margins.
 */
package com.news.metroreel.frame.menu

import com.news.metroreel.frame.model.MEMenuImage
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class MEMenuItemFrameParams(
        val icon: MEMenuImage?,
        val title: Text?,
        val style: String?,
        val cornerRadius: Int?,
        val elevation: Int?,
        val defaultOn: Boolean = false,
        val sectionId: String?,
        val navigation: MENavigation?,
        var isCardReFit: Boolean = false
) : FrameParams()
