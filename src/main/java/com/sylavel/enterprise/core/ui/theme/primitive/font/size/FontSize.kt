/*
 * Holds thirteen font-size tokens for the theme, from fontSize.10 at 12 sp up to fontSize.130 at
 * 100 sp by default, each built once from its constructor argument. Custom tokens passed in are
 * validated in init against the namespaces collected from this instance, and resolve prefers them
 * over a caller-supplied default. The structure matches the line-height storage: the same steps,
 * the same validation and the same lookup.
 */
package com.sylavel.enterprise.core.ui.theme.primitive.font.size

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.size.FontSizeToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

/**
 * As with the line-height storage, arguments run from step 130 down to step 10, so naming them
 * keeps each size on its intended step.
 */
open class FontSize(
    val customTokens: Map<String, FontSizeToken> = mapOf(),
    fontSize130Value: TextUnit = 100.sp,
    fontSize120Value: TextUnit = 80.sp,
    fontSize110Value: TextUnit = 64.sp,
    fontSize100Value: TextUnit = 48.sp,
    fontSize90Value: TextUnit = 40.sp,
    fontSize80Value: TextUnit = 32.sp,
    fontSize70Value: TextUnit = 28.sp,
    fontSize60Value: TextUnit = 24.sp,
    fontSize50Value: TextUnit = 20.sp,
    fontSize40Value: TextUnit = 18.sp,
    fontSize30Value: TextUnit = 16.sp,
    fontSize20Value: TextUnit = 14.sp,
    fontSize10Value: TextUnit = 12.sp,
) : TokenStorage<FontSizeToken>,
    Namespace {
    override val namespace: String = "fontSize"

    /**
     * The dotted identifier, here fontSize.10, goes into FontSizeToken through its namespace
     * parameter rather than a name parameter.
     */
    val fontSize10: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.10",
            value = fontSize10Value,
        )

    val fontSize20: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.20",
            value = fontSize20Value,
        )

    val fontSize30: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.30",
            value = fontSize30Value,
        )

    val fontSize40: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.40",
            value = fontSize40Value,
        )

    val fontSize50: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.50",
            value = fontSize50Value,
        )

    val fontSize60: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.60",
            value = fontSize60Value,
        )

    val fontSize70: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.70",
            value = fontSize70Value,
        )

    val fontSize80: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.80",
            value = fontSize80Value,
        )

    val fontSize90: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.90",
            value = fontSize90Value,
        )

    val fontSize100: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.100",
            value = fontSize100Value,
        )

    val fontSize110: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.110",
            value = fontSize110Value,
        )

    val fontSize120: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.120",
            value = fontSize120Value,
        )

    val fontSize130: FontSizeToken =
        FontSizeToken(
            namespace = "${namespace}.130",
            value = fontSize130Value,
        )

    /**
     * This is declared after every token property, so validation sees all thirteen tokens. If
     * validateTokens returns false, require throws IllegalArgumentException carrying the text of
     * createConflictErrorMessage(namespace).
     */
    init {
        areCustomTokensValid(customTokens).run {
            require(this) { createConflictErrorMessage(namespace).toString() }
        }
    }

    /**
     * A lookup miss, including on an empty customTokens map, falls back to default. For example,
     * resolve("fontSize.30", fontSize30) yields the 16 sp token unless a custom entry exists under
     * that key.
     */
    override fun resolve(
        tokenName: String,
        default: FontSizeToken,
    ): FontSizeToken = customTokens[tokenName] ?: default

    override fun areCustomTokensValid(customTokens: Map<String, FontSizeToken>): Boolean =
        validateTokens(collectNamespaces(this), customTokens)
}
