package com.sylavel.enterprise.core.ui.theme.primitive.size

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size.SizingToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

/**
 * Design System Primitive Tokens for sizing.
 *
 * Every token has a default value that can be replaced through
 * [customTokens]. The custom tokens are validated against the
 * namespaces of this storage on construction.
 */

open class Sizing(
    sizing0Value: Dp = 0.dp,
    sizing025Value: Dp = 1.dp,
    sizing05Value: Dp = 2.dp,
    sizing10Value: Dp = 4.dp,
    sizing20Value: Dp = 8.dp,
    sizing30Value: Dp = 12.dp,
    sizing40Value: Dp = 16.dp,
    sizing50Value: Dp = 20.dp,
    sizing60Value: Dp = 24.dp,
    sizing70Value: Dp = 32.dp,
    sizing80Value: Dp = 44.dp,
    sizing90Value: Dp = 48.dp,
    sizing100Value: Dp = 64.dp,
    sizing110Value: Dp = 80.dp,
    sizing120Value: Dp = 120.dp,
    sizing130Value: Dp = 160.dp,
    /**
     * Defaults to `emptyMap()`. Used to override the default tokens
     * by their token name.
     */
    val customTokens: Map<String, SizingToken> = emptyMap(),
) : TokenStorage<SizingToken>, Namespace {
    /**
     * Name of this storage, used in the conflict message when the custom tokens fail validation.
     */
    override val namespace: String = "sizing"

    /**
     * Each token's namespace holds its own name, such as "sizing0", not the storage namespace
     * "sizing". Defaults grow by 4dp per step from sizing10 (4dp) to sizing60 (24dp), then widen.
     */
    val sizing0 = SizingToken(
        "sizing0",
        sizing0Value,
    )
    val sizing025 = SizingToken(
        "sizing025",
        sizing025Value,
    )
    val sizing05 = SizingToken(
        "sizing05",
        sizing05Value,
    )
    val sizing10 = SizingToken(
        "sizing10",
        sizing10Value,
    )
    val sizing20 = SizingToken(
        "sizing20",
        sizing20Value,
    )
    val sizing30 = SizingToken(
        "sizing30",
        sizing30Value,
    )
    val sizing40 = SizingToken(
        "sizing40",
        sizing40Value,
    )
    val sizing50 = SizingToken(
        "sizing50",
        sizing50Value,
    )
    val sizing60 = SizingToken(
        "sizing60",
        sizing60Value,
    )
    val sizing70 = SizingToken(
        "sizing70",
        sizing70Value,
    )
    val sizing80 = SizingToken(
        "sizing80",
        sizing80Value,
    )
    val sizing90 = SizingToken(
        "sizing90",
        sizing90Value,
    )
    val sizing100 = SizingToken(
        "sizing100",
        sizing100Value,
    )
    val sizing110 = SizingToken(
        "sizing110",
        sizing110Value,
    )
    val sizing120 = SizingToken(
        "sizing120",
        sizing120Value,
    )
    val sizing130 = SizingToken(
        "sizing130",
        sizing130Value,
    )

    /**
     * Declared after every property, so namespace and all tokens are set before validation runs;
     * moved higher, it would see them still unset.
     */
    init {
        // Throws IllegalArgumentException on an invalid custom map, so construction fails instead
        // of keeping conflicting overrides.
        require(areCustomTokensValid(customTokens)) { createConflictErrorMessage(namespace) }
    }

    /**
     * Called from init, so a subclass override runs before that subclass's own properties are
     * initialized.
     */
    override fun areCustomTokensValid(
        customTokens: Map<String, SizingToken>,
    ): Boolean = validateTokens(
        collectNamespaces(this),
        customTokens,
    )

    /**
     * Utility function that will map the default value of a
     * token to any custom token provided via [customTokens]
     *
     *  @param tokenName name of the token being searched for
     *  @param default standard / default value a token is given
     */
    override fun resolve(
        tokenName: String,
        default: SizingToken,
    ): SizingToken = customTokens[tokenName] ?: default
}
