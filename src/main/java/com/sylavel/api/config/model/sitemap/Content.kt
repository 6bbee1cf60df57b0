/*
 * Pairs an optional type string with its value; implements Serializable.
 */
package com.sylavel.api.config.model.sitemap

import java.io.Serializable

data class Content(

	val type: String? = null,

	val value: String? = null
) : Serializable
