package com.sylavel.enterprise.core.ui.theme.restriction.api.token

/**
 * Anything that owns a dotted token name; collectNamespaces walks a tree of these.
 */
interface Namespace {
    val namespace: String
}
