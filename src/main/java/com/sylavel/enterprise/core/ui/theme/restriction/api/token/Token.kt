package com.sylavel.enterprise.core.ui.theme.restriction.api.token

/**
 * One named design value. Its namespace is the token's own name, so a custom token under that
 * name conflicts with it.
 */
interface Token<T> : Namespace {
    val value: T
}
