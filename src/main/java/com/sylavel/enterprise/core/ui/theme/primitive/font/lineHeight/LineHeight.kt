/*
 * Holds thirteen line-height tokens for the theme, named lineHeight.10 through lineHeight.130,
 * with defaults that grow from 16 sp at step 10 to 124 sp at step 130. Each token is built once at
 * construction from the matching constructor argument, so overriding a value means passing that
 * argument. A map of custom tokens is validated in init against the namespaces gathered from the
 * instance. resolve returns a custom token when one exists under the requested name, and otherwise
 * the given default.
 */
package com.sylavel.enterprise.core.ui.theme.primitive.font.lineHeight

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.lineHeight.LineHeightToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

/**
 * Arguments are listed from the largest step to the smallest, while the properties below run from
 * smallest to largest, so pass them by name to avoid mixing up steps.
 */
open class LineHeight(
    val customTokens: Map<String, LineHeightToken> = mapOf(),
    lineHeight130Value: TextUnit = 124.sp,
    lineHeight120Value: TextUnit = 108.sp,
    lineHeight110Value: TextUnit = 92.sp,
    lineHeight100Value: TextUnit = 80.sp,
    lineHeight90Value: TextUnit = 56.sp,
    lineHeight80Value: TextUnit = 52.sp,
    lineHeight70Value: TextUnit = 44.sp,
    lineHeight60Value: TextUnit = 36.sp,
    lineHeight50Value: TextUnit = 32.sp,
    lineHeight40Value: TextUnit = 28.sp,
    lineHeight30Value: TextUnit = 24.sp,
    lineHeight20Value: TextUnit = 20.sp,
    lineHeight10Value: TextUnit = 16.sp,
) : TokenStorage<LineHeightToken>,
    Namespace {
    override val namespace: String = "lineHeight"

    /**
     * The step number in the name is a label, not a size: lineHeight10 is 16 sp by default and
     * lineHeight50 is 32 sp.
     */
    val lineHeight10: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.10",
            value = lineHeight10Value,
        )

    val lineHeight20: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.20",
            value = lineHeight20Value,
        )

    val lineHeight30: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.30",
            value = lineHeight30Value,
        )

    val lineHeight40: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.40",
            value = lineHeight40Value,
        )

    val lineHeight50: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.50",
            value = lineHeight50Value,
        )

    val lineHeight60: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.60",
            value = lineHeight60Value,
        )

    val lineHeight70: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.70",
            value = lineHeight70Value,
        )

    val lineHeight80: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.80",
            value = lineHeight80Value,
        )

    val lineHeight90: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.90",
            value = lineHeight90Value,
        )

    val lineHeight100: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.100",
            value = lineHeight100Value,
        )

    val lineHeight110: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.110",
            value = lineHeight110Value,
        )

    val lineHeight120: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.120",
            value = lineHeight120Value,
        )

    val lineHeight130: LineHeightToken =
        LineHeightToken(
            name = "${namespace}.130",
            value = lineHeight130Value,
        )

    /**
     * This is placed after all token properties so that collectNamespaces(this) runs on the full
     * set of tokens. A conflicting custom map makes require throw IllegalArgumentException.
     */
    init {
        areCustomTokensValid(customTokens).run {
            require(this) { createConflictErrorMessage(namespace).toString() }
        }
    }

    /**
     * For example, with customTokens holding an entry under lineHeight.40,
     * resolve("lineHeight.40", lineHeight40) returns that entry instead of the 28 sp token.
     */
    override fun resolve(
        tokenName: String,
        default: LineHeightToken,
    ): LineHeightToken = customTokens[tokenName] ?: default

    override fun areCustomTokensValid(customTokens: Map<String, LineHeightToken>): Boolean =
        validateTokens(collectNamespaces(this), customTokens)
}
