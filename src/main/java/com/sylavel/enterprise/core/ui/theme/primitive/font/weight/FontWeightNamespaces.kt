/*
 * Holds the string keys for font-weight tokens: a root "fontWeight" and nine keys made by
 * appending a dot and a step, so FONT_WEIGHT_50 is "fontWeight.50".
 */
package com.sylavel.enterprise.core.ui.theme.primitive.font.weight

object FontWeightNamespaces {
    /**
     * FontWeight uses this as its namespace and passes it to the conflict message.
     */
    const val FONT_WEIGHT_ROOT_NAMESPACE = "fontWeight"
    const val FONT_WEIGHT_10 = "$FONT_WEIGHT_ROOT_NAMESPACE.10"
    const val FONT_WEIGHT_20 = "$FONT_WEIGHT_ROOT_NAMESPACE.20"
    const val FONT_WEIGHT_30 = "$FONT_WEIGHT_ROOT_NAMESPACE.30"
    const val FONT_WEIGHT_40 = "$FONT_WEIGHT_ROOT_NAMESPACE.40"
    const val FONT_WEIGHT_50 = "$FONT_WEIGHT_ROOT_NAMESPACE.50"
    const val FONT_WEIGHT_60 = "$FONT_WEIGHT_ROOT_NAMESPACE.60"
    const val FONT_WEIGHT_70 = "$FONT_WEIGHT_ROOT_NAMESPACE.70"
    const val FONT_WEIGHT_80 = "$FONT_WEIGHT_ROOT_NAMESPACE.80"
    const val FONT_WEIGHT_90 = "$FONT_WEIGHT_ROOT_NAMESPACE.90"
}
