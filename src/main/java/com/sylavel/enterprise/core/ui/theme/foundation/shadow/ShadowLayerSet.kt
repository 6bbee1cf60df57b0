/*
 * Wraps a list of layers so one shadow token can hold several.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.shadow

data class ShadowLayerSet(val layers: List<ShadowLayer>)
