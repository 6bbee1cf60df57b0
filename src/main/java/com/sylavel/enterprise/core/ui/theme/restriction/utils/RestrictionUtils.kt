/*
 * Guards custom token maps against name clashes. collectNamespaces walks a Namespace object and
 * its nested token properties to gather their namespace strings. validateTokens checks custom
 * token keys against that set, and createConflictErrorMessage gives the text to report when the
 * check fails.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.utils

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.iconcollection.IconTokenState
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import kotlin.reflect.KVisibility
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.typeOf

internal fun collectNamespaces(obj: Any): Set<String> =
    mutableSetOf<String>().apply {
        // A value that is not a Namespace adds nothing and ends the recursion on that branch.
        if (obj !is Namespace) return this

        add(obj.namespace)

        getTokenProperties(obj)
            .forEach { addAll(collectNamespaces(it)) }
    }

// Public, non-null property values of obj, skipping maps and icon token states.
private fun getTokenProperties(obj: Any): List<Any> =
    obj::class.memberProperties.asSequence()
        .filter { it.visibility == KVisibility.PUBLIC }
        .filter { !it.returnType.isSubtypeOf(typeOf<Map<*, *>>()) }
        .filter { !it.returnType.isSubtypeOf(typeOf<IconTokenState>()) }
        .map { it.getter.call(obj) }
        .filterNotNull()
        .toList()

/**
 * Returns true only when no custom key equals a collected namespace. For example, namespaces
 * {"color"} against keys {"color", "brand"} give false, while an empty map always passes.
 */
internal fun validateTokens(
    definedNamespaces: Set<String>,
    customTokens: Map<String, *>
): Boolean = definedNamespaces.intersect(customTokens.keys).isEmpty()

internal fun createConflictErrorMessage(tokenType: String) =
    "Custom $tokenType token names conflict with existing token namespaces."
