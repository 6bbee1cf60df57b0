package com.sylavel.enterprise.core.ui.theme.restriction

/**
 * A set of default tokens that custom tokens may override by name.
 */
interface TokenStorage<T> {
    fun resolve(tokenName: String, default: T): T

    fun areCustomTokensValid(customTokens: Map<String, T>): Boolean
}
