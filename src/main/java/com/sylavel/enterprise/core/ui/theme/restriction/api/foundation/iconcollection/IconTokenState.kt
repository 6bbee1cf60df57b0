package com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.iconcollection

import com.sylavel.enterprise.core.ui.theme.foundation.icon.api.ThemeIconStyle
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

/**
 * One themed icon, named by namespace; collectNamespaces doesn't walk into these.
 */
data class IconTokenState(
    override val namespace: String,
    override val value: ThemeIconStyle,
) : Token<ThemeIconStyle>
