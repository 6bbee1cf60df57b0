/*
 * Builds the theme's typography set: twenty named text styles plus an optional map of custom
 * tokens, each a TypographyToken pairing a dotted key such as "typography.heading01" with a
 * Compose TextStyle. Callers normally go through the companion create functions. These take font
 * size, line-height, family and weight scales, which default to the default primitives, and derive
 * each style from them unless an explicit TextStyle is passed for it. Construction validates the
 * custom tokens against what collectNamespaces gathers from the new instance and throws if they
 * conflict. Name lookups go through resolve, which prefers a custom token and otherwise returns
 * the caller's fallback.
 */
package com.sylavel.enterprise.core.ui.theme.foundation

import androidx.compose.ui.text.TextStyle
import com.sylavel.enterprise.core.ui.theme.primitive.font.family.FontFamily
import com.sylavel.enterprise.core.ui.theme.primitive.font.family.defaultFontFamily
import com.sylavel.enterprise.core.ui.theme.primitive.font.lineHeight.LineHeight
import com.sylavel.enterprise.core.ui.theme.primitive.font.lineHeight.defaultLineHeight
import com.sylavel.enterprise.core.ui.theme.primitive.font.size.FontSize
import com.sylavel.enterprise.core.ui.theme.primitive.font.size.defaultFontSize
import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.FontWeight
import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.defaultFontWeight
import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.font.TypographyToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

/**
 * The twenty style fields hold finished tokens, so nothing is computed when they are read. Because
 * this is a data class, copy() goes back through the constructor, so a copy with a changed
 * customTokens map is validated again by init.
 */
data class Typography(
    val display01Value: TypographyToken,
    val display02Value: TypographyToken,
    val display03Value: TypographyToken,
    val heading01Value: TypographyToken,
    val heading02Value: TypographyToken,
    val heading03Value: TypographyToken,
    val heading04Value: TypographyToken,
    val heading05Value: TypographyToken,
    val heading06Value: TypographyToken,
    val subhead01Value: TypographyToken,
    val subhead02Value: TypographyToken,
    val label01Value: TypographyToken,
    val label02Value: TypographyToken,
    val label03Value: TypographyToken,
    val body01Value: TypographyToken,
    val body02Value: TypographyToken,
    val metaCaptionValue: TypographyToken,
    val metaAnnotationValue: TypographyToken,
    val formBodyValue: TypographyToken,
    val formHelperValue: TypographyToken,
    val customTokens: Map<String, TypographyToken> = emptyMap(),
) : TokenStorage<TypographyToken>, Namespace {

    /**
     * Must stay above the init block. Kotlin runs property initializers and init blocks in source
     * order, so namespace is already set when init hands this object to collectNamespaces; placed
     * below init, it would still be null at that point.
     */
    override val namespace: String = "typography"

    init {
        // The message lambda runs only if the check fails, and the failure throws
        // IllegalArgumentException, so a conflicting map stops both direct construction and every
        // create call. The literal "typography" matches namespace but is written separately, so
        // renaming one does not change the other.
        require(areCustomTokensValid(customTokens)) { createConflictErrorMessage("typography") }
    }

    /**
     * Only customTokens is searched, by exact key; the twenty style fields are never consulted.
     * For example, resolve("typography.body01", fallback) returns fallback unless the map itself
     * holds "typography.body01". With the default empty map, every call returns default.
     */
    override fun resolve(
        tokenName: String,
        default: TypographyToken
    ): TypographyToken = customTokens[tokenName] ?: default

    /**
     * The parameter shadows the property, and init passes the property itself. The result comes
     * entirely from validateTokens, which compares the map with what collectNamespaces gathers
     * from this object; at that moment all constructor properties and namespace are already set.
     */
    override fun areCustomTokensValid(customTokens: Map<String, TypographyToken>): Boolean {
        return validateTokens(
            collectNamespaces(this),
            customTokens
        )
    }

    companion object {
        /**
         * A shorter overload for callers that change only size, line height or family. It forwards
         * to the full overload with defaultFontWeight and no per-style overrides, so every style
         * gets its derived default.
         */
        fun create(
            fontSize: FontSize = defaultFontSize,
            lineHeight: LineHeight = defaultLineHeight,
            fontFamily: FontFamily = defaultFontFamily,
            customTokens: Map<String, TypographyToken> = emptyMap()
        ): Typography = create(
            fontSize = fontSize,
            lineHeight = lineHeight,
            fontFamily = fontFamily,
            fontWeight = defaultFontWeight,
            customTokens = customTokens
        )

        /**
         * A non-null style argument replaces the whole derived TextStyle as given and is not
         * merged with the scales. So a style passed with only fontSize set gets no family, line
         * height or weight from this builder. The default-building lambda runs only for styles
         * left null.
         */
        fun create(
            fontSize: FontSize = defaultFontSize,
            lineHeight: LineHeight = defaultLineHeight,
            fontFamily: FontFamily = defaultFontFamily,
            fontWeight: FontWeight = defaultFontWeight,
            customTokens: Map<String, TypographyToken> = emptyMap(),
            display01: TextStyle? = null,
            display02: TextStyle? = null,
            display03: TextStyle? = null,
            heading01: TextStyle? = null,
            heading02: TextStyle? = null,
            heading03: TextStyle? = null,
            heading04: TextStyle? = null,
            heading05: TextStyle? = null,
            heading06: TextStyle? = null,
            subhead01: TextStyle? = null,
            subhead02: TextStyle? = null,
            label01: TextStyle? = null,
            label02: TextStyle? = null,
            label03: TextStyle? = null,
            body01: TextStyle? = null,
            body02: TextStyle? = null,
            metaCaption: TextStyle? = null,
            metaAnnotation: TextStyle? = null,
            formBody: TextStyle? = null,
            formHelper: TextStyle? = null,
        ): Typography = Typography(
            display01Value = token("typography.display01", display01) {
                // Every derived style takes fontFamily.primary and reads one step each from the
                // size, line-height and weight scales; display01 uses 90, 90 and 70. Display02 and
                // heading06 use the same steps (110, 110, 70), so their defaults are equal unless
                // overridden, and editing one leaves the other unchanged.
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize90.value,
                    lineHeight = lineHeight.lineHeight90.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            display02Value = token("typography.display02", display02) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize110.value,
                    lineHeight = lineHeight.lineHeight110.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            display03Value = token("typography.display03", display03) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize120.value,
                    lineHeight = lineHeight.lineHeight120.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            heading01Value = token("typography.heading01", heading01) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize30.value,
                    lineHeight = lineHeight.lineHeight30.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            heading02Value = token("typography.heading02", heading02) {
                // Size and line-height steps are not always paired. Heading02 combines fontSize50
                // with lineHeight30, heading03 combines 60 with 50, and heading04 combines 80 with
                // 70. Changing a size step here does not move its line height.
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize50.value,
                    lineHeight = lineHeight.lineHeight30.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            heading03Value = token("typography.heading03", heading03) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize60.value,
                    lineHeight = lineHeight.lineHeight50.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            heading04Value = token("typography.heading04", heading04) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize80.value,
                    lineHeight = lineHeight.lineHeight70.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            heading05Value = token("typography.heading05", heading05) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize100.value,
                    lineHeight = lineHeight.lineHeight100.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            heading06Value = token("typography.heading06", heading06) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize110.value,
                    lineHeight = lineHeight.lineHeight110.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            subhead01Value = token("typography.subhead01", subhead01) {
                // Subhead01 and label02 share size 20, line height 20 and weight 60, so their
                // defaults are equal.
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize20.value,
                    lineHeight = lineHeight.lineHeight20.value,
                    fontWeight = fontWeight.fontWeight60.value,
                )
            },
            subhead02Value = token("typography.subhead02", subhead02) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize40.value,
                    lineHeight = lineHeight.lineHeight30.value,
                    fontWeight = fontWeight.fontWeight60.value,
                )
            },
            label01Value = token("typography.label01", label01) {
                // Label01 pairs the smallest size step, fontSize10, with lineHeight40, a taller
                // line than label02's lineHeight20.
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize10.value,
                    lineHeight = lineHeight.lineHeight40.value,
                    fontWeight = fontWeight.fontWeight60.value,
                )
            },
            label02Value = token("typography.label02", label02) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize20.value,
                    lineHeight = lineHeight.lineHeight20.value,
                    fontWeight = fontWeight.fontWeight60.value,
                )
            },
            label03Value = token("typography.label03", label03) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize30.value,
                    lineHeight = lineHeight.lineHeight30.value,
                    fontWeight = fontWeight.fontWeight70.value,
                )
            },
            body01Value = token("typography.body01", body01) {
                // Weight 40 is the lightest step this builder uses; it appears only in the body,
                // metaCaption and formBody styles.
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize20.value,
                    lineHeight = lineHeight.lineHeight30.value,
                    fontWeight = fontWeight.fontWeight40.value,
                )
            },
            body02Value = token("typography.body02", body02) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize40.value,
                    lineHeight = lineHeight.lineHeight40.value,
                    fontWeight = fontWeight.fontWeight40.value,
                )
            },
            metaCaptionValue = token("typography.metaCaption", metaCaption) {
                // MetaCaption and formBody both derive size 20, line height 20 and weight 40, so
                // their defaults match.
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize20.value,
                    lineHeight = lineHeight.lineHeight20.value,
                    fontWeight = fontWeight.fontWeight40.value,
                )
            },
            metaAnnotationValue = token("typography.metaAnnotation", metaAnnotation) {
                // MetaAnnotation and formHelper both derive size 10, line height 10 and weight 60,
                // so their defaults match.
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize10.value,
                    lineHeight = lineHeight.lineHeight10.value,
                    fontWeight = fontWeight.fontWeight60.value,
                )
            },
            formBodyValue = token("typography.formBody", formBody) {
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize20.value,
                    lineHeight = lineHeight.lineHeight20.value,
                    fontWeight = fontWeight.fontWeight40.value,
                )
            },
            formHelperValue = token("typography.formHelper", formHelper) {
                // All twenty tokens are built before the constructor runs, so a customTokens
                // conflict found by init is thrown only after every default TextStyle has been
                // created.
                TextStyle(
                    fontFamily = fontFamily.primary.value,
                    fontSize = fontSize.fontSize10.value,
                    lineHeight = lineHeight.lineHeight10.value,
                    fontWeight = fontWeight.fontWeight60.value,
                )
            },
            customTokens = customTokens
        )

        // Uses the given style if present, otherwise builds the default one.
        private fun token(namespace: String, textStyle: TextStyle?, defaultStyle: () -> TextStyle): TypographyToken =
            TypographyToken(namespace, textStyle ?: defaultStyle())
    }
}
