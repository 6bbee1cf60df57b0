/*
 * A shadow design value: namespace is its name and value the ShadowLayerSet it draws.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.api.foundation

import com.sylavel.enterprise.core.ui.theme.foundation.shadow.ShadowLayerSet
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

data class ShadowToken(
    override val namespace: String,
    override val value: ShadowLayerSet,
) : Token<ShadowLayerSet>
