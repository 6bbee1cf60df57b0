/*
 * Holds an optional background and text color pair, both nullable strings.
 */
package com.sylavel.metroregional.repo.model.config.labelConfig

data class Color(val background: String?, val text: String?)
