/*
 * Defines the icon size scale, seven named tokens from XXS to XXL, each wrapping a sizing value
 * taken by default from the given Sizing set. Token names are built as "iconSize.<SIZE>" from the
 * namespace, for example "iconSize.MD". Callers may pass extra tokens keyed by name; construction
 * fails if they conflict with the built-in names, and resolve prefers a custom entry over the
 * caller's default.
 */
@file:JvmName("IconSizeKt")
@file:JvmMultifileClass

package com.sylavel.enterprise.core.ui.theme.foundation.icon.size

import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.primitive.size.defaultSizing
import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.icon.size.IconSizeToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size.SizingToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

/**
 * Each size parameter defaults to a token of the sizing argument, so passing another Sizing shifts
 * every size not given explicitly.
 */
open class IconSize(
    val sizing: Sizing = defaultSizing,
    xxsValue: SizingToken = sizing.sizing20,
    xsValue: SizingToken = sizing.sizing30,
    smValue: SizingToken = sizing.sizing40,
    mdValue: SizingToken = sizing.sizing60,
    lgValue: SizingToken = sizing.sizing80,
    xlValue: SizingToken = sizing.sizing90,
    xxlValue: SizingToken = sizing.sizing100,

    /**
     * Custom icon size tokens keyed by token name.
     *
     * Entries in this map override the default icon size tokens when resolved
     * by name. Conflicting names are rejected on construction.
     */
    val customTokens: Map<String, IconSizeToken> = emptyMap()
) : TokenStorage<IconSizeToken>, Namespace {
    /**
     * Prefix of every built-in token name and the label used in the conflict error message.
     */
    override val namespace: String = "iconSize"

    val xxs = IconSizeToken(
        "$namespace.XXS",
        xxsValue
    )

    val xs = IconSizeToken(
        "$namespace.XS",
        xsValue
    )

    val sm = IconSizeToken(
        "$namespace.SM",
        smValue
    )

    val md = IconSizeToken(
        "$namespace.MD",
        mdValue
    )

    val lg = IconSizeToken(
        "$namespace.LG",
        lgValue
    )

    val xl = IconSizeToken(
        "$namespace.XL",
        xlValue
    )

    val xxl = IconSizeToken(
        "$namespace.XXL",
        xxlValue
    )

    /**
     * Kotlin runs initializers in textual order, so namespace and all seven tokens are already
     * assigned when validation reads this.
     */
    init {
        require(areCustomTokensValid(customTokens)) { createConflictErrorMessage(namespace) }
    }

    /**
     * Exact-name lookup with no fallback by namespace: resolve("iconSize.SM", sm) returns the
     * custom entry for that key if present, otherwise sm.
     */
    override fun resolve(tokenName: String, default: IconSizeToken) = customTokens[tokenName] ?: default
    override fun areCustomTokensValid(customTokens: Map<String, IconSizeToken>): Boolean {
        // Compares the custom keys against the names gathered from this instance; false makes the
        // init require throw IllegalArgumentException.
        return validateTokens(collectNamespaces(this), customTokens)
    }
}
